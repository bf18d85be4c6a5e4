/*
 * Declares the binding API for the bvm_detail_item_record layout. A RecordItemViewModel is held in
 * mViewModel, and twelve views of the layout are exposed as final fields that are filled once in
 * the constructor. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.bvm_detail_item_record, or through bind, which wraps a view that is already inflated.
 * The concrete subclass supplies setViewModel and the code that copies view-model values into the
 * views. Every overload without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.dorbero.battery_990009.databinding;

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

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.detail.record.RecordItemViewModel;

public abstract class BvmDetailItemRecordBinding extends ViewDataBinding {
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

  @Bindable
  protected RecordItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; it is 2 for this layout's
   * implementation. The view arguments are stored in parameter order, so a caller must pass them
   * in exactly this order.
   */
  protected BvmDetailItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the model here and schedules a rebind; a null model is accepted and leaves
   * the views bound to default values.
   */
  public abstract void setViewModel(@Nullable RecordItemViewModel viewModel);

  @Nullable
  public RecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BvmDetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BvmDetailItemRecordBinding>inflateInternal(inflater, R.layout.bvm_detail_item_record, root, attachToRoot, component);
  }

  @NonNull
  public static BvmDetailItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached to any container and gets no
    // layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BvmDetailItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BvmDetailItemRecordBinding>inflateInternal(inflater, R.layout.bvm_detail_item_record, null, false, component);
  }

  public static BvmDetailItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BvmDetailItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates through ViewDataBinding.bind with this layout id; the cast holds only when view is
    // the root of bvm_detail_item_record.
    return (BvmDetailItemRecordBinding)bind(component, view, R.layout.bvm_detail_item_record);
  }
}
