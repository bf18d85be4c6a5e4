/*
 * Gives the about layout a typed binding; the subclass supplies the actual view wiring, and
 * callers get an instance from inflate or bind and then hand it an AboutViewModel. Each factory
 * overload ends in the library's inflateInternal or bind with the layout id g_about_activity. When
 * no component is passed, they use the app-wide default component. The model is kept here so
 * getViewModel returns whatever the subclass setter last stored.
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

import com.dorbero.pbox.model.about.AboutViewModel;

/**
 * About screen.
 */
public abstract class GAboutActivityBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel; null until then, so getViewModel can return
     * null.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    protected GAboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used to resolve the root view's layout params; attachToRoot decides
        // whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GAboutActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_about_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root view's layout attributes are not resolved against anything and
        // the view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GAboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GAboutActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_about_activity, null, false, component);
    }
    public static GAboutActivityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated g_about_activity layout; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GAboutActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.g_about_activity);
    }
}
