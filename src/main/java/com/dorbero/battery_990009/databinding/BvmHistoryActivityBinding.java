/*
 * Typed handle for the bvm_history_activity layout. It exposes the layout's image buttons, two
 * date labels, a HistoricalData99View chart and a Spinner as final fields, plus a HistoryViewModel
 * variable. inflate creates the view tree, while bind wraps an existing one. Each overload reaches
 * ViewDataBinding's internal routines with this layout's resource id, using DataBindingUtil's
 * default component unless a component is given. Until setViewModel receives a model, the subclass
 * binds null click commands and default values to these views.
 */
package com.dorbero.battery_990009.databinding;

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

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.history.HistoryViewModel;
import com.dorbero.battery_990009.view.HistoricalData99View;

public abstract class BvmHistoryActivityBinding extends ViewDataBinding {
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
  public final HistoricalData99View mChartView;

  @NonNull
  public final ImageView mDateIv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDateTv2;

  @NonNull
  public final Spinner spinner;

  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. The subclass passes views pulled from its mapped
   * bindings array, so the argument order here must match the order of its casts.
   */
  protected BvmHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivData, ImageView mAfterIv, ImageView mAfterIv2, ImageView mBeforeIv,
      ImageView mBeforeIv2, HistoricalData99View mChartView, ImageView mDateIv, TextView mDateTv,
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

  /**
   * The subclass stores the model, flags it dirty and requests a rebind rather than updating views
   * directly.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BvmHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmHistoryActivityBinding>inflateInternal(inflater, R.layout.bvm_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BvmHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BvmHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the caller attaches the
    // returned root itself.
    return ViewDataBinding.<BvmHistoryActivityBinding>inflateInternal(inflater, R.layout.bvm_history_activity, null, false, component);
  }

  public static BvmHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bvm_history_activity layout, since the result is cast to this
    // type.
    return (BvmHistoryActivityBinding)bind(component, view, R.layout.bvm_history_activity);
  }
}
