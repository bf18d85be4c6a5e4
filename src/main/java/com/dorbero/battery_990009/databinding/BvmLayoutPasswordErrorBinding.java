/*
 * Binds the bvm_layout_password_error layout, which exposes no named views and so has no fields.
 * It offers only the ViewDataBinding base behaviour plus inflate and bind factories. Factories
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overload that does take
 * one.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

public abstract class BvmLayoutPasswordErrorBinding extends ViewDataBinding {
  protected BvmLayoutPasswordErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields, the constructor only forwards the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BvmLayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmLayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unparented.
    return ViewDataBinding.<BvmLayoutPasswordErrorBinding>inflateInternal(inflater, R.layout.bvm_layout_password_error, root, attachToRoot, component);
  }

  @NonNull
  public static BvmLayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmLayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false to the four-argument overload.
    return ViewDataBinding.<BvmLayoutPasswordErrorBinding>inflateInternal(inflater, R.layout.bvm_layout_password_error, null, false, component);
  }

  public static BvmLayoutPasswordErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmLayoutPasswordErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind helper returns a ViewDataBinding.
    return (BvmLayoutPasswordErrorBinding)bind(component, view, R.layout.bvm_layout_password_error);
  }
}
