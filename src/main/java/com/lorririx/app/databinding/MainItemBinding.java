/*
 * Declares the typed binding for the main_item layout, exposing the battery view, device image,
 * name editor and root RelativeLayout, and holding the MainItemViewModel that a subclass applies
 * through setViewModel. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the main_item layout id. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.main.MainItemViewModel;
import com.lorririx.library.view.MainBatteryView;

public abstract class MainItemBinding extends ViewDataBinding {
  @NonNull
  public final MainBatteryView battery;

  @NonNull
  public final ImageView devIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
   * supplied.
   */
  @Bindable
  protected MainItemViewModel mViewModel;

  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBatteryView battery, ImageView devIv, EditText nameEt, RelativeLayout rootRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.devIv = devIv;
    this.nameEt = nameEt;
    this.rootRl = rootRl;
  }

  public abstract void setViewModel(@Nullable MainItemViewModel viewModel);

  @Nullable
  public MainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the row is
    // added to root at once.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller places the returned
    // root itself.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, null, false, component);
  }

  public static MainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_item.
    return (MainItemBinding)bind(component, view, R.layout.main_item);
  }
}
