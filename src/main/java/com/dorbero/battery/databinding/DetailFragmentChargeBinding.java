/*
 * Wraps the detail_fragment_charge layout. The static inflate and bind methods build or attach a
 * binding for that layout and return it as this type, which exposes the root LinearLayout as lay
 * and holds a nullable ChargeViewModel. setViewModel is abstract, so how the model is stored and
 * used is up to the subclass.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.charge.ChargeViewModel;

public abstract class DetailFragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lay;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  protected DetailFragmentChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true the inflated tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargeBinding>inflateInternal(inflater, R.layout.detail_fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // view in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentChargeBinding>inflateInternal(inflater, R.layout.detail_fragment_charge, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new tree.
   */
  public static DetailFragmentChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a detail_fragment_charge layout for this cast to match.
    return (DetailFragmentChargeBinding)bind(component, view, R.layout.detail_fragment_charge);
  }
}
