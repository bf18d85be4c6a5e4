/*
 * Declares the binding type for the dark_mode_activity layout. It exposes the systemProtectTemMode
 * toggle button, holds the bindable DarkModeViewModel, and leaves setViewModel to a subclass. All
 * inflate and bind overloads resolve R.layout.dark_mode_activity, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.setting.dark_mode.DarkModeViewModel;
import com.lorririx.library.view.toggleButton.ToggleButton;

/**
 * 夜间模式
 */
public abstract class DarkModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton systemProtectTemMode;

  /**
   * Read back through getViewModel; a subclass assigns it in its setViewModel.
   */
  @Bindable
  protected DarkModeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  protected DarkModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton systemProtectTemMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemProtectTemMode = systemProtectTemMode;
  }

  public abstract void setViewModel(@Nullable DarkModeViewModel viewModel);

  @Nullable
  public DarkModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The screen is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DarkModeActivityBinding>inflateInternal(inflater, R.layout.dark_mode_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DarkModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached anywhere.
    return ViewDataBinding.<DarkModeActivityBinding>inflateInternal(inflater, R.layout.dark_mode_activity, null, false, component);
  }

  @NonNull
  public static DarkModeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the dark_mode_activity layout; the returned binding is cast to this
    // type.
    return (DarkModeActivityBinding)bind(component, view, R.layout.dark_mode_activity);
  }
}
