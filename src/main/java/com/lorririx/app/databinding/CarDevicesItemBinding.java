/*
 * Declares the row binding type for the car_devices_item layout. It exposes the row's btn,
 * checkbox, image and view for direct use, holds the bindable item view model, and leaves
 * setViewModel to a subclass. The static inflate and bind overloads all resolve
 * R.layout.car_devices_item, and the shorter overloads pass DataBindingUtil's default component to
 * the longer ones.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.lorririx.app.R;
import com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel;

public abstract class CarDevicesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final View view;

  @Bindable
  protected MainCarDevicesItemViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the four views
   * arrive already mapped from the layout.
   */
  protected CarDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, CheckBox checkbox, NiceImageView image, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.checkbox = checkbox;
    this.image = image;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable MainCarDevicesItemViewModel viewModel);

  @Nullable
  public MainCarDevicesItemViewModel getViewModel() {
    // Returns whatever the subclass last stored in setViewModel, or null before any view model is
    // set.
    return mViewModel;
  }

  @NonNull
  public static CarDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<CarDevicesItemBinding>inflateInternal(inflater, R.layout.car_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<CarDevicesItemBinding>inflateInternal(inflater, R.layout.car_devices_item, null, false, component);
  }

  @NonNull
  public static CarDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the car_devices_item layout; the returned binding is cast to this type.
    return (CarDevicesItemBinding)bind(component, view, R.layout.car_devices_item);
  }
}
