/*
 * Declares the binding for the password_activity layout, which exposes no view fields and only a
 * bindable PasswordViewModel held in mViewModel. Callers get instances through the static inflate
 * and bind overloads, which reach inflateInternal or the base bind with that layout id, using
 * DataBindingUtil's default component in the short forms. PasswordActivityBindingImpl supplies the
 * concrete setViewModel.
 */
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
import com.dorbero.balance.model.password.PasswordViewModel;

public abstract class PasswordActivityBinding extends ViewDataBinding {
  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * No views are passed up because the subclass keeps every bound view in private fields.
   */
  protected PasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    // Returns the model from the last setViewModel call, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate: attach when true,
    // otherwise use root only for layout parameters.
    return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attachToRoot leave the returned root unattached.
    return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.password_activity, null, false, component);
  }

  public static PasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for password_activity on an already inflated view and casts it to this
    // type.
    return (PasswordActivityBinding)bind(component, view, R.layout.password_activity);
  }
}
