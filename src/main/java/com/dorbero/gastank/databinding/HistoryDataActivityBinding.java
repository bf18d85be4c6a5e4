/*
 * Gives typed access to the views of the history screen layout and to the HistoryDataViewModel
 * that layout binds to. The views include the tab bar, the year, month and week rows, and the
 * RecyclerView for the data list. Instances come from the inflate and bind methods, which pass
 * R.layout.history_data_activity to ViewDataBinding. The deprecated variants accept an explicit
 * binding component, and the others use the default one.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.dorbero.gastank.R;
import com.dorbero.gastank.model.history.HistoryDataViewModel;

public abstract class HistoryDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonMonth;

  @NonNull
  public final TextView buttonYear;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout monthCycleLl;

  /**
   * A segmented tab bar from the flyco tablayout library rather than a platform widget.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final LinearLayout weekCycleLl;

  @NonNull
  public final LinearLayout yearCycleLl;

  @Bindable
  protected HistoryDataViewModel mViewModel;

  /**
   * Stores the seven views passed in and hands _localFieldCount to the base class unchanged.
   */
  protected HistoryDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonMonth, TextView buttonYear, RecyclerView dataRv, LinearLayout monthCycleLl,
      SegmentTabLayout tabLayout, LinearLayout weekCycleLl, LinearLayout yearCycleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMonth = buttonMonth;
    this.buttonYear = buttonYear;
    this.dataRv = dataRv;
    this.monthCycleLl = monthCycleLl;
    this.tabLayout = tabLayout;
    this.weekCycleLl = weekCycleLl;
    this.yearCycleLl = yearCycleLl;
  }

  public abstract void setViewModel(@Nullable HistoryDataViewModel viewModel);

  @Nullable
  public HistoryDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument version with the default component, which inflates into root
    // and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryDataActivityBinding>inflateInternal(inflater, R.layout.history_data_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<HistoryDataActivityBinding>inflateInternal(inflater, R.layout.history_data_activity, null, false, component);
  }

  public static HistoryDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the view is expected to come from the history
    // layout.
    return (HistoryDataActivityBinding)bind(component, view, R.layout.history_data_activity);
  }
}
