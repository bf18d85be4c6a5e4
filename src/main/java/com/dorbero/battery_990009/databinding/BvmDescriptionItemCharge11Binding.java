/*
 * Abstract binding for the bvm_description_item_charge11 layout, whose only exposed view is the
 * TextView chargingTestResultExplanation4Tv. The inflate overloads either take a parent and an
 * attach flag or take no parent. All of them, and both bind overloads, end in ViewDataBinding
 * calls that use the bvm_description_item_charge11 layout id. No bindable variable is declared
 * here.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

public abstract class BvmDescriptionItemCharge11Binding extends ViewDataBinding {
  @NonNull
  public final TextView chargingTestResultExplanation4Tv;

  /**
   * The single TextView is handed in already resolved and kept in a final field.
   */
  protected BvmDescriptionItemCharge11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargingTestResultExplanation4Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTestResultExplanation4Tv = chargingTestResultExplanation4Tv;
  }

  @NonNull
  public static BvmDescriptionItemCharge11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemCharge11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemCharge11Binding>inflateInternal(inflater, R.layout.bvm_description_item_charge11, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemCharge11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemCharge11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and the caller places it.
    return ViewDataBinding.<BvmDescriptionItemCharge11Binding>inflateInternal(inflater, R.layout.bvm_description_item_charge11, null, false, component);
  }

  public static BvmDescriptionItemCharge11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemCharge11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists; the cast expects a view built from
    // bvm_description_item_charge11.
    return (BvmDescriptionItemCharge11Binding)bind(component, view, R.layout.bvm_description_item_charge11);
  }
}
