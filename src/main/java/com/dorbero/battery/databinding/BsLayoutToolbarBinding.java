/*
 * Abstract binding for the bs_layout_toolbar layout, which the upgrade and detail screens include.
 * It exposes a Toolbar and two image buttons and carries a ToolbarViewModel that the including
 * binding pushes in through setToolbarViewModel. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then hand this layout id to
 * ViewDataBinding.
 */
package com.dorbero.battery.databinding;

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

import com.dorbero.battery.R;
import com.dorbero.battery.view.ToolbarViewModel;

public abstract class BsLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setToolbarViewModel; both including bindings push null when their own view model
   * is null.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The view arguments come from the subclass's binding array; _localFieldCount is the number of
   * observable slots it tracks.
   */
  protected BsLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn1, ImageView btn2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BsLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned without being added to root.
    return ViewDataBinding.<BsLayoutToolbarBinding>inflateInternal(inflater, R.layout.bs_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BsLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // tree is left unattached.
    return ViewDataBinding.<BsLayoutToolbarBinding>inflateInternal(inflater, R.layout.bs_layout_toolbar, null, false, component);
  }

  public static BsLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new tree.
    return (BsLayoutToolbarBinding)bind(component, view, R.layout.bs_layout_toolbar);
  }
}
