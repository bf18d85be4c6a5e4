package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.step.Setup3ViewModel;

/**
 * Binding for the setup_3_activity layout.
 *
 * @see R.layout#setup_3_activity
 */
public abstract class Setup3ActivityBinding extends ViewDataBinding {

  /**
   * The View Model.
   */
  @Bindable
  protected Setup3ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class registers. The
   * superclass sizes its listener table from it.
   */
  protected Setup3ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Sets the View Model.
   * @param viewModel The View Model.
   */
  public abstract void setViewModel(@Nullable Setup3ViewModel viewModel);

  /**
   * Returns the View Model.
   * @return The View Model.
   */
  @Nullable
  public Setup3ViewModel getViewModel() {
    // This is null until setViewModel is called, and after it is called with null.
    return mViewModel;
  }

  /**
   * Inflate the View using the default binding component.
   *
   * @param inflater Inflater used to inflate the View.
   * @param root Root view.
   * @param attachToRoot True if the binding should attach to the root view group.
   *
   * @return Returns a binding instance for the root View.
   */
  @NonNull
  public static Setup3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever component is set as the process-wide default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the View using the given binding component.
   *
   * @param inflater Inflater used to inflate the View.
   * @param root Root view.
   * @param attachToRoot True if the binding should attach to the root view group.
   * @param bindingComponent The DataBindingComponent to use with the binding.
   *
   * @return Returns a binding instance for the root View.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static Setup3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params. The view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.setup_3_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate the View using the default binding component.
   *
   * @param inflater Inflater used to inflate the View.
   *
   * @return Returns a binding instance for the root View.
   */
  @NonNull
  public static Setup3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the View using the given binding component.
   *
   * @param inflater Inflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent to use with the binding.
   *
   * @return Returns a binding instance for the root View.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static Setup3ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against, so
    // the caller must set layout params when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.setup_3_activity, null, false, bindingComponent);
  }

  /**
   * Binds the given view using the default binding component.
   *
   * @param view The view to be bound.
   *
   * @return Returns a binding instance for the given View.
   */
  @NonNull
  public static Setup3ActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated setup_3_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view using the given binding component.
   *
   * @param view The view to be bound.
   *
   * @param bindingComponent The DataBindingComponent to use with the binding.
   *
   * @return Returns a binding instance for the given View.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static Setup3ActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the binding created matches setup_3_activity. The cast relies on
    // that.
    return (Setup3ActivityBinding)bind(bindingComponent, view, R.layout.setup_3_activity);
  }
}
