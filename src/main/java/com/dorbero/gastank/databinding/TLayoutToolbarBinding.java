/*
 * Abstract binding for the t_layout_toolbar layout. It holds the btn1 and toolbar views and a
 * bindable ToolbarViewModel, and offers static factories that inflate or bind that layout.
 * Subclasses supply setToolbarViewModel and are used as the included toolbar of the settings
 * binding.
 */
package com.dorbero.gastank.databinding;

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

import com.dorbero.gastank.R;
import com.dorbero.gastank.view.ToolbarViewModel;

public abstract class TLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last stored by a subclass's setToolbarViewModel; getToolbarViewModel returns
   * null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected TLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TLayoutToolbarBinding>inflateInternal(inflater, R.layout.t_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false, so the caller must
    // attach the returned root view.
    return ViewDataBinding.<TLayoutToolbarBinding>inflateInternal(inflater, R.layout.t_layout_toolbar, null, false, component);
  }

  public static TLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a TLayoutToolbarBinding.
    return (TLayoutToolbarBinding)bind(component, view, R.layout.t_layout_toolbar);
  }
}
