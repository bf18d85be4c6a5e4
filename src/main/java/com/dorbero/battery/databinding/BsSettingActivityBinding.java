/*
 * Abstract binding for bs_setting_activity that holds a bindable SettingViewModel and keeps no
 * view references. Its generated subclass implements setViewModel. The static inflate and bind
 * methods take a component or fill in DataBindingUtil's default, then use inflateInternal or bind
 * with R.layout.bs_setting_activity.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.setting.SettingViewModel;

public abstract class BsSettingActivityBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns the last value
     * set, or null before any.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    protected BsSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes straight to ViewDataBinding; there are no view fields to
        // store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BsSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, keeping root and attachToRoot as
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic call returns the binding type directly. attachToRoot decides whether the
        // inflated root is added to root.
        return ViewDataBinding.<BsSettingActivityBinding>inflateInternal(inflater, R.layout.bs_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static BsSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a root view with no parent, which the caller must attach.
        return ViewDataBinding.<BsSettingActivityBinding>inflateInternal(inflater, R.layout.bs_setting_activity, null, false, component);
    }
    /**
     * The view must be the root of a bs_setting_activity layout.
     */
    public static BsSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BsSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BsSettingActivityBinding)bind(component, view, R.layout.bs_setting_activity);
    }
}
