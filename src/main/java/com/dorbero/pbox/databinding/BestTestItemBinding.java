package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.home.BestTestItemViewModel;

/**
 * Binding for R.layout.best_test_item. The only bound variable is the BestTestItemViewModel.
 */
public abstract class BestTestItemBinding extends ViewDataBinding {

  @Bindable
  protected BestTestItemViewModel mViewModel;

  protected BestTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the model marks the binding dirty, and the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable BestTestItemViewModel viewModel);

  @Nullable
  public BestTestItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BestTestItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BestTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BestTestItemBinding>inflateInternal(inflater, R.layout.best_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static BestTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @NonNull
  @Deprecated
  public static BestTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params and is not attached.
    return ViewDataBinding.<BestTestItemBinding>inflateInternal(inflater, R.layout.best_test_item, null, false, component);
  }

  @NonNull
  public static BestTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass always passes DataBindingComponent
   * instance.
   */
  @Deprecated
  public static BestTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a best_test_item layout, or the cast and lookup fail.
    return (BestTestItemBinding)bind(component, view, R.layout.best_test_item);
  }
}
