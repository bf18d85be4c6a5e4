/*
 * Declares the typed binding for R.layout.description_item_charge, exposing one TextView,
 * chargingTestResultExplanation4Tv, as a final field. It defines no bindable variables. The static
 * inflate overloads call ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads call the base bind with it. The forms without a component pass DataBindingUtil's
 * default.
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

public abstract class DescriptionItemChargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chargingTestResultExplanation4Tv;

    /**
     * The subclass supplies the already found TextView along with the local field count for the
     * base class.
     */
    protected DescriptionItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chargingTestResultExplanation4Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingTestResultExplanation4Tv = chargingTestResultExplanation4Tv;
    }
    @NonNull
    public static DescriptionItemChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the view joins root depends on attachToRoot; a null root skips any parent.
        return ViewDataBinding.<DescriptionItemChargeBinding>inflateInternal(inflater, R.layout.description_item_charge, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller adds the root view where
        // needed.
        return ViewDataBinding.<DescriptionItemChargeBinding>inflateInternal(inflater, R.layout.description_item_charge, null, false, component);
    }
    public static DescriptionItemChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view that was inflated from description_item_charge and casts
        // it.
        return (DescriptionItemChargeBinding)bind(component, view, R.layout.description_item_charge);
    }
}
