/*
 * Declares the binding type for the main_activity layout. It holds the layout's views that have
 * ids, the MainViewModel variable, and static inflate and bind helpers that return the concrete
 * subclass the data binding library picks for that layout. Subclasses supply setViewModel and the
 * bind pass.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.model.main.MainViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView curCarNameTv;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final ImageView mainBgIv;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final Spinner spinnerMode;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views come from
   * the subclass's mapped bindings array.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, TextView curCarNameTv, RecyclerView dataRv, RecyclerView deviceRv,
      ImageView mainBgIv, RelativeLayout rootRl, Spinner spinnerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.curCarNameTv = curCarNameTv;
    this.dataRv = dataRv;
    this.deviceRv = deviceRv;
    this.mainBgIv = mainBgIv;
    this.rootRl = rootRl;
    this.spinnerMode = spinnerMode;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass the default DataBindingComponent, which is null unless the
   * app has set one.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_activity; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class from the layout id, so view must be the root of an
    // inflated main_activity layout.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
