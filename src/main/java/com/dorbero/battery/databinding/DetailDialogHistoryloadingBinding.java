/*
 * Abstract binding for detail_dialog_historyloading. It gives direct access to the text view and
 * the loading indicator, and holds a bindable HistoryLoadingViewModel. The subclass fills the two
 * view fields from the inflated layout and implements setViewModel. The static inflate and bind
 * methods pass a given component or DataBindingUtil's default, then use inflateInternal or bind
 * with R.layout.detail_dialog_historyloading.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.historyloading.HistoryLoadingViewModel;
import com.lorririx.library.view.loading.LoadingIndicatorView;

public abstract class DetailDialogHistoryloadingBinding extends ViewDataBinding {
  /**
   * The subclass writes the model's time string into this view.
   */
  @NonNull
  public final TextView text;

  /**
   * The subclass finds the indicator by id only and binds no values to it.
   */
  @NonNull
  public final LoadingIndicatorView viewLoading;

  @Bindable
  protected HistoryLoadingViewModel mViewModel;

  /**
   * The subclass passes one local field, which is the observed time string of the view model.
   */
  protected DetailDialogHistoryloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text, LoadingIndicatorView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.viewLoading = viewLoading;
  }

  public abstract void setViewModel(@Nullable HistoryLoadingViewModel viewModel);

  @Nullable
  public HistoryLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailDialogHistoryloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; mViewModel stays null until setViewModel
    // is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDialogHistoryloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailDialogHistoryloadingBinding>inflateInternal(inflater, R.layout.detail_dialog_historyloading, root, attachToRoot, component);
  }

  @NonNull
  public static DetailDialogHistoryloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDialogHistoryloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a root view with no parent.
    return ViewDataBinding.<DetailDialogHistoryloadingBinding>inflateInternal(inflater, R.layout.detail_dialog_historyloading, null, false, component);
  }

  public static DetailDialogHistoryloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailDialogHistoryloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a detail_dialog_historyloading layout for this cast to
    // match.
    return (DetailDialogHistoryloadingBinding)bind(component, view, R.layout.detail_dialog_historyloading);
  }
}
