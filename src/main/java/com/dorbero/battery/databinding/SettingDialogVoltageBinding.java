/*
 * Declares the binding type for setting_dialog_voltage, exposing one view, the RadioGroup lay. Its
 * inflate and bind overloads all pass that layout id to ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil's default component and call the deprecated forms that
 * take one.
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
 * Binding of setting_dialog_voltage: its views by id.
 */
public abstract class SettingDialogVoltageBinding extends ViewDataBinding {
    /**
     * This is not the root: the subclass fills it from binding slot 1, the view with id lay.
     */
    @NonNull
    public final android.widget.RadioGroup lay;

    protected SettingDialogVoltageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup lay) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once at construction and final, so it keeps pointing at the same RadioGroup for
        // the life of the binding.
        this.lay = lay;
    }

    @NonNull
    public static SettingDialogVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added under root, and when false root
        // only supplies layout params.
        return ViewDataBinding.<SettingDialogVoltageBinding>inflateInternal(inflater, R.layout.setting_dialog_voltage, root, attachToRoot, component);
    }

    @NonNull
    public static SettingDialogVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingDialogVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so sizing params from a container are not
        // applied.
        return ViewDataBinding.<SettingDialogVoltageBinding>inflateInternal(inflater, R.layout.setting_dialog_voltage, null, false, component);
    }

    public static SettingDialogVoltageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingDialogVoltageBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated setting_dialog_voltage layout, since that layout
        // id picks the binding class that the cast expects.
        return (SettingDialogVoltageBinding)bind(component, view, R.layout.setting_dialog_voltage);
    }
}
