/*
 * Declares the typed binding for R.layout.description_item_launch, exposing a title TextView and a
 * body TextView as final fields. No bindable variables exist here. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the base bind, both using this
 * layout id. When no component is given, DataBindingUtil's default is used.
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

public abstract class DescriptionItemLaunchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startTestExplanationBodyTv;
    @NonNull
    public final android.widget.TextView startTestExplanationTitleTv;

    /**
     * Stores the two TextViews a subclass has already found; the local field count goes to the
     * base constructor.
     */
    protected DescriptionItemLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView startTestExplanationBodyTv, android.widget.TextView startTestExplanationTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTestExplanationBodyTv = startTestExplanationBodyTv;
        this.startTestExplanationTitleTv = startTestExplanationTitleTv;
    }
    @NonNull
    public static DescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated view to root only when root is not null.
        return ViewDataBinding.<DescriptionItemLaunchBinding>inflateInternal(inflater, R.layout.description_item_launch, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<DescriptionItemLaunchBinding>inflateInternal(inflater, R.layout.description_item_launch, null, false, component);
    }
    public static DescriptionItemLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view inflated from description_item_launch by passing that
        // layout id, then casts it.
        return (DescriptionItemLaunchBinding)bind(component, view, R.layout.description_item_launch);
    }
}
