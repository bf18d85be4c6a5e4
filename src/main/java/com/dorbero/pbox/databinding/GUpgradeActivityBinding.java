/*
 * Describes the binding for the g_upgrade_activity layout. It exposes the included toolbar binding
 * lay, a loading indicator and a bindable UpgradeViewModel. Its static inflate and bind methods
 * build or attach an instance for that layout id, using DataBindingUtil's default component when
 * none is given. setViewModel is abstract.
 */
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
import com.dorbero.pbox.model.upgrade.UpgradeViewModel;
import com.lorririx.library.progress.AVLoadingIndicatorView;

public abstract class GUpgradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final GLayoutToolbarBinding lay;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @Bindable
  protected UpgradeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected GUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLayoutToolbarBinding lay, AVLoadingIndicatorView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: with true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GUpgradeActivityBinding>inflateInternal(inflater, R.layout.g_upgrade_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<GUpgradeActivityBinding>inflateInternal(inflater, R.layout.g_upgrade_activity, null, false, component);
  }

  public static GUpgradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from g_upgrade_activity.
    return (GUpgradeActivityBinding)bind(component, view, R.layout.g_upgrade_activity);
  }
}
