/*
 * Inflates or binds layout_text and exposes its single TextView. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_text, and the short forms fill in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.layout_text, one item row of SDialog and SDialog1. The root TextView is the
 * row itself (tv).
 */
public abstract class LayoutTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected LayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the caller must add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextBinding>inflateInternal(inflater, R.layout.layout_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own width and height attributes are not turned into
    // layout parameters until the row is added to a parent.
    return ViewDataBinding.<LayoutTextBinding>inflateInternal(inflater, R.layout.layout_text, null, false, component);
  }

  public static LayoutTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_text; the cast holds because the layout id
    // picks this binding class.
    return (LayoutTextBinding)bind(component, view, R.layout.layout_text);
  }
}
