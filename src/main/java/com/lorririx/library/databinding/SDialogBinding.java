/*
 * Declares the views of s_dialog that callers reach: three text views and three linear layouts,
 * each stored once in the constructor as a final field. All the static inflate and bind methods
 * pass R.layout.s_dialog to ViewDataBinding; the short forms use DataBindingUtil's default
 * component, and each result is cast to this type.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;

/**
 * Binding for R.layout.s_dialog, the panel of NewSDialog: the panel (layout_2) holds the title, the
 * message, a holder for a caller's view (messageRl) and the button row (clickLay), which ends with
 * the cancel button; NewSDialog adds the item buttons to clickLay.
 */
public abstract class SDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout clickLay;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageRl;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in this parameter order: cancelBtn, clickLay, layout_2, message,
   * messageRl, title. That is not the order of their slots, so a new view must be added to both
   * lists at matching places.
   */
  protected SDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout clickLay, LinearLayout layout_2, TextView message, LinearLayout messageRl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clickLay = clickLay;
    this.layout_2 = layout_2;
    this.message = message;
    this.messageRl = messageRl;
    this.title = title;
  }

  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the panel is added to root at once; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<SDialogBinding>inflateInternal(inflater, R.layout.s_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SDialogBinding>inflateInternal(inflater, R.layout.s_dialog, null, false, component);
  }

  public static SDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated s_dialog; the cast relies on the layout id picking
    // this binding class.
    return (SDialogBinding)bind(component, view, R.layout.s_dialog);
  }
}
