/*
 * Gives the splash layout a typed binding: each inflate and bind factory passes
 * R.layout.launch_activity to the ViewDataBinding machinery, which builds the generated
 * LaunchActivityBindingImpl and returns it as this type. The factories without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated forms, which take it as Object.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.launch.LaunchViewModel;

/**
 * Binding for launch_activity, the splash. It exposes the background layout and holds the
 * LaunchViewModel.
 */
public abstract class LaunchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgRl;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Called by the subclass with the views that mapBindings found; bgRl is the layout root and is
   * fixed for the binding's whole life.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRl = bgRl;
  }

  /**
   * LaunchActivityBindingImpl only stores the model here and schedules no rebind, because its
   * executeBindings reads nothing from the model.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true; the type argument types the result, so no cast is needed here.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and the caller must add it somewhere itself.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from launch_activity.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
