/*
 * Declares the typed binding for R.layout.description_item_launch2, exposing a title TextView and
 * a body TextView as final fields. It declares no variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach the base bind, with this layout
 * id. Shorter forms supply DataBindingUtil's default component.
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

public abstract class DescriptionItemLaunch2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startTestExplanationBodyTv;
    @NonNull
    public final android.widget.TextView startTestExplanationTitleTv;

    /**
     * A subclass hands over the two TextViews it located and the count of local observable fields.
     */
    protected DescriptionItemLaunch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView startTestExplanationBodyTv, android.widget.TextView startTestExplanationTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTestExplanationBodyTv = startTestExplanationBodyTv;
        this.startTestExplanationTitleTv = startTestExplanationTitleTv;
    }
    @NonNull
    public static DescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the view is inflated standalone; otherwise attachToRoot says whether it
        // is added to root.
        return ViewDataBinding.<DescriptionItemLaunch2Binding>inflateInternal(inflater, R.layout.description_item_launch2, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionItemLaunch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view group.
        return ViewDataBinding.<DescriptionItemLaunch2Binding>inflateInternal(inflater, R.layout.description_item_launch2, null, false, component);
    }
    public static DescriptionItemLaunch2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionItemLaunch2Binding bind(@NonNull View view, @Nullable Object component) {
        // The description_item_launch2 layout id drives the lookup of the binding for an inflated
        // view.
        return (DescriptionItemLaunch2Binding)bind(component, view, R.layout.description_item_launch2);
    }
}
