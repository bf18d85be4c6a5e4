/*
 * Abstract binding for the bs_detail_activity layout: it holds a bottom navigation bar, an image
 * button and a CustomScrollViewPager, plus the bindable DetailViewModel that a subclass binds.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * its sibling. The overloads that take a component hand this layout id to ViewDataBinding, which
 * builds the binding.
 */
package com.dorbero.battery.databinding;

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
import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.DetailViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

public abstract class BsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottom;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final CustomScrollViewPager viewpager;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks; the three views
   * come from its binding array.
   */
  protected BsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottom, ImageView btn1, CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btn1 = btn1;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned without being added to root.
    return ViewDataBinding.<BsDetailActivityBinding>inflateInternal(inflater, R.layout.bs_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsDetailActivityBinding>inflateInternal(inflater, R.layout.bs_detail_activity, null, false, component);
  }

  public static BsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (BsDetailActivityBinding)bind(component, view, R.layout.bs_detail_activity);
  }
}
