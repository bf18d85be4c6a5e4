/*
 * Declares a typed handle to the LinearLayout of the bvm_detail_fragment_charge layout, plus a
 * bindable ChargeViewModel slot. The static inflate overloads build the views from that layout,
 * and bind attaches to a view already inflated from it. Overloads without a component hand
 * DataBindingUtil's default component to the ones that take it. The model set through the abstract
 * setViewModel is held in mViewModel and returned by getViewModel, which yields null before any
 * model is set.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.detail.charge.ChargeViewModel;

public abstract class BvmDetailFragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lay;

  /**
   * Protected, so writes come from subclasses or this package. Other code reads it through
   * getViewModel.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  protected BvmDetailFragmentChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated view to root and only taking layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDetailFragmentChargeBinding>inflateInternal(inflater, R.layout.bvm_detail_fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<BvmDetailFragmentChargeBinding>inflateInternal(inflater, R.layout.bvm_detail_fragment_charge, null, false, component);
  }

  public static BvmDetailFragmentChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDetailFragmentChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view before the cast to this type.
    return (BvmDetailFragmentChargeBinding)bind(component, view, R.layout.bvm_detail_fragment_charge);
  }
}
