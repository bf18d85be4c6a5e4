/*
 * Declares the typed binding for the bs_x5_web_activity layout, exposing its WebView as web and a
 * bindable X5WebViewModel while leaving setViewModel to a subclass. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.x5_web.X5WebViewModel;

public abstract class BsX5WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * getViewModel returns this field; it is null until a view model is assigned.
   */
  @Bindable
  protected X5WebViewModel mViewModel;

  protected BsX5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setViewModel(@Nullable X5WebViewModel viewModel);

  @Nullable
  public X5WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the overloads that take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsX5WebActivityBinding>inflateInternal(inflater, R.layout.bs_x5_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BsX5WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<BsX5WebActivityBinding>inflateInternal(inflater, R.layout.bs_x5_web_activity, null, false, component);
  }

  public static BsX5WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsX5WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, so the view must come from this layout.
    return (BsX5WebActivityBinding)bind(component, view, R.layout.bs_x5_web_activity);
  }
}
