/*
 * Abstract binding for the bvm_description_activity layout. Every inflate and bind overload ends
 * in ViewDataBinding with that layout id, and returns an instance whose lay field holds the root
 * LinearLayout and whose mTitleBar field holds the included toolbar binding. Callers then pass in
 * a DescriptionViewModel through setViewModel, which a subclass implements, and getViewModel
 * returns the last model stored.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.description.DescriptionViewModel;

public abstract class BvmDescriptionActivityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, returned by getViewModel, and read during the binding
   * pass.
   */
  @Bindable
  protected DescriptionViewModel mViewModel;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final BvmLayoutToolbarBinding mTitleBar;

  /**
   * _localFieldCount tells the base class how many child objects to observe; the views arrive
   * already located.
   */
  protected BvmDescriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lay, BvmLayoutToolbarBinding mTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mTitleBar = mTitleBar;
  }

  public abstract void setViewModel(@Nullable DescriptionViewModel viewModel);

  @Nullable
  public DescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom
    // DataBindingComponent can use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionActivityBinding>inflateInternal(inflater, R.layout.bvm_description_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionActivityBinding>inflateInternal(inflater, R.layout.bvm_description_activity, null, false, component);
  }

  public static BvmDescriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast expects a
    // view built from bvm_description_activity.
    return (BvmDescriptionActivityBinding)bind(component, view, R.layout.bvm_description_activity);
  }
}
