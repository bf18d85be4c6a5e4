/*
 * Defines the typed binding for the quality_activity layout. It exposes the tankIv image view and
 * a nullable QualityViewModel whose setter a subclass implements. The static inflate and bind
 * overloads without a component supply DataBindingUtil's default component, then inflate or bind
 * through ViewDataBinding with R.layout.quality_activity.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.other.QualityViewModel;

public abstract class QualityActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tankIv;
    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected QualityViewModel mViewModel;

    /**
     * _localFieldCount is passed through as the number of observable slots the subclass registers.
     */
    protected QualityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tankIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tankIv = tankIv;
    }

    public abstract void setViewModel(@Nullable QualityViewModel viewModel);

    @Nullable
    public QualityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QualityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static QualityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QualityActivityBinding>inflateInternal(inflater, R.layout.quality_activity, root, attachToRoot, component);
    }

    @NonNull
    public static QualityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static QualityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
        // root view itself.
        return ViewDataBinding.<QualityActivityBinding>inflateInternal(inflater, R.layout.quality_activity, null, false, component);
    }

    public static QualityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static QualityActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from quality_activity, since that layout id
        // chooses the binding created.
        return (QualityActivityBinding)bind(component, view, R.layout.quality_activity);
    }
}
