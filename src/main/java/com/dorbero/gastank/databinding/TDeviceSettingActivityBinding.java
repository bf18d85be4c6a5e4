/*
 * Declares the data-binding type for the t_device_setting_activity layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so mViewModel is written only by a subclass, and getViewModel reads it back.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.setting.DeviceSettingViewModel;

/**
 * Binding for t_device_setting_activity. arrowIv and versionTv are the views with ids, set once in
 * the constructor and never reassigned.
 */
public abstract class TDeviceSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView versionTv;

  @Bindable
  protected DeviceSettingViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields with it; the
   * two views are fixed here for the binding's lifetime.
   */
  protected TDeviceSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.versionTv = versionTv;
  }

  public abstract void setViewModel(@Nullable DeviceSettingViewModel viewModel);

  @Nullable
  public DeviceSettingViewModel getViewModel() {
    // Null until a subclass has stored a model.
    return mViewModel;
  }

  @NonNull
  public static TDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for its root view.
    return ViewDataBinding.<TDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.t_device_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<TDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.t_device_setting_activity, null, false, component);
  }

  /**
   * The view must be the root inflated from t_device_setting_activity, because the result is cast
   * to this type.
   */
  public static TDeviceSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TDeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TDeviceSettingActivityBinding)bind(component, view, R.layout.t_device_setting_activity);
  }
}
