/*
 * Declares the binding type for the g_car_devices_activity layout, which carries a
 * CarDevicesViewModel. Its static factories either inflate that layout or bind an already inflated
 * view. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, which does the work through inflateInternal or bind.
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

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.car.CarDevicesViewModel;

public abstract class GCarDevicesActivityBinding extends ViewDataBinding {
  @Bindable
  protected CarDevicesViewModel mViewModel;

  protected GCarDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CarDevicesViewModel viewModel);

  @Nullable
  public CarDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GCarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GCarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GCarDevicesActivityBinding>inflateInternal(inflater, R.layout.g_car_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GCarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GCarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned binding's view has no parent until
    // the caller adds it.
    return ViewDataBinding.<GCarDevicesActivityBinding>inflateInternal(inflater, R.layout.g_car_devices_activity, null, false, component);
  }

  public static GCarDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GCarDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id g_car_devices_activity is passed with the view so the matching binding is
    // built for it. The result is cast to this type.
    return (GCarDevicesActivityBinding)bind(component, view, R.layout.g_car_devices_activity);
  }
}
