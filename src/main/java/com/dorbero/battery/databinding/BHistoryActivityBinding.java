/*
 * Base binding for the b_history_activity layout: it holds final references to the layout's date,
 * before and after images and texts, the HistoricalDataView chart and the spinner, plus a bindable
 * HistoryViewModel. The static inflate and bind methods create instances through ViewDataBinding,
 * using DataBindingUtil's default component unless a component is passed in. A concrete subclass
 * must implement setViewModel.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.history.HistoryViewModel;
import com.dorbero.battery.view.HistoricalDataView;

public abstract class BHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView mAfterIv;

  @NonNull
  public final ImageView mAfterIv2;

  @NonNull
  public final ImageView mBeforeIv;

  @NonNull
  public final ImageView mBeforeIv2;

  @NonNull
  public final HistoricalDataView mChartView;

  @NonNull
  public final ImageView mDateIv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDateTv2;

  @NonNull
  public final Spinner spinner;

  /**
   * getViewModel returns this field as it stands, so the result may be null.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Stores the view references it receives; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected BHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivData, ImageView mAfterIv, ImageView mAfterIv2, ImageView mBeforeIv,
      ImageView mBeforeIv2, HistoricalDataView mChartView, ImageView mDateIv, TextView mDateTv,
      TextView mDateTv2, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivData = ivData;
    this.mAfterIv = mAfterIv;
    this.mAfterIv2 = mAfterIv2;
    this.mBeforeIv = mBeforeIv;
    this.mBeforeIv2 = mBeforeIv2;
    this.mChartView = mChartView;
    this.mDateIv = mDateIv;
    this.mDateTv = mDateTv;
    this.mDateTv2 = mDateTv2;
    this.spinner = spinner;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BHistoryActivityBinding>inflateInternal(inflater, R.layout.b_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BHistoryActivityBinding>inflateInternal(inflater, R.layout.b_history_activity, null, false, component);
  }

  public static BHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of b_history_activity; the binding found for it is
    // returned.
    return (BHistoryActivityBinding)bind(component, view, R.layout.b_history_activity);
  }
}
