/*
 * Binds the bvm_history_day_item_dropdown layout to a typed object that exposes its one TextView
 * as tv. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), then use the overload that does take one, which inflates
 * through ViewDataBinding.inflateInternal. bind wraps a view that already exists instead of
 * inflating a new one. The class is abstract, so each factory returns an instance of a concrete
 * subclass.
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

public abstract class BvmHistoryDayItemDropdownBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it always refers to the same view from the inflated
   * layout.
   */
  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it as the number of observable
   * fields it tracks.
   */
  protected BvmHistoryDayItemDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static BvmHistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the new view is left detached, and root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmHistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmHistoryDayItemDropdownBinding>inflateInternal(inflater, R.layout.bvm_history_day_item_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static BvmHistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmHistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is never attached and gets no parent layout params.
    return ViewDataBinding.<BvmHistoryDayItemDropdownBinding>inflateInternal(inflater, R.layout.bvm_history_day_item_dropdown, null, false, component);
  }

  public static BvmHistoryDayItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmHistoryDayItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding; the view should
    // come from this layout.
    return (BvmHistoryDayItemDropdownBinding)bind(component, view, R.layout.bvm_history_day_item_dropdown);
  }
}
