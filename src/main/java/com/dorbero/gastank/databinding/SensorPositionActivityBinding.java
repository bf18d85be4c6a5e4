package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.other.SensorPositionViewModel;

/**
 * Base binding for sensor_position_activity: holds the SensorPositionViewModel; no view of it is
 * reached by id, the subclass writes the views.
 */
public abstract class SensorPositionActivityBinding extends ViewDataBinding {
    @Bindable
    protected SensorPositionViewModel mViewModel;

    protected SensorPositionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SensorPositionViewModel viewModel);

    @Nullable
    public SensorPositionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SensorPositionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil. root supplies layout
        // params and is attached to only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SensorPositionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SensorPositionActivityBinding>inflateInternal(inflater, R.layout.sensor_position_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SensorPositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SensorPositionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return ViewDataBinding.<SensorPositionActivityBinding>inflateInternal(inflater, R.layout.sensor_position_activity, null, false, component);
    }

    public static SensorPositionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SensorPositionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a sensor_position_activity layout for this lookup to yield this binding
        // type.
        return (SensorPositionActivityBinding)bind(component, view, R.layout.sensor_position_activity);
    }
}
