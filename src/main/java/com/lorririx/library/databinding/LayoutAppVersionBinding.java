/*
 * Gives typed access to the two named TextViews of the layout_app_version layout, got either by
 * inflating the layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload passes the layout id to ViewDataBinding.inflateInternal or bind, and the data binding
 * library supplies the concrete binding that fills these fields.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;

/**
 * Binding for R.layout.layout_app_version, one row of an app version: a label (text) and a value
 * (tv).
 */
public abstract class LayoutAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv;

  /**
   * The concrete binding calls this with the views it looked up; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected LayoutAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.tv = tv;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from layout_app_version.
   */
  public static LayoutAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type.
    return (LayoutAppVersionBinding)bind(component, view, R.layout.layout_app_version);
  }
}
