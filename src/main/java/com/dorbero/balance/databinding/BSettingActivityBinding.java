/*
 * Holds the settings screen's views, namely a radio group with two radio buttons, two
 * LastInputEditText fields and two TextViews, together with a bindable SettingViewModel, on top of
 * ViewDataBinding. The static inflate and bind overloads all end at inflateInternal or the base
 * bind with the b_setting_activity layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. setViewModel is abstract, so a concrete subclass decides
 * how the model reaches the views, while getViewModel returns whatever was stored in mViewModel,
 * which may be null.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.setting.SettingViewModel;
import com.lorririx.library.view.LastInputEditText;

public abstract class BSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton costRb;

  @NonNull
  public final RadioGroup energyCostRg;

  @NonNull
  public final RadioButton energyRb;

  @NonNull
  public final LastInputEditText lengthEt;

  @NonNull
  public final TextView vehicleLength;

  @NonNull
  public final TextView vehicleWidth;

  @NonNull
  public final LastInputEditText widthEt;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The view references are final and assigned once here; the binding component, root view and
   * count of locally observed fields go unchanged to ViewDataBinding.
   */
  protected BSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton costRb, RadioGroup energyCostRg, RadioButton energyRb,
      LastInputEditText lengthEt, TextView vehicleLength, TextView vehicleWidth,
      LastInputEditText widthEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costRb = costRb;
    this.energyCostRg = energyCostRg;
    this.energyRb = energyRb;
    this.lengthEt = lengthEt;
    this.vehicleLength = vehicleLength;
    this.vehicleWidth = vehicleWidth;
    this.widthEt = widthEt;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BSettingActivityBinding>inflateInternal(inflater, R.layout.b_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned binding's root view detached.
    return ViewDataBinding.<BSettingActivityBinding>inflateInternal(inflater, R.layout.b_setting_activity, null, false, component);
  }

  public static BSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for b_setting_activity on an existing view, and the
    // result is cast to this type.
    return (BSettingActivityBinding)bind(component, view, R.layout.b_setting_activity);
  }
}
