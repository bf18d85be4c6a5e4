/*
 * Abstract binding for test_done_activity that declares no view fields, so its views are reached
 * only through the bound TestDoneViewModel. The constructor just forwards to ViewDataBinding, and
 * setViewModel is left to the subclass. The static inflate and bind overloads load or wrap the
 * layout, and those without a component pass DataBindingUtil.getDefaultComponent().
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

import com.dorbero.pbox.model.work.TestDoneViewModel;

/**
 * Multi-mode results.
 */
public abstract class TestDoneActivityBinding extends ViewDataBinding {
    @Bindable
    protected TestDoneViewModel mViewModel;

    /**
     * No views are passed in, so the only per-layout state given to the base class is the local
     * field count.
     */
    protected TestDoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TestDoneViewModel viewModel);

    @Nullable
    public TestDoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one call. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static TestDoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestDoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestDoneActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.test_done_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TestDoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestDoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<TestDoneActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.test_done_activity, null, false, component);
    }
    public static TestDoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestDoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the component builds for this layout id is a
        // TestDoneActivityBinding.
        return (TestDoneActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.test_done_activity);
    }
}
