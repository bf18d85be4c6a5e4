/*
 * Defines the binding type for the add_main_item layout, exposing the devIv image view and a
 * DeviceItemViewModel slot that a concrete subclass fills through setViewModel. The static inflate
 * overloads build a new view tree from the layout, and bind attaches to a view already inflated
 * from it. The overloads without a component pass the default component.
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
import com.lorririx.app.model.add_device.DeviceItemViewModel;

public abstract class AddMainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devIv;

  @Bindable
  protected DeviceItemViewModel mViewModel;

  protected AddMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devIv = devIv;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<AddMainItemBinding>inflateInternal(inflater, R.layout.add_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and has no parent layout
    // parameters.
    return ViewDataBinding.<AddMainItemBinding>inflateInternal(inflater, R.layout.add_main_item, null, false, component);
  }

  public static AddMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_main_item.
    return (AddMainItemBinding)bind(component, view, R.layout.add_main_item);
  }
}
