/*
 * Declares the typed binding for the rv_balance_main_activity layout. It holds the layout's
 * id-bearing views, the binding of the included toolbar and the bindable view model, and offers
 * static inflate and bind entry points. Each entry point without a component argument fills in
 * DataBindingUtil.getDefaultComponent(), then ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, so every path yields this same binding type.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.b_main.RvBalanceMainViewModel;

public abstract class RvBalanceMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView battery;

  @NonNull
  public final RelativeLayout batteryLl;

  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView electricityNumTv;

  @NonNull
  public final TextView frontView;

  @NonNull
  public final TextView sideViewTv;

  /**
   * A binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final BLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topNavigation;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  /**
   * The current view model. getViewModel reads it, while setting it is left to the concrete
   * subclass through setViewModel.
   */
  @Bindable
  protected RvBalanceMainViewModel mViewModel;

  /**
   * Each view reference is stored once and never reassigned. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected RvBalanceMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView battery, RelativeLayout batteryLl, ImageView bluetoothIv, ImageView contentIv,
      TextView electricityNumTv, TextView frontView, TextView sideViewTv,
      BLayoutToolbarBinding toolbar, RelativeLayout topNavigation, RelativeLayout view1,
      RelativeLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.batteryLl = batteryLl;
    this.bluetoothIv = bluetoothIv;
    this.contentIv = contentIv;
    this.electricityNumTv = electricityNumTv;
    this.frontView = frontView;
    this.sideViewTv = sideViewTv;
    this.toolbar = toolbar;
    this.topNavigation = topNavigation;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable RvBalanceMainViewModel viewModel);

  @Nullable
  public RvBalanceMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RvBalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the inflated view only takes layout
    // parameters from root and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvBalanceMainActivityBinding>inflateInternal(inflater, R.layout.rv_balance_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RvBalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBalanceMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<RvBalanceMainActivityBinding>inflateInternal(inflater, R.layout.rv_balance_main_activity, null, false, component);
  }

  public static RvBalanceMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBalanceMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that has already been inflated. The cast assumes the view came from
    // rv_balance_main_activity.
    return (RvBalanceMainActivityBinding)bind(component, view, R.layout.rv_balance_main_activity);
  }
}
