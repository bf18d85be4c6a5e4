/*
 * Abstract binding for the device_firmware_activity layout: it keeps the bindable
 * DeviceFirmwareViewModel and supplies inflate and bind factories. All of them route to base-class
 * calls with that layout id. The Impl subclass implements setViewModel, which marks the model
 * dirty and rebinds.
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

import com.dorbero.pbox.model.setting.DeviceFirmwareViewModel;

/**
 * Firmware screen: current and new version, update button.
 */
public abstract class DeviceFirmwareActivityBinding extends ViewDataBinding {
    /**
     * Set only by the subclass's setViewModel; it is null before that.
     */
    @Bindable
    protected DeviceFirmwareViewModel mViewModel;

    protected DeviceFirmwareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceFirmwareViewModel viewModel);

    @Nullable
    public DeviceFirmwareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceFirmwareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFirmwareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated screen is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DeviceFirmwareActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.device_firmware_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceFirmwareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no parent layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceFirmwareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceFirmwareActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.device_firmware_activity, null, false, component);
    }
    public static DeviceFirmwareActivityBinding bind(@NonNull View view) {
        // The view must be the root of a device_firmware_activity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceFirmwareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceFirmwareActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.device_firmware_activity);
    }
}
