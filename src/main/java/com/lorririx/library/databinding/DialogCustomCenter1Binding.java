/*
 * Gives typed access to the six named views of the dialog_custom_center1 layout, including the
 * ImageView tipIv, got either by inflating the layout or by wrapping a view already inflated from
 * it. Each inflate and bind overload passes the layout id to ViewDataBinding.inflateInternal or
 * bind, and the data binding library returns a DialogCustomCenter1BindingImpl, whose constructor
 * fills these fields from the views it found.
 */
package com.lorririx.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.R;

/**
 * Binding for R.layout.dialog_custom_center1, the centred card of SDialog1. Same views as
 * dialog_custom_center; the message is left-aligned for longer texts.
 */
public abstract class DialogCustomCenter1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * Holds the view with id R.id.layout; DialogCustomCenter1BindingImpl passes it in from slot 5 of
   * its view array.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageRl;

  /**
   * The view with id R.id.tip_iv, slot 1 of the implementation's array.
   */
  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final TextView title;

  /**
   * DialogCustomCenter1BindingImpl calls this with the views it looked up and a local field count
   * of 0, the number of observable fields the binding watches.
   */
  protected DialogCustomCenter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout layout_2, TextView message, RelativeLayout messageRl, ImageView tipIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.layout_2 = layout_2;
    this.message = message;
    this.messageRl = messageRl;
    this.tipIv = tipIv;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the layout
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogCustomCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCenter1Binding>inflateInternal(inflater, R.layout.dialog_custom_center1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static DialogCustomCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCenter1Binding>inflateInternal(inflater, R.layout.dialog_custom_center1, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from dialog_custom_center1.
   */
  public static DialogCustomCenter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCenter1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type.
    return (DialogCustomCenter1Binding)bind(component, view, R.layout.dialog_custom_center1);
  }
}
