/*
 * Abstract data-binding class for add_device_activity. It exposes the contentRl RelativeLayout
 * from that layout, holds the bound AddDeviceViewModel and supplies static inflate and bind
 * factories, leaving setViewModel to the concrete subclass. Each non-deprecated factory forwards
 * DataBindingUtil's default component to its deprecated overload, which inflates or binds the
 * layout.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.add_device.AddDeviceViewModel;

public abstract class AddDeviceActivityBinding extends ViewDataBinding {

  /**
   * Set once by the subclass constructor and final, so it stays the same view for the binding's
   * lifetime.
   */
  public final RelativeLayout contentRl;

  @Bindable
  protected AddDeviceViewModel mViewModel;

  protected AddDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRl = contentRl;
  }

  public abstract void setViewModel(AddDeviceViewModel viewModel);

  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public static AddDeviceActivityBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceActivityBinding inflate(LayoutInflater inflater, Object component) {
    return (AddDeviceActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.add_device_activity, null, false, component);
  }

  public static AddDeviceActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AddDeviceActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.add_device_activity, root, attachToRoot, component);
  }

  public static AddDeviceActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceActivityBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from add_device_activity.
    return (AddDeviceActivityBinding) bind(component, view, R.layout.add_device_activity);
  }
}
