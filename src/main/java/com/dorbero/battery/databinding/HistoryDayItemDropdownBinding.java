/*
 * Gives typed access to tv, the only view exposed from the history_day_item_dropdown layout; it
 * binds no model variable. The binding is built either by inflating that layout or by attaching to
 * a view already inflated from it. Every overload passes R.layout.history_day_item_dropdown to
 * ViewDataBinding, and the overloads without a component pass the default data-binding component.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;

public abstract class HistoryDayItemDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * tv comes from the tree that was mapped when the binding was created; it is marked non-null, so
   * the layout must contain it.
   */
  protected HistoryDayItemDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static HistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HistoryDayItemDropdownBinding>inflateInternal(inflater, R.layout.history_day_item_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDayItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<HistoryDayItemDropdownBinding>inflateInternal(inflater, R.layout.history_day_item_dropdown, null, false, component);
  }

  public static HistoryDayItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDayItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from history_day_item_dropdown.
    return (HistoryDayItemDropdownBinding)bind(component, view, R.layout.history_day_item_dropdown);
  }
}
