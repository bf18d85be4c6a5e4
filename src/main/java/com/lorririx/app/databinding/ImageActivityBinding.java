/*
 * Declares the handle for the image_activity layout. Three views found by id (rootRl, mainBgIv,
 * blurView) are exposed as final fields for the screen code, and the ImageViewModel is kept in
 * mViewModel. The static inflate and bind methods create the binding or attach it to a view, and
 * the concrete binding reads mViewModel during rebinds.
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
import com.lorririx.app.model.setting.img.ImageViewModel;

import eightbitlab.com.blurview.BlurView;

/**
 * Base type for the image_activity binding: the background preview (mainBgIv under rootRl), its blur
 * and the ImageViewModel variable.
 */
public abstract class ImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView mainBgIv;

  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Null until setViewModel runs; only the concrete setter writes it.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * The three views arrive already looked up by the concrete constructor and stay fixed for the
   * binding's life.
   */
  protected ImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ImageView mainBgIv, RelativeLayout rootRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.mainBgIv = mainBgIv;
    this.rootRl = rootRl;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageActivityBinding>inflateInternal(inflater, R.layout.image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageActivityBinding>inflateInternal(inflater, R.layout.image_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from image_activity rather than inflating a new one.
   */
  public static ImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageActivityBinding)bind(component, view, R.layout.image_activity);
  }
}
