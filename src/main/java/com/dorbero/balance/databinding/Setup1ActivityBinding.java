/*
 * Typed binding for the setup_1_activity layout. It exposes only the bindable Setup1ViewModel,
 * because the layout's views are not published as fields. Static inflate and bind methods resolve
 * the layout resource and use DataBindingUtil.getDefaultComponent() when no component is given,
 * while the concrete subclass implements setViewModel and the rebinding.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.step.Setup1ViewModel;

public abstract class Setup1ActivityBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. The subclass's setViewModel writes it and then requests a rebind.
   */
  @Bindable
  protected Setup1ViewModel mViewModel;

  /**
   * There are no view fields to store, so only the observable-field count reaches the base class.
   */
  protected Setup1ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Setup1ViewModel viewModel);

  @Nullable
  public Setup1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Setup1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Setup1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the parentless variant below, and both use
    // R.layout.setup_1_activity.
    return ViewDataBinding.<Setup1ActivityBinding>inflateInternal(inflater, R.layout.setup_1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Setup1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Setup1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Setup1ActivityBinding>inflateInternal(inflater, R.layout.setup_1_activity, null, false, component);
  }

  public static Setup1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Setup1ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast expects the binding that belongs to setup_1_activity.
    return (Setup1ActivityBinding)bind(component, view, R.layout.setup_1_activity);
  }
}
