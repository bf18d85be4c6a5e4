/*
 * Declares the binding for the web activity layout, holding the WebView and the X5WebViewModel
 * variable. Its static inflate and bind methods create the concrete binding for
 * R.layout.bvm_x5_web_activity, using the default binding component unless one is passed.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.x5_web.X5WebViewModel;

public abstract class BvmX5WebActivityBinding extends ViewDataBinding {
  @Bindable
  protected X5WebViewModel mViewModel;

  public final WebView web;

  protected BvmX5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setViewModel(X5WebViewModel viewModel);

  public X5WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, avoiding the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<BvmX5WebActivityBinding>inflateInternal(inflater, R.layout.bvm_x5_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmX5WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmX5WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<BvmX5WebActivityBinding>inflateInternal(inflater, R.layout.bvm_x5_web_activity, null, false, component);
  }

  public static BvmX5WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmX5WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from bvm_x5_web_activity.
    return (BvmX5WebActivityBinding)bind(component, view, R.layout.bvm_x5_web_activity);
  }
}
