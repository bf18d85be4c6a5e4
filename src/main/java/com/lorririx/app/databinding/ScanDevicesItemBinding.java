/*
 * Gives one row of the scan result list a typed binding: the inflate and bind factories pass
 * R.layout.scan_devices_item to the ViewDataBinding machinery, which builds
 * ScanDevicesItemBindingImpl and returns it as this type. The factories without a component use
 * DataBindingUtil's default and delegate to the deprecated forms, which take it as Object.
 */
package com.lorririx.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.add_device.AddDeviceItemViewModel;

/**
 * Base binding for scan_devices_item: one device found by the add-by-kind scan. It exposes devIv and
 * holds the AddDeviceItemViewModel that the Impl subclass renders.
 */
public abstract class ScanDevicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devIv;

  @Bindable
  protected AddDeviceItemViewModel mViewModel;

  /**
   * The subclass passes the views that mapBindings found; devIv is slot 2, the row's icon.
   */
  protected ScanDevicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devIv = devIv;
  }

  /**
   * In ScanDevicesItemBindingImpl this stores the model, marks it dirty and requests a rebind, so
   * handing a row a new item redraws its icon, name and click.
   */
  public abstract void setViewModel(@Nullable AddDeviceItemViewModel viewModel);

  @Nullable
  public AddDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ScanDevicesItemBinding>inflateInternal(inflater, R.layout.scan_devices_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return ViewDataBinding.<ScanDevicesItemBinding>inflateInternal(inflater, R.layout.scan_devices_item, null, false, component);
  }

  public static ScanDevicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanDevicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from scan_devices_item; the result is cast to this type.
    return (ScanDevicesItemBinding)bind(component, view, R.layout.scan_devices_item);
  }
}
