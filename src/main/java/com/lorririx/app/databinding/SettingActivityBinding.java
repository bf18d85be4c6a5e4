/*
 * Declares the abstract binding for setting_activity: a generated subclass supplies setViewModel,
 * and this class keeps the six views and the view model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.setting_activity, and the shorter overloads pass
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.setting.SettingViewModel;

/**
 * Base type for the setting_activity binding: the views with ids that the settings screen reaches and the
 * SettingViewModel variable.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView deleteBgIv;

  @NonNull
  public final RelativeLayout distanceRl;

  @NonNull
  public final ImageView mainBgIv;

  @NonNull
  public final View mark;

  @NonNull
  public final RelativeLayout temperatureRl;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it as it was stored,
   * so it is null before any set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView deleteBgIv, RelativeLayout distanceRl, ImageView mainBgIv, View mark, RelativeLayout temperatureRl) {
    // The base class takes the component, the root and the observable slot count, and each view
    // argument below is kept unchanged in its public final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.deleteBgIv = deleteBgIv;
    this.distanceRl = distanceRl;
    this.mainBgIv = mainBgIv;
    this.mark = mark;
    this.temperatureRl = temperatureRl;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it. With true, the inflated view is attached to root.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view comes back detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is setting_activity.
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
