/*
 * Declares the typed binding for R.layout.description_activity: a root LinearLayout named lay, an
 * included toolbar binding, and a DescriptionViewModel slot whose setter a subclass supplies. The
 * static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with that
 * layout id. The shorter overloads pass DataBindingUtil's default component.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.description.DescriptionViewModel;

public abstract class DescriptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lay;
    @NonNull
    public final BsLayoutToolbarBinding mTitleBar;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until a model is
     * set.
     */
    @Bindable
    protected DescriptionViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them.
     */
    protected DescriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lay, BsLayoutToolbarBinding MTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lay = lay;
        this.mTitleBar = MTitleBar;
    }
    public abstract void setViewModel(@Nullable DescriptionViewModel ViewModel);
    @Nullable
    public DescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DescriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot decide whether the inflated view is added to the given parent;
        // root may be null.
        return ViewDataBinding.<DescriptionActivityBinding>inflateInternal(inflater, R.layout.description_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DescriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DescriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<DescriptionActivityBinding>inflateInternal(inflater, R.layout.description_activity, null, false, component);
    }
    public static DescriptionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DescriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated view using the description_activity layout id
        // and casts it to this type.
        return (DescriptionActivityBinding)bind(component, view, R.layout.description_activity);
    }
}
