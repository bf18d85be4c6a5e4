package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DataFragmentViewModel;

/**
 * Binding for R.layout.data_fragment. The views with ids are exposed as final fields.
 */
public abstract class DataFragmentBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor and refer to the views inside the inflated
   * layout.
   */
  @NonNull
  public final LinearLayout bottomRl;
  @NonNull
  public final LineChart lineChart;
  @NonNull
  public final LineChart lineChart1;
  @NonNull
  public final RecyclerView recyclerView;
  

  @Bindable
  protected DataFragmentViewModel mViewModel;

  /**
   * The subclass passes the views found in the layout in this fixed parameter order.
   */
  protected DataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bottomRl, LineChart lineChart,
      LineChart lineChart1,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.lineChart = lineChart;
    this.lineChart1 = lineChart1;
    this.recyclerView = recyclerView;
  }

  /**
   * Setting the model marks the binding dirty, and the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DataFragmentViewModel viewModel);

  @Nullable
  public DataFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @NonNull
  @Deprecated
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @NonNull
  @Deprecated
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params and is not attached.
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, null, false, component);
  }

  @NonNull
  public static DataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @Deprecated
  public static DataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a data_fragment layout, or the cast and lookup fail.
    return (DataFragmentBinding)bind(component, view, R.layout.data_fragment);
  }
}
