/*
 * Declares the views of bvm_modify_time_activity as public final fields, plus the bindable
 * mViewModel that a concrete subclass fills through setViewModel. The protected constructor
 * receives the views already mapped by the subclass. Each inflate overload ends in inflateInternal
 * with this layout id, using the default component when none is given. bind returns the binding
 * for a view that already holds this layout.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.modifytime.ModifyTimeViewModel;

/**
 * Holds the views of the bvm_modify_time_activity layout and its ModifyTimeViewModel.
 */
public abstract class BvmModifyTimeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView mChangeTv;

  @NonNull
  public final TextView mClearTv;

  @NonNull
  public final TextView mReplaceTimeTv;

  /**
   * The included toolbar layout, held as a binding of its own rather than as a view.
   */
  @NonNull
  public final BvmLayoutToolbarBinding mTitleBar;

  @NonNull
  public final TextView mUsedTimeTv;

  @NonNull
  public final ImageView replacementBatteryIv;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected ModifyTimeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views must arrive in
   * exactly this parameter order.
   */
  protected BvmModifyTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mChangeTv, TextView mClearTv, TextView mReplaceTimeTv, BvmLayoutToolbarBinding mTitleBar,
      TextView mUsedTimeTv, ImageView replacementBatteryIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChangeTv = mChangeTv;
    this.mClearTv = mClearTv;
    this.mReplaceTimeTv = mReplaceTimeTv;
    this.mTitleBar = mTitleBar;
    this.mUsedTimeTv = mUsedTimeTv;
    this.replacementBatteryIv = replacementBatteryIv;
  }

  public abstract void setViewModel(@Nullable ModifyTimeViewModel viewModel);

  @Nullable
  public ModifyTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmModifyTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmModifyTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmModifyTimeActivityBinding>inflateInternal(inflater, R.layout.bvm_modify_time_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmModifyTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmModifyTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to a parent; the caller adds the root, as an activity does with
    // setContentView.
    return ViewDataBinding.<BvmModifyTimeActivityBinding>inflateInternal(inflater, R.layout.bvm_modify_time_activity, null, false, component);
  }

  public static BvmModifyTimeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmModifyTimeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bvm_modify_time_activity layout.
    return (BvmModifyTimeActivityBinding)bind(component, view, R.layout.bvm_modify_time_activity);
  }
}
