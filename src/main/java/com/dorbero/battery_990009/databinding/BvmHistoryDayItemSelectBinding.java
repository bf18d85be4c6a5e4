/*
 * Binds the bvm_history_day_item_select layout, exposing its single TextView as tv. Calls without
 * a component default to DataBindingUtil.getDefaultComponent() and reach inflateInternal with this
 * layout id; bind wraps an already inflated view. It mirrors the dropdown binding but has its own
 * layout resource, so the two are not interchangeable.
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

public abstract class BvmHistoryDayItemSelectBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so callers can read it without a null check.
   */
  @NonNull
  public final TextView tv;

  protected BvmHistoryDayItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    // The superclass stores the component and root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static BvmHistoryDayItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmHistoryDayItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bvm_history_day_item_select; attachToRoot true adds the view to root at
    // once.
    return ViewDataBinding.<BvmHistoryDayItemSelectBinding>inflateInternal(inflater, R.layout.bvm_history_day_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static BvmHistoryDayItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmHistoryDayItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view detached; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<BvmHistoryDayItemSelectBinding>inflateInternal(inflater, R.layout.bvm_history_day_item_select, null, false, component);
  }

  public static BvmHistoryDayItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmHistoryDayItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from this layout, because the base helper looks the
    // binding up by layout id.
    return (BvmHistoryDayItemSelectBinding)bind(component, view, R.layout.bvm_history_day_item_select);
  }
}
