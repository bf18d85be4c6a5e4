/*
 * Declares the binding type for the linear_item1 layout, holding the LinearItemViewModel that a
 * subclass binds through setViewModel. Each static inflate and bind overload passes
 * R.layout.linear_item1 to ViewDataBinding, using DataBindingUtil's default component when none is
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
 * A test range tag.
 */
public abstract class LinearItem1Binding extends ViewDataBinding {
    /**
     * Only the subclass's setViewModel writes this field, and it is null until then.
     */
    @Bindable
    protected LinearItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected LinearItem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LinearItemViewModel viewModel);

    @Nullable
    public LinearItemViewModel getViewModel() {
        // Returns the last view model set, or null.
        return mViewModel;
    }

    @NonNull
    public static LinearItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates linear_item1 into root, attaching it only when attachToRoot is true, and
        // returns the binding for the new view.
        return ViewDataBinding.<LinearItem1Binding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item1, root, attachToRoot, component);
    }
    @NonNull
    public static LinearItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LinearItem1Binding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item1, null, false, component);
    }
    public static LinearItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinearItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view belonging to linear_item1.
        return (LinearItem1Binding)bind(component, view, com.dorbero.pbox.R.layout.linear_item1);
    }
}
