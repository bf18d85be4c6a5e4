/*
 * Abstract binding for the bvm_description_item_charge44 layout, which exposes only the TextView
 * chargingTestResultExplanation4Tv. The inflate overloads create the view tree, with or without a
 * parent, and the bind overloads attach to an existing one. Every one passes the
 * bvm_description_item_charge44 layout id to ViewDataBinding, and no bindable variable is declared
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

public abstract class BvmDescriptionItemCharge44Binding extends ViewDataBinding {
  @NonNull
  public final TextView chargingTestResultExplanation4Tv;

  /**
   * Receives the resolved TextView and passes the remaining arguments to the base class unchanged.
   */
  protected BvmDescriptionItemCharge44Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargingTestResultExplanation4Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTestResultExplanation4Tv = chargingTestResultExplanation4Tv;
  }

  @NonNull
  public static BvmDescriptionItemCharge44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemCharge44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemCharge44Binding>inflateInternal(inflater, R.layout.bvm_description_item_charge44, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemCharge44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemCharge44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is left unattached.
    return ViewDataBinding.<BvmDescriptionItemCharge44Binding>inflateInternal(inflater, R.layout.bvm_description_item_charge44, null, false, component);
  }

  public static BvmDescriptionItemCharge44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemCharge44Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view built from bvm_description_item_charge44.
    return (BvmDescriptionItemCharge44Binding)bind(component, view, R.layout.bvm_description_item_charge44);
  }
}
