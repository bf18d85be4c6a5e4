/*
 * Abstract binding for the b_setting_lay_name layout: it holds the clear icon and the name editor
 * as final fields and a bindable name string, while a concrete subclass supplies setName and the
 * actual view updates. Every inflate overload ends in inflateInternal with this layout id, and
 * both bind overloads end in the inherited bind with the same id. The overloads that take no
 * component pass DataBindingUtil's default one.
 */
package com.dorbero.balance.databinding;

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

import com.dorbero.balance.R;

public abstract class BSettingLayNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final EditText nameEdit;

  /**
   * Read by getName and written by the subclass's setName, so it stays null until a name is set.
   */
  @Bindable
  protected String mName;

  protected BSettingLayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static BSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so no cast is written here, unlike in bind below;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<BSettingLayNameBinding>inflateInternal(inflater, R.layout.b_setting_lay_name, root, attachToRoot, component);
  }

  @NonNull
  public static BSettingLayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSettingLayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<BSettingLayNameBinding>inflateInternal(inflater, R.layout.b_setting_lay_name, null, false, component);
  }

  public static BSettingLayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BSettingLayNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BSettingLayNameBinding)bind(component, view, R.layout.b_setting_lay_name);
  }
}
