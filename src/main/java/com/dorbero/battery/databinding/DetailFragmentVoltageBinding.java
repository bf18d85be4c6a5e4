/*
 * Declares the typed binding for the voltage detail layout. It holds eleven public final view
 * references and one VoltageViewModel slot, and its static inflate and bind entry points all
 * resolve to R.layout.detail_fragment_voltage. The view references are set once in the constructor
 * and cannot change afterwards, while a concrete subclass supplies setViewModel.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.voltage.VoltageViewModel;
import com.dorbero.battery.view.VoltageTestView;

public abstract class DetailFragmentVoltageBinding extends ViewDataBinding {
  @NonNull
  public final VoltageTestView mChartView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mSearchIv;

  @NonNull
  public final TextView mStatusTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mVoltageTv;

  @NonNull
  public final TextView mainStatus1Tv;

  @NonNull
  public final TextView mainStatus2Tv;

  @NonNull
  public final TextView mtempTv;

  @NonNull
  public final ImageView voltageTestChartNameIv;

  @NonNull
  public final RelativeLayout voltageTestChartNameLy;

  @Bindable
  protected VoltageViewModel mViewModel;

  /**
   * All view arguments arrive already located in the inflated tree; _localFieldCount tells the
   * base class how many observables the subclass registers.
   */
  protected DetailFragmentVoltageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VoltageTestView mChartView, TextView mNameTv, ImageView mSearchIv,
      TextView mStatusTv, TextView mTimeTv, TextView mVoltageTv, TextView mainStatus1Tv,
      TextView mainStatus2Tv, TextView mtempTv, ImageView voltageTestChartNameIv,
      RelativeLayout voltageTestChartNameLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChartView = mChartView;
    this.mNameTv = mNameTv;
    this.mSearchIv = mSearchIv;
    this.mStatusTv = mStatusTv;
    this.mTimeTv = mTimeTv;
    this.mVoltageTv = mVoltageTv;
    this.mainStatus1Tv = mainStatus1Tv;
    this.mainStatus2Tv = mainStatus2Tv;
    this.mtempTv = mtempTv;
    this.voltageTestChartNameIv = voltageTestChartNameIv;
    this.voltageTestChartNameLy = voltageTestChartNameLy;
  }

  /**
   * Abstract here; the concrete subclass decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable VoltageViewModel viewModel);

  @Nullable
  public VoltageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the four-argument form carries the layout id to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the result type comes from the
    // generic parameter given to inflateInternal.
    return ViewDataBinding.<DetailFragmentVoltageBinding>inflateInternal(inflater, R.layout.detail_fragment_voltage, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the root view unattached and leaves attaching
    // it to the caller.
    return ViewDataBinding.<DetailFragmentVoltageBinding>inflateInternal(inflater, R.layout.detail_fragment_voltage, null, false, component);
  }

  public static DetailFragmentVoltageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentVoltageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from detail_fragment_voltage; the cast relies on that layout
    // id.
    return (DetailFragmentVoltageBinding)bind(component, view, R.layout.detail_fragment_voltage);
  }
}
