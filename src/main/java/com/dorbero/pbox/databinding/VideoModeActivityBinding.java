/*
 * Declares the data-binding class for the video_mode_activity layout. It holds the two camera
 * widgets found in that layout and the view model, and its static inflate and bind methods create
 * or attach a concrete binding through ViewDataBinding. A subclass implements setViewModel and
 * writes mViewModel; getViewModel only reads it back.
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
import com.dorbero.pbox.model.work.VideoModeViewModel;
import com.dorbero.pbox.scamera.widget.CameraFocusView;
import com.dorbero.pbox.scamera.widget.CameraGLSurfaceView;

public abstract class VideoModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CameraGLSurfaceView cameraView;

  @NonNull
  public final CameraFocusView focusView;

  @Bindable
  protected VideoModeViewModel mViewModel;

  /**
   * The two widgets arrive already resolved from the inflated view tree, so these fields are fixed
   * for the binding's lifetime; _localFieldCount tells ViewDataBinding how many observable values
   * the subclass may register listeners for.
   */
  protected VideoModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraGLSurfaceView cameraView, CameraFocusView focusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.focusView = focusView;
  }

  public abstract void setViewModel(@Nullable VideoModeViewModel viewModel);

  @Nullable
  public VideoModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component, so every inflate variant
    // ends in inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoModeActivityBinding>inflateInternal(inflater, R.layout.video_mode_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller must place it,
    // for example with setContentView.
    return ViewDataBinding.<VideoModeActivityBinding>inflateInternal(inflater, R.layout.video_mode_activity, null, false, component);
  }

  public static VideoModeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to a view tree that is already inflated, which should be the root of a
    // video_mode_activity layout for this cast.
    return (VideoModeActivityBinding)bind(component, view, R.layout.video_mode_activity);
  }
}
