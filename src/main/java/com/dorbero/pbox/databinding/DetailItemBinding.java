/*
 * Abstract binding for the detail_item layout: it holds the bindable DetailItemViewModel and
 * offers static inflate and bind factories. Each factory ends in a base-class call given
 * R.layout.detail_item. The concrete subclass stores the model through setViewModel and turns it
 * into view text.
 */
package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.model.detail.DetailItemViewModel;

/**
 * A split row of the detail.
 */
public abstract class DetailItemBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it as it is.
     */
    @Bindable
    protected DetailItemViewModel mViewModel;

    protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

    @Nullable
    public DetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; inflateInternal inflates the layout and
        // creates its binding with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.detail_item, null, false, component);
    }
    public static DetailItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated detail_item layout for the cast in the overload
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailItemBinding)bind(component, view, com.dorbero.pbox.R.layout.detail_item);
    }
}
