/*
 * Abstract binding for the test_item row layout, with no view fields, so the row is driven only
 * through its bindable TestItemViewModel. The constructor just forwards to ViewDataBinding, and
 * setViewModel is left to the subclass. The inflate and bind overloads load or wrap the layout,
 * and those without a component pass DataBindingUtil.getDefaultComponent().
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

import com.dorbero.pbox.model.work.TestItemViewModel;

/**
 * A multi-mode result row.
 */
public abstract class TestItemBinding extends ViewDataBinding {
    @Bindable
    protected TestItemViewModel mViewModel;

    /**
     * No views are passed in; only the local field count reaches the base class.
     */
    protected TestItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TestItemViewModel viewModel);

    @Nullable
    public TestItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one call. With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.test_item, root, attachToRoot, component);
    }
    @NonNull
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, so the caller places the root view.
        return ViewDataBinding.<TestItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.test_item, null, false, component);
    }
    public static TestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the component builds for test_item is a TestItemBinding.
        return (TestItemBinding)bind(component, view, com.dorbero.pbox.R.layout.test_item);
    }
}
