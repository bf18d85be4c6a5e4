/*
 * Declares the typed binding for the main_add_device_activity layout: it exposes the RecyclerView
 * and holds the bound MainAddDeviceViewModel, while a subclass supplies setViewModel. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.add_device.MainAddDeviceViewModel;

public abstract class MainAddDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected MainAddDeviceViewModel mViewModel;

  protected MainAddDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable MainAddDeviceViewModel viewModel);

  @Nullable
  public MainAddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainAddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<MainAddDeviceActivityBinding>inflateInternal(inflater, R.layout.main_add_device_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAddDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<MainAddDeviceActivityBinding>inflateInternal(inflater, R.layout.main_add_device_activity, null, false, component);
  }

  public static MainAddDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAddDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from main_add_device_activity for
    // the binding to be of this type.
    return (MainAddDeviceActivityBinding)bind(component, view, R.layout.main_add_device_activity);
  }
}
