/*
 * Holds typed references to the views of the launch test layout, including the StartingTestView
 * chart, along with the LaunchViewModel bound to it. The inflate overloads create the view tree
 * from detail_fragment_launch and return a binding, and bind wraps a view that is already
 * inflated. The forms without a component argument use DataBindingUtil's default component. A
 * concrete subclass implements setViewModel and moves values from the model into these views.
 */
package com.dorbero.battery.databinding;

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

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.launch.LaunchViewModel;
import com.dorbero.battery.view.StartingTestView;

public abstract class DetailFragmentLaunchBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until a model is
   * bound.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  public final ImageView centerIv;

  public final StartingTestView mChartView;

  public final ImageView mExplanationIv;

  public final TextView mHintTv;

  public final TextView mNameTv;

  public final TextView mTimeTv;

  public final ImageView mVoltagePointIv;

  public final TextView mVoltageTv;

  public final LinearLayout startingTestNameLy;

  /**
   * Stores each located view once. The fields are final, so the same view objects serve this
   * binding for its whole life.
   */
  protected DetailFragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerIv, StartingTestView mChartView, ImageView mExplanationIv, TextView mHintTv,
      TextView mNameTv, TextView mTimeTv, ImageView mVoltagePointIv, TextView mVoltageTv,
      LinearLayout startingTestNameLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIv = centerIv;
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
   * Implementations are expected to store the model and schedule a rebind, not to update the views
   * directly.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DetailFragmentLaunchBinding>inflateInternal(inflater, R.layout.detail_fragment_launch, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout parameters and is
    // not attached.
    return ViewDataBinding.<DetailFragmentLaunchBinding>inflateInternal(inflater, R.layout.detail_fragment_launch, null, false, component);
  }

  public static DetailFragmentLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from detail_fragment_launch; the cast relies on that
    // layout id matching the view.
    return (DetailFragmentLaunchBinding)bind(component, view, R.layout.detail_fragment_launch);
  }
}
