/*
 * Holds typed references to the views of the gas tank main screen layout and to the view model
 * that layout binds to. The static inflate methods build a new view tree from
 * R.layout.gas_tank_main_activity, and bind attaches to a tree already inflated from that layout.
 * Both paths end in ViewDataBinding, which fills the final fields through the constructor. Because
 * the class is abstract, a concrete subclass supplies setViewModel, and getViewModel just returns
 * the stored field.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.t_main.GasTankMainViewModel;
import com.dorbero.gastank.view.HorLiquidLevelView;
import com.dorbero.gastank.view.VerLiquidLevelView;
import com.dorbero.gastank.view.WaterLiquidLevelView;

public abstract class GasTankMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView battery;

  @NonNull
  public final RelativeLayout batteryLl;

  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final RelativeLayout bluetoothLl;

  @NonNull
  public final RelativeLayout clickRl;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final HorLiquidLevelView horLiquidLevelView;

  @NonNull
  public final RelativeLayout horRl;

  @NonNull
  public final LinearLayout lowLl;

  @NonNull
  public final TextView mediumTv;

  @NonNull
  public final EditText tempEt;

  /**
   * A nested binding for the included toolbar layout rather than a single view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final TLayoutToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topNavigation;

  @NonNull
  public final VerLiquidLevelView verLiquidLevelView;

  @NonNull
  public final RelativeLayout verRl;

  @NonNull
  public final WaterLiquidLevelView waterLiquidLevelView;

  @Bindable
  protected GasTankMainViewModel mViewModel;

  /**
   * Receives each view already located by ViewDataBinding and stores it once; every field is
   * final, so a binding never switches to other views.
   */
  protected GasTankMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView battery, RelativeLayout batteryLl, ImageView bluetoothIv, RelativeLayout bluetoothLl,
      RelativeLayout clickRl, TextView historyTv, HorLiquidLevelView horLiquidLevelView,
      RelativeLayout horRl, LinearLayout lowLl, TextView mediumTv, EditText tempEt,
      TLayoutToolbarBinding toolbar, RelativeLayout topNavigation, VerLiquidLevelView verLiquidLevelView,
      RelativeLayout verRl, WaterLiquidLevelView waterLiquidLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.batteryLl = batteryLl;
    this.bluetoothIv = bluetoothIv;
    this.bluetoothLl = bluetoothLl;
    this.clickRl = clickRl;
    this.historyTv = historyTv;
    this.horLiquidLevelView = horLiquidLevelView;
    this.horRl = horRl;
    this.lowLl = lowLl;
    this.mediumTv = mediumTv;
    this.tempEt = tempEt;
    this.toolbar = toolbar;
    this.topNavigation = topNavigation;
    this.verLiquidLevelView = verLiquidLevelView;
    this.verRl = verRl;
    this.waterLiquidLevelView = waterLiquidLevelView;
  }

  public abstract void setViewModel(@Nullable GasTankMainViewModel viewModel);

  @Nullable
  public GasTankMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root, and
   * root may be null.
   */
  @NonNull
  public static GasTankMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GasTankMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GasTankMainActivityBinding>inflateInternal(inflater, R.layout.gas_tank_main_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static GasTankMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GasTankMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GasTankMainActivityBinding>inflateInternal(inflater, R.layout.gas_tank_main_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the base bind result is cast to
   * this type.
   */
  public static GasTankMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GasTankMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GasTankMainActivityBinding)bind(component, view, R.layout.gas_tank_main_activity);
  }
}
