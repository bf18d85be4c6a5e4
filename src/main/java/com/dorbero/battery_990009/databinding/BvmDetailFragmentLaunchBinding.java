/*
 * Holds the views of the launch-detail layout and the bindable LaunchViewModel, and provides the
 * static factories that inflate or bind that layout. A subclass supplies the views through the
 * constructor and implements setViewModel; callers get an instance through inflate or bind, then
 * attach a model.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.detail.launch.LaunchViewModel;
import com.dorbero.battery_990009.view.StartingTest99View;

public abstract class BvmDetailFragmentLaunchBinding extends ViewDataBinding {
  @NonNull
  public final StartingTest99View mChartView;

  @NonNull
  public final ImageView mExplanationIv;

  @NonNull
  public final TextView mHintTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView mVoltagePointIv;

  @NonNull
  public final TextView mVoltageTv;

  @NonNull
  public final LinearLayout startingTestNameLy;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Views arrive already resolved, in this fixed order. _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected BvmDetailFragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartingTest99View mChartView, ImageView mExplanationIv, TextView mHintTv, TextView mNameTv,
      TextView mTimeTv, ImageView mVoltagePointIv, TextView mVoltageTv,
      LinearLayout startingTestNameLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChartView = mChartView;
    this.mExplanationIv = mExplanationIv;
    this.mHintTv = mHintTv;
    this.mNameTv = mNameTv;
    this.mTimeTv = mTimeTv;
    this.mVoltagePointIv = mVoltagePointIv;
    this.mVoltageTv = mVoltageTv;
    this.startingTestNameLy = startingTestNameLy;
  }

  /**
   * Implementations must store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The result is not attached to any parent.
   */
  @NonNull
  public static BvmDetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<BvmDetailFragmentLaunchBinding>inflateInternal(inflater, R.layout.bvm_detail_fragment_launch, null, false, component);
  }

  @NonNull
  public static BvmDetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated layout is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDetailFragmentLaunchBinding>inflateInternal(inflater, R.layout.bvm_detail_fragment_launch, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from bvm_detail_fragment_launch instead of inflating a new one.
   */
  public static BvmDetailFragmentLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDetailFragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for that view is found through its layout id and cast to this type.
    return (BvmDetailFragmentLaunchBinding)bind(component, view, R.layout.bvm_detail_fragment_launch);
  }
}
