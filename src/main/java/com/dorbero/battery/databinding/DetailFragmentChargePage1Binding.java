/*
 * Typed entry point for detail_fragment_charge_page1. inflate and bind return this type, which
 * exposes the step and hint texts, the explanation image and the next button, plus a nullable
 * ChargeViewModel whose setter is left to the subclass. DetailFragmentChargePage1BindingImpl
 * supplies that setter and the expression logic that reads the model.
 */
package com.dorbero.battery.databinding;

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

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.charge.ChargeViewModel;

public abstract class DetailFragmentChargePage1Binding extends ViewDataBinding {
  @NonNull
  public final TextView chargingTestHintTv;

  @NonNull
  public final TextView chargingTestStepTv;

  @NonNull
  public final ImageView mExplanationIv;

  @NonNull
  public final TextView mNextTv;

  /**
   * Set by the subclass's setViewModel, which also marks the binding dirty. It is read by
   * getViewModel and by the subclass's executeBindings.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  protected DetailFragmentChargePage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargingTestHintTv, TextView chargingTestStepTv,
      ImageView mExplanationIv, TextView mNextTv) {
    // In the subclass these views come from bindings slots 5, 4, 1 and 2, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTestHintTv = chargingTestHintTv;
    this.chargingTestStepTv = chargingTestStepTv;
    this.mExplanationIv = mExplanationIv;
    this.mNextTv = mNextTv;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentChargePage1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargePage1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargePage1Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page1, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentChargePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargePage1Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page1, null, false, component);
  }

  /**
   * Uses the default component. The view should be the root of a detail_fragment_charge_page1
   * layout so that the cast matches.
   */
  public static DetailFragmentChargePage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentChargePage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailFragmentChargePage1Binding)bind(component, view, R.layout.detail_fragment_charge_page1);
  }
}
