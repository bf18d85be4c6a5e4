/*
 * Binds the bvm_layout_toolbar layout, exposing two ImageViews, btn1 and btn2, and the Toolbar,
 * and holding a ToolbarViewModel variable. The constructor stores the three views;
 * setToolbarViewModel is abstract, so a subclass must store the model in mToolbarViewModel and
 * bind it. getToolbarViewModel only reads that field. The static inflate and bind factories work
 * as in the other layout bindings: those with no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.battery_990009.databinding;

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

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.view.ToolbarViewModel;

public abstract class BvmLayoutToolbarBinding extends ViewDataBinding {
  /**
   * Final view references taken from the inflated layout and assigned only in the constructor.
   */
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The three views must already be the instances in the inflated layout; the constructor does no
   * lookup itself.
   */
  protected BvmLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, ImageView btn2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass supplies this; it takes null, which clears the model the layout reads.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BvmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bvm_layout_toolbar; attachToRoot true adds the toolbar to root straight
    // away.
    return ViewDataBinding.<BvmLayoutToolbarBinding>inflateInternal(inflater, R.layout.bvm_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BvmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated toolbar detached from any parent.
    return ViewDataBinding.<BvmLayoutToolbarBinding>inflateInternal(inflater, R.layout.bvm_layout_toolbar, null, false, component);
  }

  public static BvmLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view from this layout; the cast narrows the base ViewDataBinding result.
    return (BvmLayoutToolbarBinding)bind(component, view, R.layout.bvm_layout_toolbar);
  }
}
