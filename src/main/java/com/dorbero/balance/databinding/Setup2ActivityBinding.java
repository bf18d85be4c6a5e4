/*
 * Typed binding for the setup_2_activity layout. It publishes two radio buttons and a RadioGroup,
 * two LastInputEditText inputs and two TextView fields, plus the bindable Setup2ViewModel. Static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding and fill in
 * DataBindingUtil.getDefaultComponent() where no component is given, while the concrete subclass
 * implements setViewModel.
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
import com.dorbero.balance.model.step.Setup2ViewModel;
import com.lorririx.library.view.LastInputEditText;

public abstract class Setup2ActivityBinding extends ViewDataBinding {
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

  /**
   * Read by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected Setup2ViewModel mViewModel;

  /**
   * References arrive in the order the concrete subclass passes them and stay fixed for the
   * binding's lifetime.
   */
  protected Setup2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton costRb, RadioGroup energyCostRg, RadioButton energyRb, LastInputEditText lengthEt,
      TextView vehicleLength, TextView vehicleWidth, LastInputEditText widthEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costRb = costRb;
    this.energyCostRg = energyCostRg;
    this.energyRb = energyRb;
    this.lengthEt = lengthEt;
    this.vehicleLength = vehicleLength;
    this.vehicleWidth = vehicleWidth;
    this.widthEt = widthEt;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel so that
   * getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable Setup2ViewModel viewModel);

  @Nullable
  public Setup2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Setup2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Setup2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<Setup2ActivityBinding>inflateInternal(inflater, R.layout.setup_2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Setup2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Setup2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<Setup2ActivityBinding>inflateInternal(inflater, R.layout.setup_2_activity, null, false, component);
  }

  public static Setup2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Setup2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup returns for setup_2_activity to this type.
    return (Setup2ActivityBinding)bind(component, view, R.layout.setup_2_activity);
  }
}
