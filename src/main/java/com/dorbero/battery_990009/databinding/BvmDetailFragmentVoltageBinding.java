/*
 * Abstract binding for the voltage-detail layout. It holds public references to the layout's
 * views, among them a VoltageTest99View chart, text and image views and the layouts around them,
 * plus the VoltageViewModel to be bound. A concrete subclass passes the views into the constructor
 * and implements setViewModel. Each static inflate and bind method resolves to
 * R.layout.bvm_detail_fragment_voltage, and the short forms use DataBindingUtil's default
 * component.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.model.detail.voltage.VoltageViewModel;

public abstract class BvmDetailFragmentVoltageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout batteryLl;
    @NonNull
    public final RelativeLayout contentRl;
    @NonNull
    public final com.dorbero.battery_990009.view.VoltageTest99View mChart99View;
    @NonNull
    public final TextView mNameTv;
    @NonNull
    public final ImageView mSearchIv;
    @NonNull
    public final TextView mTimeTv;
    @NonNull
    public final TextView mVoltageTv;
    @NonNull
    public final TextView mainStatus1Tv;
    @NonNull
    public final TextView mtempTv;
    @NonNull
    public final ImageView voltageTestChartNameIv;
    @NonNull
    public final RelativeLayout voltageTestChartNameLy;
    /**
     * Assigned only by setViewModel implementations and returned by getViewModel.
     */
    @Bindable
    protected VoltageViewModel mViewModel;

    /**
     * The subclass passes each view it resolved from the root. _localFieldCount tells the base
     * class how many observable slots it will register.
     */
    protected BvmDetailFragmentVoltageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout batteryLl
            , RelativeLayout contentRl
            , com.dorbero.battery_990009.view.VoltageTest99View mChart99View
            , TextView mNameTv
            , ImageView mSearchIv
            , TextView mTimeTv
            , TextView mVoltageTv
            , TextView mainStatus1Tv
            , TextView mtempTv
            , ImageView voltageTestChartNameIv
            , RelativeLayout voltageTestChartNameLy
    ) {
        // The base constructor runs first, then each view reference is stored once in its final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryLl = batteryLl;
        this.contentRl = contentRl;
        this.mChart99View = mChart99View;
        this.mNameTv = mNameTv;
        this.mSearchIv = mSearchIv;
        this.mTimeTv = mTimeTv;
        this.mVoltageTv = mVoltageTv;
        this.mainStatus1Tv = mainStatus1Tv;
        this.mtempTv = mtempTv;
        this.voltageTestChartNameIv = voltageTestChartNameIv;
        this.voltageTestChartNameLy = voltageTestChartNameLy;
    }

    public static BvmDetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmDetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BvmDetailFragmentVoltageBinding>inflateInternal(inflater, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_voltage, root, attachToRoot, component);
    }

    @NonNull
    public static BvmDetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmDetailFragmentVoltageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view unattached, with no parent layout
        // params applied.
        return ViewDataBinding.<BvmDetailFragmentVoltageBinding>inflateInternal(inflater, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_voltage, null, false, component);
    }

    public static BvmDetailFragmentVoltageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BvmDetailFragmentVoltageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from this voltage layout.
        return (BvmDetailFragmentVoltageBinding) bind(component, view, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_voltage);
    }

    /**
     * Implemented by the subclass, which marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VoltageViewModel viewModel);

    /**
     * May return null before setViewModel is called or after it is given null.
     */
    @Nullable
    public VoltageViewModel getViewModel() {
        return mViewModel;
    }
}
