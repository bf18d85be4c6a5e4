/*
 * Declares the binding API for bvm_device_setting_activity. It exposes versionTv, holds a
 * DeviceSettingViewModel in the bindable mViewModel, and leaves setViewModel to the subclass. The
 * static inflate overloads inflate R.layout.bvm_device_setting_activity, and bind wraps a root
 * view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.setting.DeviceSettingViewModel;

public abstract class BvmDeviceSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionTv;

  @Bindable
  protected DeviceSettingViewModel mViewModel;

  protected BvmDeviceSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

  @Nullable
  public DeviceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.bvm_device_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BvmDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.bvm_device_setting_activity, null, false, component);
  }

  public static BvmDeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of bvm_device_setting_activity.
    return (BvmDeviceSettingActivityBinding)bind(component, view, R.layout.bvm_device_setting_activity);
  }
}
