/*
 * Declares the typed binding for the record detail layout. It holds the layout's RecyclerView and
 * a RecordViewModel reference. Its static inflate and bind methods route every entry point to the
 * shared ViewDataBinding machinery with R.layout.detail_fragment_record, and a concrete subclass
 * fills in setViewModel.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.record.RecordViewModel;

public abstract class DetailFragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainListview;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the RecyclerView arrives
   * already located in the inflated tree.
   */
  protected DetailFragmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainListview = mainListview;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component, which passes this layout's id
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentRecordBinding>inflateInternal(inflater, R.layout.detail_fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is created unattached, and attaching it
    // is left to the caller.
    return ViewDataBinding.<DetailFragmentRecordBinding>inflateInternal(inflater, R.layout.detail_fragment_record, null, false, component);
  }

  public static DetailFragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from detail_fragment_record; the cast relies on that layout
    // id.
    return (DetailFragmentRecordBinding)bind(component, view, R.layout.detail_fragment_record);
  }
}
