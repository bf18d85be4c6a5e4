/*
 * Declares the typed binding for R.layout.description_item_app, exposing its two TextViews and one
 * ImageView as final fields. It declares no variables, so callers only reach the views. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout
 * id, and the short forms add DataBindingUtil's default component.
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

public abstract class DescriptionItemAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deviceDescriptionTitleTv;
    @NonNull
    public final android.widget.ImageView ivPp;
    @NonNull
    public final android.widget.TextView startTestExplanationBodyTv;

    /**
     * Receives the three views already located by a subclass and stores them once.
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected DescriptionItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceDescriptionTitleTv, android.widget.ImageView ivPp,
      android.widget.TextView startTestExplanationBodyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceDescriptionTitleTv = deviceDescriptionTitleTv;
        this.ivPp = ivPp;
        this.startTestExplanationBodyTv = startTestExplanationBodyTv;
    }
    @NonNull
    public static DescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot decide whether the inflated view is added to the given parent;
        // root may be null.
        return ViewDataBinding.<DescriptionItemAppBinding>inflateInternal(inflater, R.layout.description_item_app, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DescriptionItemAppBinding>inflateInternal(inflater, R.layout.description_item_app, null, false, component);
    }
    public static DescriptionItemAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the description_item_app layout id to look up the binding for an already inflated
        // view.
        return (DescriptionItemAppBinding)bind(component, view, R.layout.description_item_app);
    }
}
