/*
 * Holds typed references to the title and body text views of the bvm_description_item_launch3
 * layout. A caller gets an instance in one of two ways: by inflating that layout with one of the
 * static inflate methods, or by attaching to an already inflated view with bind. Each overload
 * without a component argument forwards to its sibling, passing DataBindingUtil's default
 * component.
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

public abstract class BvmDescriptionItemLaunch3Binding extends ViewDataBinding {
  /**
   * Both views are final and non-null. They are set once from the constructor arguments and never
   * replaced afterwards.
   */
  @NonNull
  public final TextView startTestExplanationBodyTv;

  @NonNull
  public final TextView startTestExplanationTitleTv;

  protected BvmDescriptionItemLaunch3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startTestExplanationBodyTv,
      TextView startTestExplanationTitleTv) {
    // _localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.startTestExplanationBodyTv = startTestExplanationBodyTv;
    this.startTestExplanationTitleTv = startTestExplanationTitleTv;
  }

  @NonNull
  public static BvmDescriptionItemLaunch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemLaunch3Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch3, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemLaunch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<BvmDescriptionItemLaunch3Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch3, null, false, component);
  }

  public static BvmDescriptionItemLaunch3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemLaunch3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type is built for the view, and the result is then cast
    // to this class.
    return (BvmDescriptionItemLaunch3Binding)bind(component, view, R.layout.bvm_description_item_launch3);
  }
}
