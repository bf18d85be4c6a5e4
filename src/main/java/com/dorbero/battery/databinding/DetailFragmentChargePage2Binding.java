/*
 * Typed entry point for detail_fragment_charge_page2. inflate and bind return this type, which
 * exposes the second explanation image, the hint, step and testing texts, and a nullable
 * ChargeViewModel. The setter is abstract. DetailFragmentChargePage2BindingImpl stores the model
 * and marks the binding dirty, though its binding pass reads nothing from the model.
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

public abstract class DetailFragmentChargePage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView chargingTestExplanationSecondIv;

  @NonNull
  public final TextView chargingTestHintSecondTv;

  @NonNull
  public final TextView chargingTestStepSecondTv;

  @NonNull
  public final TextView chargingTestTestingTv;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  protected DetailFragmentChargePage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chargingTestExplanationSecondIv,
      TextView chargingTestHintSecondTv, TextView chargingTestStepSecondTv,
      TextView chargingTestTestingTv) {
    // In the subclass these views come from bindings slots 2, 5, 3 and 4, in this parameter order,
    // and all are looked up by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTestExplanationSecondIv = chargingTestExplanationSecondIv;
    this.chargingTestHintSecondTv = chargingTestHintSecondTv;
    this.chargingTestStepSecondTv = chargingTestStepSecondTv;
    this.chargingTestTestingTv = chargingTestTestingTv;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentChargePage2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Routes through the default component. With attachToRoot true the tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargePage2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargePage2Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page2, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentChargePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargePage2Binding>inflateInternal(inflater, R.layout.detail_fragment_charge_page2, null, false, component);
  }

  /**
   * Attaches to an existing page 2 view rather than inflating one. The view should be the root of
   * detail_fragment_charge_page2 so that the cast holds.
   */
  public static DetailFragmentChargePage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentChargePage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailFragmentChargePage2Binding)bind(component, view, R.layout.detail_fragment_charge_page2);
  }
}
