/*
 * Declares typed handles to the detail screen's bottom navigation view, an image button and a
 * custom scroll view pager, plus a bindable DetailViewModel slot. Inflation and binding go through
 * the static inflate and bind overloads; those without a component fall back to DataBindingUtil's
 * default one. The model is stored in mViewModel by the abstract setViewModel, which the
 * implementing subclass uses to schedule a rebind. getViewModel reads that field and returns null
 * until a model is set.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.detail.DetailViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

public abstract class BvmDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottom;

  @NonNull
  public final ImageView btn1;

  /**
   * Protected, so only subclasses or classes in this package can write it. Other code reads it
   * through getViewModel.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  @NonNull
  public final CustomScrollViewPager viewpager;

  protected BvmDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottom, ImageView btn1, CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btn1 = btn1;
    this.viewpager = viewpager;
  }

  /**
   * Implementations keep the model in mViewModel and mark the bindings dirty, so the views are
   * refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<BvmDetailActivityBinding>inflateInternal(inflater, R.layout.bvm_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned view must be placed in a hierarchy by the
    // caller.
    return ViewDataBinding.<BvmDetailActivityBinding>inflateInternal(inflater, R.layout.bvm_detail_activity, null, false, component);
  }

  public static BvmDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, which is then cast to this type.
    return (BvmDetailActivityBinding)bind(component, view, R.layout.bvm_detail_activity);
  }
}
