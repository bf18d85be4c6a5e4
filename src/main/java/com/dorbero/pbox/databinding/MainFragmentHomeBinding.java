/*
 * Declares the bindable view fields and typed factory methods for the home screen layout,
 * R.layout.main_fragment_home, whose variable is a HomeViewModel. A subclass passes the located
 * views into the protected constructor, which stores them in eleven public final fields. Callers
 * create an instance through an inflate or bind overload and then supply the model through the
 * abstract setViewModel. The protected mViewModel field is the state shared with that subclass.
 */
package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.lorririx.skyrccharge.model.main.home.HomeViewModel;

/**
 * Callers reach the views directly through the public fields, such as modeRg with its firstRb and
 * secondRb buttons, and reach the model through getViewModel, which returns null until a model is
 * set.
 */
public abstract class MainFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bestTestRv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView chargeGifIv;

  @NonNull
  public final ImageView chargeIv;

  @NonNull
  public final TextView electricityNumTv;

  @NonNull
  public final RadioButton firstRb;

  @NonNull
  public final RadioGroup modeRg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton secondRb;

  @NonNull
  public final LinearLayout startLl;

  @NonNull
  public final LinearLayout topLl;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name; the views arrive already resolved from
   * the inflated tree.
   */
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bestTestRv, LinearLayout bottomLl, ImageView chargeGifIv, ImageView chargeIv,
      TextView electricityNumTv, RadioButton firstRb, RadioGroup modeRg, RecyclerView rv,
      RadioButton secondRb, LinearLayout startLl, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestTestRv = bestTestRv;
    this.bottomLl = bottomLl;
    this.chargeGifIv = chargeGifIv;
    this.chargeIv = chargeIv;
    this.electricityNumTv = electricityNumTv;
    this.firstRb = firstRb;
    this.modeRg = modeRg;
    this.rv = rv;
    this.secondRb = secondRb;
    this.startLl = startLl;
    this.topLl = topLl;
  }

  /**
   * Implementations are expected to store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home layout under root, attaching only when attachToRoot is true, and returns
    // the binding tied to the new tree.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must insert the returned root view into a
    // hierarchy.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, null, false, component);
  }

  public static MainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the home layout for this cast to hold.
    return (MainFragmentHomeBinding)bind(component, view, R.layout.main_fragment_home);
  }
}
