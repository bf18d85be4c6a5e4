/*
 * Gives the stored devices screen, layout g_devices_activity, a typed binding that holds the
 * DevicesViewModel its subclass binds. Each inflate and bind overload reaches the library with
 * this layout id, using the app-wide default component when none is passed. Callers then hand the
 * model to setViewModel, and getViewModel returns it.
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

import com.dorbero.pbox.model.devices.DevicesViewModel;

/**
 * The stored devices screen.
 */
public abstract class GDevicesActivityBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; null until then.
     */
    @Bindable
    protected DevicesViewModel mViewModel;

    protected GDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

    @Nullable
    public DevicesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used to resolve the layout params of the inflated view; attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GDevicesActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_devices_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root view's layout attributes are not resolved and the view stays
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GDevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GDevicesActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_devices_activity, null, false, component);
    }
    public static GDevicesActivityBinding bind(@NonNull View view) {
        // The view must be the root of a g_devices_activity layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GDevicesActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.g_devices_activity);
    }
}
