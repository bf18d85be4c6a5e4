/*
 * Gives one car row, layout g_car_devices_item, a typed binding that holds the
 * CarDevicesItemViewModel its subclass binds. Callers create it through inflate or bind, each
 * routed to the library with this layout id and, unless one is given, the app-wide default
 * component. They then pass the row's model to setViewModel.
 */
package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.model.car.CarDevicesItemViewModel;

/**
 * A car row.
 */
public abstract class GCarDevicesItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter; getViewModel returns it, or null before any model is set.
     */
    @Bindable
    protected CarDevicesItemViewModel mViewModel;

    protected GCarDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CarDevicesItemViewModel viewModel);

    @Nullable
    public CarDevicesItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GCarDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used to resolve the row's layout params; the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GCarDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GCarDevicesItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_car_devices_item, root, attachToRoot, component);
    }
    @NonNull
    public static GCarDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's layout attributes are not resolved and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GCarDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GCarDevicesItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_car_devices_item, null, false, component);
    }
    public static GCarDevicesItemBinding bind(@NonNull View view) {
        // The view must be the root of a g_car_devices_item layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GCarDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GCarDevicesItemBinding)bind(component, view, com.dorbero.pbox.R.layout.g_car_devices_item);
    }
}
