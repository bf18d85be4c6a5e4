/*
 * Abstract binding for the bvm_description_item_app layout that exposes its title TextView, the
 * ImageView ivPp and its body TextView as final fields. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the bvm_description_item_app layout id, and each bind
 * overload wraps an existing view of that layout. This class declares no bindable variable, so
 * there is nothing to set before the views are used.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

public abstract class BvmDescriptionItemAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceDescriptionTitleTv;

  @NonNull
  public final ImageView ivPp;

  @NonNull
  public final TextView startTestExplanationBodyTv;

  /**
   * The three views arrive already resolved and are fixed for the life of the binding.
   */
  protected BvmDescriptionItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceDescriptionTitleTv, ImageView ivPp, TextView startTestExplanationBodyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDescriptionTitleTv = deviceDescriptionTitleTv;
    this.ivPp = ivPp;
    this.startTestExplanationBodyTv = startTestExplanationBodyTv;
  }

  @NonNull
  public static BvmDescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemAppBinding>inflateInternal(inflater, R.layout.bvm_description_item_app, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is not attached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<BvmDescriptionItemAppBinding>inflateInternal(inflater, R.layout.bvm_description_item_app, null, false, component);
  }

  public static BvmDescriptionItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from bvm_description_item_app.
    return (BvmDescriptionItemAppBinding)bind(component, view, R.layout.bvm_description_item_app);
  }
}
