/*
 * Abstract binding for unit_setting_activity. It exposes three RadioGroups, for tone, unit and
 * temperature, each with its first and second RadioButton, as public final fields. Code outside
 * the binding can read and change these fields directly. The bindable UnitSettingViewModel is
 * stored by the subclass's setViewModel and returned by getViewModel. The inflate and bind
 * overloads resolve the layout, forwarding DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

import com.dorbero.pbox.model.setting.UnitSettingViewModel;

/**
 * Tone, unit and temperature settings.
 */
public abstract class UnitSettingActivityBinding extends ViewDataBinding {
    /**
     * Each setting is one RadioGroup with two buttons, first and second.
     */
    @NonNull
    public final android.widget.RadioButton tempFirstRb;
    @NonNull
    public final android.widget.RadioGroup tempRg;
    @NonNull
    public final android.widget.RadioButton tempSecondRb;
    @NonNull
    public final android.widget.RadioButton toneFirstRb;
    @NonNull
    public final android.widget.RadioGroup toneRg;
    @NonNull
    public final android.widget.RadioButton toneSecondRb;
    @NonNull
    public final android.widget.RadioButton unitFirstRb;
    @NonNull
    public final android.widget.RadioGroup unitRg;
    @NonNull
    public final android.widget.RadioButton unitSecondRb;
    @Bindable
    protected UnitSettingViewModel mViewModel;

    /**
     * Parameters run alphabetically by field name rather than grouped by setting, so temperature
     * comes first. Six of them are RadioButtons, so swapping two buttons compiles and silently
     * mislabels the fields. Callers must keep this exact order.
     */
    protected UnitSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioButton tempFirstRb,
        android.widget.RadioGroup tempRg,
        android.widget.RadioButton tempSecondRb,
        android.widget.RadioButton toneFirstRb,
        android.widget.RadioGroup toneRg,
        android.widget.RadioButton toneSecondRb,
        android.widget.RadioButton unitFirstRb,
        android.widget.RadioGroup unitRg,
        android.widget.RadioButton unitSecondRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tempFirstRb = tempFirstRb;
        this.tempRg = tempRg;
        this.tempSecondRb = tempSecondRb;
        this.toneFirstRb = toneFirstRb;
        this.toneRg = toneRg;
        this.toneSecondRb = toneSecondRb;
        this.unitFirstRb = unitFirstRb;
        this.unitRg = unitRg;
        this.unitSecondRb = unitSecondRb;
    }

    /**
     * The concrete subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UnitSettingViewModel viewModel);

    @Nullable
    public UnitSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one call. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static UnitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UnitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitSettingActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.unit_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UnitSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UnitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view.
        return ViewDataBinding.<UnitSettingActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.unit_setting_activity, null, false, component);
    }
    public static UnitSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the component builds for unit_setting_activity is a
        // UnitSettingActivityBinding.
        return (UnitSettingActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.unit_setting_activity);
    }
}
