/*
 * Binds the layout_password_error layout, which exposes no views and no variables, so the class
 * serves only to inflate that layout or to attach to it through ViewDataBinding. The overloads
 * without a component forward to the ones that take one, passing DataBindingUtil's default
 * component.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;

public abstract class LayoutPasswordErrorBinding extends ViewDataBinding {
  @NonNull
  public static LayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutPasswordErrorBinding>inflateInternal(inflater, R.layout.layout_password_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPasswordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no container layout parameters.
    return ViewDataBinding.<LayoutPasswordErrorBinding>inflateInternal(inflater, R.layout.layout_password_error, null, false, component);
  }

  public static LayoutPasswordErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPasswordErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_password_error; the cast relies on that.
    return (LayoutPasswordErrorBinding)bind(component, view, R.layout.layout_password_error);
  }

  /**
   * There are no variables, so the concrete class passes 0 as the local field count.
   */
  protected LayoutPasswordErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
