/*
 * Abstract binding for a dialog layout with a container, a cancel row and two text options, camera
 * and gallery. The four views are exposed as final fields. Static factory methods either inflate
 * the dialog_photo layout or attach to a view that already exists, and each returns the binding
 * for it. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one explicitly.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * Receives the views already resolved by the concrete subclass. The local field count tells the
   * base class how many observables can be registered.
   */
  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lay, LinearLayout layCancel, TextView tvCamera, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.layCancel = layCancel;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding library, which creates the binding class
    // registered for this layout. attachToRoot controls whether the inflated view is added to
    // root.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view. The cast holds only if the view was inflated from
    // dialog_photo.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
