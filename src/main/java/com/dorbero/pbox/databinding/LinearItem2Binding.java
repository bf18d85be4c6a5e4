/*
 * Declares the binding type for the linear_item2 layout. It exposes its RelativeLayout, TextView
 * and delete ImageView as public fields and holds the LinearItemViewModel that a subclass binds.
 * The static inflate and bind overloads pass R.layout.linear_item2 to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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
 * A test range tag of the home grid (FlowAdapter fills it).
 */
public abstract class LinearItem2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout contentRl;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.ImageView deleteIv;
    /**
     * Only the subclass's setViewModel writes this field, and it is null until one is set.
     */
    @Bindable
    protected LinearItemViewModel mViewModel;

    /**
     * The three views come from the subclass's mapped bindings at indexes 1 to 3.
     */
    protected LinearItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout contentRl,
        android.widget.TextView contentTv,
        android.widget.ImageView deleteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRl = contentRl;
        this.contentTv = contentTv;
        this.deleteIv = deleteIv;
    }

    public abstract void setViewModel(@Nullable LinearItemViewModel viewModel);

    @Nullable
    public LinearItemViewModel getViewModel() {
        // Returns the last view model set, or null.
        return mViewModel;
    }

    @NonNull
    public static LinearItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates linear_item2 into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<LinearItem2Binding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item2, root, attachToRoot, component);
    }
    @NonNull
    public static LinearItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LinearItem2Binding>inflateInternal(inflater, com.dorbero.pbox.R.layout.linear_item2, null, false, component);
    }
    public static LinearItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinearItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view belonging to linear_item2.
        return (LinearItem2Binding)bind(component, view, com.dorbero.pbox.R.layout.linear_item2);
    }
}
