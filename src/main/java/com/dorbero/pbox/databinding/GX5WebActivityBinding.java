/*
 * Abstract binding for the g_x5_web_activity layout that exposes its WebView and holds an
 * X5WebViewModel. The static inflate overloads build the layout, and bind wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the actual view
 * binding.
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

import com.lorririx.pbox.model.x5_web.X5WebViewModel;

public abstract class GX5WebActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView web;
    @Bindable
    protected X5WebViewModel mViewModel;

    protected GX5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView web) {
        // The local field count tells the base class how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }
    public abstract void setViewModel(@Nullable X5WebViewModel ViewModel);

    @Nullable
    public X5WebViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<GX5WebActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_x5_web_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GX5WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached to
        // anything.
        return ViewDataBinding.<GX5WebActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_x5_web_activity, null, false, component);
    }
    public static GX5WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GX5WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view of the g_x5_web_activity layout.
        return (GX5WebActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.g_x5_web_activity);
    }
}
