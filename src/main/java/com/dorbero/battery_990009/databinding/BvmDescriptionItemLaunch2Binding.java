/*
 * Abstract binding for the bvm_description_item_launch2 layout that exposes a body TextView and a
 * title TextView as final fields. Callers either inflate the layout, with or without a parent, or
 * bind a view that is already inflated. Each path passes the bvm_description_item_launch2 layout
 * id to ViewDataBinding, each short overload adds DataBindingUtil's default component, and no
 * bindable variable is declared.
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

public abstract class BvmDescriptionItemLaunch2Binding extends ViewDataBinding {
  @NonNull
  public final TextView startTestExplanationBodyTv;

  @NonNull
  public final TextView startTestExplanationTitleTv;

  /**
   * The body view comes before the title view in this parameter list, so argument order matters
   * here.
   */
  protected BvmDescriptionItemLaunch2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startTestExplanationBodyTv, TextView startTestExplanationTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTestExplanationBodyTv = startTestExplanationBodyTv;
    this.startTestExplanationTitleTv = startTestExplanationTitleTv;
  }

  @NonNull
  public static BvmDescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemLaunch2Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch2, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned unattached, and its placement is up to the caller.
    return ViewDataBinding.<BvmDescriptionItemLaunch2Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch2, null, false, component);
  }

  public static BvmDescriptionItemLaunch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemLaunch2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from bvm_description_item_launch2.
    return (BvmDescriptionItemLaunch2Binding)bind(component, view, R.layout.bvm_description_item_launch2);
  }
}
