/*
 * Declares the binding type for setting_dialog_temp, which exposes no views as fields. Each
 * inflate and bind entry point ends in ViewDataBinding with that layout id. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;

/**
 * Binding of setting_dialog_temp.
 */
public abstract class SettingDialogTempBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because nothing is
     * observed.
     */
    protected SettingDialogTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the inflated view is
        // returned detached.
        return ViewDataBinding.<SettingDialogTempBinding>inflateInternal(inflater, R.layout.setting_dialog_temp, root, attachToRoot, component);
    }

    @NonNull
    public static SettingDialogTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root has no parent layout params and must be added
        // to a container by the caller.
        return ViewDataBinding.<SettingDialogTempBinding>inflateInternal(inflater, R.layout.setting_dialog_temp, null, false, component);
    }

    public static SettingDialogTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingDialogTempBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chosen here decides which binding class comes back before the cast, so
        // view should be the root of an inflated setting_dialog_temp layout.
        return (SettingDialogTempBinding)bind(component, view, R.layout.setting_dialog_temp);
    }
}
