/*
 * Declares the binding type for the linear_item layout, holding the LinearItemViewModel that a
 * subclass binds through setViewModel. The static inflate and bind overloads pass
 * R.layout.linear_item to ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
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

import com.dorbero.pbox.model.history.LinearItemViewModel;

/**
 * A test range filter.
 */
public abstract class LinearItemBinding extends ViewDataBinding {
    /**
     * Only the subclass's setViewModel writes this field, and it stays null before that.
     */
    @Bindable
    protected LinearItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass will register.
     */
    protected LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LinearItemViewModel viewModel);

    @Nullable
    public LinearItemViewModel getViewModel() {
        // Returns the last view model set, or null.
        return mViewModel;
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates linear_item into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<LinearItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item, root, attachToRoot, component);
    }
    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LinearItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item, null, false, component);
    }
    public static LinearItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinearItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view belonging to linear_item.
        return (LinearItemBinding)bind(component, view, com.dorbero.pbox.R.layout.linear_item);
    }
}
