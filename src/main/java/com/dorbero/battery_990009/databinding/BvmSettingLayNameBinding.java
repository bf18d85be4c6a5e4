/*
 * Exposes the name layout's clear icon and text field and holds a bindable name string, which a
 * subclass sets through setName. The inflate overloads come down to two inflateInternal calls with
 * bvm_setting_lay_name: one with a given parent and attach flag, one with no parent. bind passes
 * through the default component.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

/**
 * Base of the binding for bvm_setting_lay_name. name is the only bindable variable.
 */
public abstract class BvmSettingLayNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  /**
   * getName reads this back; it is null until setName runs.
   */
  @Bindable
  protected String mName;

  /**
   * The subclass passes in both views; being final, they stay the same for the binding's whole
   * life.
   */
  protected BvmSettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cleanIv, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanIv = cleanIv;
    this.nameEdit = nameEdit;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static BvmSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot set to false the view is left unattached; in either case
    // getRoot on the result is the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static BvmSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmSettingLayNameBinding>inflateInternal(inflater, R.layout.bvm_setting_lay_name, root, attachToRoot, component);
  }

  @NonNull
  public static BvmSettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static BvmSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied until the view is
    // added to some container.
    return ViewDataBinding.<BvmSettingLayNameBinding>inflateInternal(inflater, R.layout.bvm_setting_lay_name, null, false, component);
  }

  /**
   * The view must come from bvm_setting_lay_name. The result is cast to this type.
   */
  public static BvmSettingLayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static BvmSettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BvmSettingLayNameBinding)bind(component, view, R.layout.bvm_setting_lay_name);
  }
}
