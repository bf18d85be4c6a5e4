/*
 * Gives typed access to the five named views of the dialog_custom_bottom layout, got either by
 * inflating the layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload passes the layout id to ViewDataBinding.inflateInternal or bind, and the data binding
 * library returns a DialogCustomBottomBindingImpl, whose constructor fills these fields from the
 * views it found.
 */
package com.lorririx.library.databinding;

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

import com.lorririx.library.R;

/**
 * Binding for R.layout.dialog_custom_bottom, the bottom sheet of SDialog and SDialog1: a card with the
 * title, the message, a holder for a caller's view (messageRl) and the item rows (layout_2), and
 * the cancel button in its own card below.
 */
public abstract class DialogCustomBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * Holds the view with id R.id.layout; DialogCustomBottomBindingImpl passes it in from slot 4 of
   * its view array.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView title;

  /**
   * DialogCustomBottomBindingImpl calls this with the views it looked up and a local field count
   * of 0, the number of observable fields the binding watches.
   */
  protected DialogCustomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout layout_2, TextView message, RelativeLayout messageRl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.layout_2 = layout_2;
    this.message = message;
    this.messageRl = messageRl;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBottomBinding>inflateInternal(inflater, R.layout.dialog_custom_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBottomBinding>inflateInternal(inflater, R.layout.dialog_custom_bottom, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from dialog_custom_bottom, with the default
   * component.
   */
  public static DialogCustomBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library's bind is cast to this type.
   */
  @Deprecated
  public static DialogCustomBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomBottomBinding)bind(component, view, R.layout.dialog_custom_bottom);
  }
}
