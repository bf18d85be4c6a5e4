package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DetailViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

/**
 * Binding for R.layout.detail_activity. It exposes the two tab labels and the pager as final
 * fields.
 */
public abstract class DetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTv;
  @NonNull
  public final TextView videoTv;
  @NonNull
  public final CustomScrollViewPager viewpager;
  

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * The subclass passes the views found in the layout in this fixed parameter order.
   */
  protected DetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView dataTv, TextView videoTv,
      CustomScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTv = dataTv;
    this.videoTv = videoTv;
    this.viewpager = viewpager;
  }

  /**
   * Setting the model marks the binding dirty, and the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @NonNull
  @Deprecated
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params and is not attached.
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, null, false, component);
  }

  @NonNull
  public static DetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @Deprecated
  public static DetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a detail_activity layout, or the cast and lookup fail.
    return (DetailActivityBinding)bind(component, view, R.layout.detail_activity);
  }
}
