/*
 * Holds typed references to the views of the third charge-test page layout and the ChargeViewModel
 * bound to it, and offers the static entry points that create a binding for that layout. The
 * inflate overloads build the view tree from detail_fragment_charge_page3 and return a binding,
 * while bind wraps a view tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component. A concrete subclass supplies setViewModel and writes
 * view-model values into these views.
 */
package com.dorbero.battery.databinding;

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

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.charge.ChargeViewModel;

public abstract class DetailFragmentChargePage3Binding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read back by getViewModel. It is null until a model is
   * set, and it can be set back to null.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  public final TextView chargingTestExplanationThirdHighTv;

  public final RelativeLayout chargingTestExplanationThirdIdleRl;

  public final TextView chargingTestExplanationThirdIdleTv;

  public final TextView mAgainTv;

  public final TextView mChargingStatusTv;

  public final ImageView mExplanationIv;

  public final ImageView mHighStatusIv;

  public final TextView mHighStatusTv;

  public final TextView mHighValueTv;

  public final ImageView mIdleStatusIv;

  public final TextView mIdleStatusTv;

  public final TextView mIdleValueTv;

  public final TextView mTimeIv;

  /**
   * Receives each view already located in the inflated tree. _localFieldCount tells the base class
   * how many observable slots the subclass tracks; the subclass shown passes 8.
   */
  protected DetailFragmentChargePage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargingTestExplanationThirdHighTv,
      RelativeLayout chargingTestExplanationThirdIdleRl, TextView chargingTestExplanationThirdIdleTv,
      TextView mAgainTv, TextView mChargingStatusTv, ImageView mExplanationIv,
      ImageView mHighStatusIv, TextView mHighStatusTv, TextView mHighValueTv,
      ImageView mIdleStatusIv, TextView mIdleStatusTv, TextView mIdleValueTv, TextView mTimeIv) {
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargePage3Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page3, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFragmentChargePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DetailFragmentChargePage3Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page3, null, false, component);
  }

  public static DetailFragmentChargePage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentChargePage3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class can create or look up the binding that matches the
    // given view.
    return (DetailFragmentChargePage3Binding)bind(component, view, R.layout.detail_fragment_charge_page3);
  }
}
