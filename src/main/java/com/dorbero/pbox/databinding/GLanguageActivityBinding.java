/*
 * Abstract binding type for the g_language_activity layout. It holds a GLanguageViewModel variable
 * and exposes no view fields. Its static inflate and bind overloads return the layout's concrete
 * binding through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.dorbero.pbox.model.language.GLanguageViewModel;

public abstract class GLanguageActivityBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; written by the subclass's setViewModel.
     */
    @Bindable
    protected GLanguageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches.
     */
    protected GLanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GLanguageViewModel ViewModel);

    @Nullable
    public GLanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates g_language_activity; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<GLanguageActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_language_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without being attached.
        return ViewDataBinding.<GLanguageActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_language_activity, null, false, component);
    }
    public static GLanguageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GLanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a g_language_activity layout for the cast to hold.
        return (GLanguageActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.g_language_activity);
    }
}
