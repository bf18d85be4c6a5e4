/*
 * Abstract binding for the bvm_description_item_disclaimer layout that exposes a title TextView
 * and a body TextView as final fields. The inflate overloads build a new view tree, with or
 * without a parent, and the bind overloads wrap an existing one. All of them pass the
 * bvm_description_item_disclaimer layout id to ViewDataBinding, and no bindable variable is
 * declared, so the views are ready once a factory returns.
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

public abstract class BvmDescriptionItemDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerTitleTv;

  @NonNull
  public final TextView disclaimerTitleTvBodyTv;

  /**
   * Both TextViews arrive already resolved and never change afterwards.
   */
  protected BvmDescriptionItemDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclaimerTitleTv, TextView disclaimerTitleTvBodyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerTitleTv = disclaimerTitleTv;
    this.disclaimerTitleTvBodyTv = disclaimerTitleTvBodyTv;
  }

  @NonNull
  public static BvmDescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemDisclaimerBinding>inflateInternal(inflater, R.layout.bvm_description_item_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; attaching the root is left to the caller.
    return ViewDataBinding.<BvmDescriptionItemDisclaimerBinding>inflateInternal(inflater, R.layout.bvm_description_item_disclaimer, null, false, component);
  }

  public static BvmDescriptionItemDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast expects one inflated from
    // bvm_description_item_disclaimer.
    return (BvmDescriptionItemDisclaimerBinding)bind(component, view, R.layout.bvm_description_item_disclaimer);
  }
}
