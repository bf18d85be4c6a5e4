/*
 * Declares the data-binding type for t_upgrade_activity, with one public final field per bound
 * view plus the included toolbar binding, all filled once by the constructor. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * look up the binding for an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so mViewModel is written only
 * by a subclass and read back by getViewModel.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;

/**
 * Holds the views of t_upgrade_activity and the UpgradeViewModel they display. lay is the included
 * toolbar's own binding, and the subclass decides how model values reach each view.
 */
public abstract class TUpgradeActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A binding object, not a view: the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.dorbero.gastank.databinding.TLayoutToolbarBinding lay;
  @NonNull
  public final android.widget.TextView mBackTv;
  @NonNull
  public final android.widget.ImageView mCircleIv;
  @NonNull
  public final android.widget.TextView mPercentageTv;
  @NonNull
  public final android.widget.TextView mRetryTv;
  @NonNull
  public final android.widget.TextView mStatusTv;
  @Bindable
  protected com.dorbero.gastank.model.upgrade.UpgradeViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, so reordering the parameters would
   * silently swap same-typed fields such as the four TextViews.
   */
  protected TUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorbero.gastank.databinding.TLayoutToolbarBinding lay, android.widget.TextView mBackTv,
      android.widget.ImageView mCircleIv, android.widget.TextView mPercentageTv,
      android.widget.TextView mRetryTv, android.widget.TextView mStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.mBackTv = mBackTv;
    this.mCircleIv = mCircleIv;
    this.mPercentageTv = mPercentageTv;
    this.mRetryTv = mRetryTv;
    this.mStatusTv = mStatusTv;
  }

  public abstract void setViewModel(@Nullable com.dorbero.gastank.model.upgrade.UpgradeViewModel viewModel);

  @Nullable
  public com.dorbero.gastank.model.upgrade.UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<TUpgradeActivityBinding>inflateInternal(inflater, R.layout.t_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<TUpgradeActivityBinding>inflateInternal(inflater, R.layout.t_upgrade_activity, null, false, component);
  }

  public static TUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an t_upgrade_activity layout, since the cast assumes that
    // binding type.
    return (TUpgradeActivityBinding)bind(component, view, R.layout.t_upgrade_activity);
  }
}
