/*
 * Defines the binding type for the car_devices_activity layout. It holds only a
 * MainCarDevicesViewModel slot and no view fields, and a concrete subclass implements setViewModel
 * and the binding logic. The inflate overloads build the view tree from the layout, using the
 * default component unless one is given, and bind wraps a view already inflated from it.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.setting.car.MainCarDevicesViewModel;

public abstract class CarDevicesActivityBinding extends ViewDataBinding {
  @Bindable
  protected MainCarDevicesViewModel mViewModel;

  /**
   * _localFieldCount is chosen by the subclass and is the number of observable slots it will
   * register.
   */
  protected CarDevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainCarDevicesViewModel viewModel);

  @Nullable
  public MainCarDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<CarDevicesActivityBinding>inflateInternal(inflater, R.layout.car_devices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarDevicesActivityBinding>inflateInternal(inflater, R.layout.car_devices_activity, null, false, component);
  }

  public static CarDevicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is car_devices_activity.
    return (CarDevicesActivityBinding)bind(component, view, R.layout.car_devices_activity);
  }
}
