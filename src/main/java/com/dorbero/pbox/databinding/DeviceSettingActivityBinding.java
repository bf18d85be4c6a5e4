/*
 * Abstract binding for the device_setting_activity layout: it holds the bindable
 * DeviceSettingViewModel and gives inflate and bind factories. Each factory passes that layout id
 * to a base-class call. The Impl subclass implements setViewModel and the view updates.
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

import com.dorbero.pbox.model.setting.DeviceSettingViewModel;

/**
 * Device settings: name, model, firmware.
 */
public abstract class DeviceSettingActivityBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected DeviceSettingViewModel mViewModel;

    protected DeviceSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

    @Nullable
    public DeviceSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and inflates through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the screen is
        // added under root.
        return ViewDataBinding.<DeviceSettingActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.device_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // In this parentless form the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceSettingActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.device_setting_activity, null, false, component);
    }
    public static DeviceSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a device_setting_activity layout.
        return (DeviceSettingActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.device_setting_activity);
    }
}
