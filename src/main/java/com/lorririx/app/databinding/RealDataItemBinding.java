/*
 * Declares the typed binding for the real_data_item layout, exposing its device ImageView and
 * holding the RealDataItemViewModel that a subclass applies in setViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the real_data_item layout id.
 * When no component is supplied, DataBindingUtil.getDefaultComponent() is passed.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.main.RealDataItemViewModel;

public abstract class RealDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devIv;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected RealDataItemViewModel mViewModel;

  protected RealDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devIv = devIv;
  }

  public abstract void setViewModel(@Nullable RealDataItemViewModel viewModel);

  @Nullable
  public RealDataItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RealDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the item is
    // added to root at once.
    return ViewDataBinding.<RealDataItemBinding>inflateInternal(inflater, R.layout.real_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static RealDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the returned
    // root itself.
    return ViewDataBinding.<RealDataItemBinding>inflateInternal(inflater, R.layout.real_data_item, null, false, component);
  }

  public static RealDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from real_data_item.
    return (RealDataItemBinding)bind(component, view, R.layout.real_data_item);
  }
}
