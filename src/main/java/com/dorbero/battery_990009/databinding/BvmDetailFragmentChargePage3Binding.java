/*
 * Abstract binding for the third charge-test page. It holds fifteen view references, among them
 * containers topRl and bottomRl plus the idle and high status, value and icon views, and a
 * ChargeViewModel variable. As on the other pages, the static inflate and bind entry points are
 * tied to the page3 layout id, and DataBindingUtil's default component is used when none is given.
 * A subclass's setViewModel decides how these views receive data.
 */
package com.dorbero.battery_990009.databinding;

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

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.detail.charge.ChargeViewModel;

public abstract class BvmDetailFragmentChargePage3Binding extends ViewDataBinding {
  /**
   * Like every field below, it is final and set once by the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView chargingTestExplanationThirdHighTv;

  @NonNull
  public final RelativeLayout chargingTestExplanationThirdIdleRl;

  @NonNull
  public final TextView chargingTestExplanationThirdIdleTv;

  @NonNull
  public final TextView mAgainTv;

  @NonNull
  public final TextView mChargingStatusTv;

  @NonNull
  public final ImageView mExplanationIv;

  @NonNull
  public final ImageView mHighStatusIv;

  @NonNull
  public final TextView mHighStatusTv;

  @NonNull
  public final TextView mHighValueTv;

  @NonNull
  public final ImageView mIdleStatusIv;

  @NonNull
  public final TextView mIdleStatusTv;

  @NonNull
  public final TextView mIdleValueTv;

  /**
   * Typed as TextView despite its name, so a subclass must map a TextView into this slot.
   */
  @NonNull
  public final TextView mTimeIv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  /**
   * The fifteen view parameters must arrive in exactly this order. Several share a type (TextView,
   * ImageView, RelativeLayout), so a swapped cast in the subclass would compile but bind the wrong
   * view.
   */
  protected BvmDetailFragmentChargePage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomRl, TextView chargingTestExplanationThirdHighTv,
      RelativeLayout chargingTestExplanationThirdIdleRl, TextView chargingTestExplanationThirdIdleTv,
      TextView mAgainTv, TextView mChargingStatusTv, ImageView mExplanationIv,
      ImageView mHighStatusIv, TextView mHighStatusTv, TextView mHighValueTv,
      ImageView mIdleStatusIv, TextView mIdleStatusTv, TextView mIdleValueTv, TextView mTimeIv,
      RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.chargingTestExplanationThirdHighTv = chargingTestExplanationThirdHighTv;
    this.chargingTestExplanationThirdIdleRl = chargingTestExplanationThirdIdleRl;
    this.chargingTestExplanationThirdIdleTv = chargingTestExplanationThirdIdleTv;
    this.mAgainTv = mAgainTv;
    this.mChargingStatusTv = mChargingStatusTv;
    this.mExplanationIv = mExplanationIv;
    this.mHighStatusIv = mHighStatusIv;
    this.mHighStatusTv = mHighStatusTv;
    this.mHighValueTv = mHighValueTv;
    this.mIdleStatusIv = mIdleStatusIv;
    this.mIdleStatusTv = mIdleStatusTv;
    this.mIdleValueTv = mIdleValueTv;
    this.mTimeIv = mTimeIv;
    this.topRl = topRl;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDetailFragmentChargePage3Binding>inflateInternal(inflater, R.layout.bvm_detail_fragment_charge_page3, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BvmDetailFragmentChargePage3Binding>inflateInternal(inflater, R.layout.bvm_detail_fragment_charge_page3, null, false, component);
  }

  public static BvmDetailFragmentChargePage3Binding bind(@NonNull View view) {
    // view is expected to be the root of a view inflated from the page3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDetailFragmentChargePage3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by the page3 layout id, and its result is cast to this type.
    return (BvmDetailFragmentChargePage3Binding)bind(component, view, R.layout.bvm_detail_fragment_charge_page3);
  }
}
