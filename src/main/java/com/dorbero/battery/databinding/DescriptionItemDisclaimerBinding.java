/*
 * Declares the typed binding for R.layout.description_item_disclaimer, holding its title TextView
 * and body TextView as final fields. No variables are declared, so it serves only for view access.
 * Inflation goes through ViewDataBinding.inflateInternal and lookup through bind, both with this
 * layout id. Overloads lacking a component use DataBindingUtil's default.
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

public abstract class DescriptionItemDisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView disclaimerTitleTv;
    @NonNull
    public final android.widget.TextView disclaimerTitleTvBodyTv;

    /**
     * Both TextViews come from a subclass that has already located them; they are assigned once
     * and never replaced.
     */
    protected DescriptionItemDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView disclaimerTitleTv, android.widget.TextView disclaimerTitleTvBodyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerTitleTv = disclaimerTitleTv;
        this.disclaimerTitleTvBodyTv = disclaimerTitleTvBodyTv;
    }
    @NonNull
    public static DescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<DescriptionItemDisclaimerBinding>inflateInternal(inflater, R.layout.description_item_disclaimer, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view stays detached.
        return ViewDataBinding.<DescriptionItemDisclaimerBinding>inflateInternal(inflater, R.layout.description_item_disclaimer, null, false, component);
    }
    public static DescriptionItemDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by naming the description_item_disclaimer layout, then casts the
        // result to this type.
        return (DescriptionItemDisclaimerBinding)bind(component, view, R.layout.description_item_disclaimer);
    }
}
