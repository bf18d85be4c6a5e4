/*
 * Abstract binding type for the g_devices_item layout. It exposes the row's checkbox, connect
 * label and icon views and holds a DevicesItemViewModel variable that the concrete subclass binds.
 * Its static inflate and bind overloads all resolve to the layout's concrete binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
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

import com.dorbero.pbox.model.devices.DevicesItemViewModel;

public abstract class GDevicesItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.TextView connectTv;
    @NonNull
    public final android.widget.ImageView iv;
    /**
     * Read by getViewModel; written only by the subclass's setViewModel, which also marks the
     * bindings dirty.
     */
    @Bindable
    protected DevicesItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * come from the subclass's slot array.
     */
    protected GDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox, android.widget.TextView connectTv, android.widget.ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.connectTv = connectTv;
        this.iv = iv;
    }

    public abstract void setViewModel(@Nullable DevicesItemViewModel ViewModel);

    @Nullable
    public DevicesItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the inflated view to the g_devices_item binding.
        return ViewDataBinding.<GDevicesItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_devices_item, root, attachToRoot, component);
    }
    @NonNull
    public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GDevicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without being attached.
        return ViewDataBinding.<GDevicesItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_devices_item, null, false, component);
    }
    public static GDevicesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a g_devices_item layout for the cast to hold.
        return (GDevicesItemBinding)bind(component, view, com.dorbero.pbox.R.layout.g_devices_item);
    }
}
