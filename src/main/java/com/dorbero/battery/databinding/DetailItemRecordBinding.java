/*
 * Holds typed references to the twelve views of the driving-record list item and to the
 * RecordItemViewModel bound to them, and offers static ways to build that binding. The inflate
 * overloads create the layout from R.layout.detail_item_record. The bind overloads attach to a
 * view that was already inflated from that layout. Every overload goes through ViewDataBinding and
 * returns a DetailItemRecordBinding, whose setViewModel stores the model and schedules the view
 * updates.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.record.RecordItemViewModel;

public abstract class DetailItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDrivingEndTimeTv;

  @NonNull
  public final TextView itemDrivingRecordCostTimeTv;

  @NonNull
  public final ImageView itemDrivingRecordDateIv;

  @NonNull
  public final RelativeLayout itemDrivingRecordDateRl;

  @NonNull
  public final TextView itemDrivingRecordDateTimeTv;

  @NonNull
  public final TextView itemDrivingRecordEndTimeTv;

  @NonNull
  public final TextView itemDrivingRecordStartTimeTv;

  @NonNull
  public final TextView itemDrivingRecordStartTv;

  @NonNull
  public final ImageView itemDrivingRecordStrokeIv;

  @NonNull
  public final RelativeLayout itemDrivingRecordStrokeRl;

  @NonNull
  public final TextView itemDrivingRecordTotalTimeTv;

  @NonNull
  public final TextView itemDrivingRecordTotalTv;

  /**
   * The subclass reads this model when it rebinds; it stays null until setViewModel runs, so
   * getViewModel returns null before then.
   */
  @Bindable
  protected RecordItemViewModel mViewModel;

  /**
   * The views arrive in this fixed order, already located in the inflated tree; _localFieldCount
   * tells the superclass how many observable fields the subclass can watch.
   */
  protected DetailItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDrivingEndTimeTv, TextView itemDrivingRecordCostTimeTv,
      ImageView itemDrivingRecordDateIv, RelativeLayout itemDrivingRecordDateRl,
      TextView itemDrivingRecordDateTimeTv, TextView itemDrivingRecordEndTimeTv,
      TextView itemDrivingRecordStartTimeTv, TextView itemDrivingRecordStartTv,
      ImageView itemDrivingRecordStrokeIv, RelativeLayout itemDrivingRecordStrokeRl,
      TextView itemDrivingRecordTotalTimeTv, TextView itemDrivingRecordTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDrivingEndTimeTv = itemDrivingEndTimeTv;
    this.itemDrivingRecordCostTimeTv = itemDrivingRecordCostTimeTv;
    this.itemDrivingRecordDateIv = itemDrivingRecordDateIv;
    this.itemDrivingRecordDateRl = itemDrivingRecordDateRl;
    this.itemDrivingRecordDateTimeTv = itemDrivingRecordDateTimeTv;
    this.itemDrivingRecordEndTimeTv = itemDrivingRecordEndTimeTv;
    this.itemDrivingRecordStartTimeTv = itemDrivingRecordStartTimeTv;
    this.itemDrivingRecordStartTv = itemDrivingRecordStartTv;
    this.itemDrivingRecordStrokeIv = itemDrivingRecordStrokeIv;
    this.itemDrivingRecordStrokeRl = itemDrivingRecordStrokeRl;
    this.itemDrivingRecordTotalTimeTv = itemDrivingRecordTotalTimeTv;
    this.itemDrivingRecordTotalTv = itemDrivingRecordTotalTv;
  }

  /**
   * Implementations store the model and mark the views for a rebind; null is accepted and leaves
   * every model-driven value at its null, zero or false default.
   */
  public abstract void setViewModel(@Nullable RecordItemViewModel viewModel);

  @Nullable
  public RecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default data-binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DetailItemRecordBinding>inflateInternal(inflater, R.layout.detail_item_record, root, attachToRoot, component);
  }

  @NonNull
  public static DetailItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DetailItemRecordBinding>inflateInternal(inflater, R.layout.detail_item_record, null, false, component);
  }

  public static DetailItemRecordBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one; the view must come from
    // detail_item_record for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailItemRecordBinding)bind(component, view, R.layout.detail_item_record);
  }
}
