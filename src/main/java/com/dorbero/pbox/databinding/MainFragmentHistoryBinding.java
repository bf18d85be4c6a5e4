/*
 * Declares the bindable view fields and typed factory methods for the history screen layout,
 * R.layout.main_fragment_history. The constructor receives views already located by a subclass and
 * exposes two LinearLayout containers and two RecyclerViews as public final fields. Callers obtain
 * an instance through an inflate or bind overload, then hand it a HistoryViewModel through the
 * abstract setViewModel. The subclass then pushes that model's values into the views. The
 * protected mViewModel field is the state shared with the subclass, and getViewModel simply reads
 * it back.
 */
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

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.history.HistoryViewModel;

public abstract class MainFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carLl;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final LinearLayout linearLl;

  @NonNull
  public final RecyclerView linearRv;

  @Bindable
  protected HistoryViewModel mViewModel;

  protected MainFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carLl, RecyclerView carRv, LinearLayout linearLl, RecyclerView linearRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLl = carLl;
    this.carRv = carRv;
    this.linearLl = linearLl;
    this.linearRv = linearRv;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; passing null is allowed
   * and clears what the views show.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the history layout into root, attaching only when attachToRoot is
    // true, and returns the binding created for the inflated tree.
    return ViewDataBinding.<MainFragmentHistoryBinding>inflateInternal(inflater, R.layout.main_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MainFragmentHistoryBinding>inflateInternal(inflater, R.layout.main_fragment_history, null, false, component);
  }

  public static MainFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that must be the root of the history layout; the cast assumes the
    // library returns a binding of this layout's type.
    return (MainFragmentHistoryBinding)bind(component, view, R.layout.main_fragment_history);
  }
}
