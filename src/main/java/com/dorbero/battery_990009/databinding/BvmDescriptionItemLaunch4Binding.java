/*
 * Wraps the bvm_description_item_launch4 layout and exposes its title and body text views as
 * public fields. Instances come either from the static inflate overloads, which inflate the layout
 * and map its views, or from bind, which attaches to a view already inflated from that layout.
 * Overloads that take no component pass DataBindingUtil's default one on.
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

public abstract class BvmDescriptionItemLaunch4Binding extends ViewDataBinding {
  /**
   * The two text views are assigned exactly once, in the constructor, and stay non-null for the
   * life of the binding.
   */
  @NonNull
  public final TextView startTestExplanationBodyTv;

  @NonNull
  public final TextView startTestExplanationTitleTv;

  protected BvmDescriptionItemLaunch4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startTestExplanationBodyTv,
      TextView startTestExplanationTitleTv) {
    // The superclass uses _localFieldCount to allocate one listener slot per observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.startTestExplanationBodyTv = startTestExplanationBodyTv;
    this.startTestExplanationTitleTv = startTestExplanationTitleTv;
  }

  @NonNull
  public static BvmDescriptionItemLaunch4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDescriptionItemLaunch4Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch4, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDescriptionItemLaunch4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDescriptionItemLaunch4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off gives a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<BvmDescriptionItemLaunch4Binding>inflateInternal(inflater, R.layout.bvm_description_item_launch4, null, false, component);
  }

  public static BvmDescriptionItemLaunch4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDescriptionItemLaunch4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view before the cast to
    // this type.
    return (BvmDescriptionItemLaunch4Binding)bind(component, view, R.layout.bvm_description_item_launch4);
  }
}
