/*
 * Declares the typed binding for layout bvm_setting_dialog_temp, which exposes no views by id and
 * no variables. Each inflate overload and both bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

/**
 * Binding of bvm_setting_dialog_temp.
 */
public abstract class BvmSettingDialogTempBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to the base, which uses it as the number of observables it
     * watches; the concrete subclass passes 0.
     */
    protected BvmSettingDialogTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BvmSettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmSettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bvm_setting_dialog_temp under root, attaching it only when
        // attachToRoot is true, and returns the binding built for that layout.
        return ViewDataBinding.<BvmSettingDialogTempBinding>inflateInternal(inflater, R.layout.bvm_setting_dialog_temp, root, attachToRoot, component);
    }

    @NonNull
    public static BvmSettingDialogTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmSettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root gets no layout params from a parent.
        return ViewDataBinding.<BvmSettingDialogTempBinding>inflateInternal(inflater, R.layout.bvm_setting_dialog_temp, null, false, component);
    }

    public static BvmSettingDialogTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BvmSettingDialogTempBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of bvm_setting_dialog_temp, since the layout id passed
        // here fixes which binding is built.
        return (BvmSettingDialogTempBinding)bind(component, view, R.layout.bvm_setting_dialog_temp);
    }
}
