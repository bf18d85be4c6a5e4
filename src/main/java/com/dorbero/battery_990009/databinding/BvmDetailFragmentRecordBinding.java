/*
 * Abstract binding for the record-detail layout. It exposes the layout's RecyclerView as
 * mainListview and holds the RecordViewModel that a concrete subclass binds. Every static inflate
 * and bind method resolves to R.layout.bvm_detail_fragment_record, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.battery_990009.model.detail.record.RecordViewModel;

public abstract class BvmDetailFragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mainListview;
    /**
     * Assigned only by setViewModel implementations and returned by getViewModel.
     */
    @Bindable
    protected RecordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected BvmDetailFragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView mainListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainListview = mainListview;
    }

    public static BvmDetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmDetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BvmDetailFragmentRecordBinding>inflateInternal(inflater, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_record, root, attachToRoot, component);
    }

    @NonNull
    public static BvmDetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BvmDetailFragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view unattached, with no parent layout
        // params applied.
        return ViewDataBinding.<BvmDetailFragmentRecordBinding>inflateInternal(inflater, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_record, null, false, component);
    }

    public static BvmDetailFragmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BvmDetailFragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from this record layout.
        return (BvmDetailFragmentRecordBinding) bind(component, view, com.dorbero.battery_990009.R.layout.bvm_detail_fragment_record);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @Nullable
    public RecordViewModel getViewModel() {
        return mViewModel;
    }
}
