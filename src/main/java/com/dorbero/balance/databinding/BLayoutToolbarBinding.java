/*
 * Abstract binding for the b_layout_toolbar layout: it exposes the layout's ImageView btn1 and its
 * Toolbar as fields and keeps a bindable ToolbarViewModel whose setter is left to the subclass.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload casts what ViewDataBinding's bind returns for an existing view; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.view.ToolbarViewModel;

public abstract class BLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setToolbarViewModel, which also marks the views dirty;
   * getToolbarViewModel only reads it back.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the toolbar subclass
   * passes 9.
   */
  protected BLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BLayoutToolbarBinding>inflateInternal(inflater, R.layout.b_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached anywhere; the caller adds getRoot() itself.
    return ViewDataBinding.<BLayoutToolbarBinding>inflateInternal(inflater, R.layout.b_layout_toolbar, null, false, component);
  }

  public static BLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BLayoutToolbarBinding)bind(component, view, R.layout.b_layout_toolbar);
  }
}
