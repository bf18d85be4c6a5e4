/*
 * Exposes the title and body text views of the bvm_description_item_launch layout to code that
 * fills in a description item. The static inflate methods create the views from the layout, and
 * bind wraps a view that was already inflated from it. Every overload that lacks a component
 * argument delegates to the one that has it, supplying DataBindingUtil's default component.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

public abstract class BvmDescriptionItemLaunchBinding extends ViewDataBinding {
  /**
   * Non-null and final: both text views are fixed when the constructor runs.
   */
  @NonNull
  public final TextView startTestExplanationBodyTv;

  @NonNull
  public final TextView startTestExplanationTitleTv;

  protected BvmDescriptionItemLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startTestExplanationBodyTv,
      TextView startTestExplanationTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTestExplanationBodyTv = startTestExplanationBodyTv;
    this.startTestExplanationTitleTv = startTestExplanationTitleTv;
  }

  @NonNull
  public static BvmDescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view joins root depends on attachToRoot. Root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemLaunchBinding>inflateInternal(inflater, R.layout.bvm_description_item_launch, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so no layout parameters come from a container and the view is returned
    // unattached.
    return ViewDataBinding.<BvmDescriptionItemLaunchBinding>inflateInternal(inflater, R.layout.bvm_description_item_launch, null, false, component);
  }

  public static BvmDescriptionItemLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemLaunchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id picks the binding class built for the view.
    return (BvmDescriptionItemLaunchBinding)bind(component, view, R.layout.bvm_description_item_launch);
  }
}
