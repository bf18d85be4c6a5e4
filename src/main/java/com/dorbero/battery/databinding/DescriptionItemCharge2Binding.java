/*
 * Declares the typed binding for R.layout.description_item_charge2, whose single exposed view is
 * the TextView chargingTestResultExplanation4Tv. It has no variables or view model. Its inflate
 * and bind overloads reduce to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;

public abstract class DescriptionItemCharge2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chargingTestResultExplanation4Tv;

    /**
     * Stores the TextView that a subclass has already found; the base class is told how many
     * observable local fields exist.
     */
    protected DescriptionItemCharge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chargingTestResultExplanation4Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingTestResultExplanation4Tv = chargingTestResultExplanation4Tv;
    }
    @NonNull
    public static DescriptionItemCharge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemCharge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the layout without a parent; attachToRoot only matters when root is
        // given.
        return ViewDataBinding.<DescriptionItemCharge2Binding>inflateInternal(inflater, R.layout.description_item_charge2, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemCharge2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemCharge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return ViewDataBinding.<DescriptionItemCharge2Binding>inflateInternal(inflater, R.layout.description_item_charge2, null, false, component);
    }
    public static DescriptionItemCharge2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemCharge2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the lookup to description_item_charge2 before the result
        // is cast.
        return (DescriptionItemCharge2Binding)bind(component, view, R.layout.description_item_charge2);
    }
}
