/*
 * Declares the binding type for the x5_web_activity layout. It holds the layout's WebView and a
 * bindable X5WebViewModel, and its static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind for that layout id.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.model.x5_web.X5WebViewModel;

public abstract class X5WebActivityBinding extends ViewDataBinding {

    // variables
    @Bindable protected X5WebViewModel mViewModel;

    // views
    @NonNull
    public final WebView web;

    // variable setters

    public abstract void setViewModel(@Nullable X5WebViewModel viewModel);


    /**
     * Returns the last model stored by the subclass's setViewModel.
     */
    @Nullable
    public X5WebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses pass the views they located; _localFieldCount is the number of observable slots
     * the subclass registers.
     */
    protected X5WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView web
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    //inflate methods

    @NonNull
    public static X5WebActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static X5WebActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.x5_web_activity, root, attachToRoot, component);
    }

    @NonNull
    public static X5WebActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static X5WebActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.x5_web_activity, null, false, component);
    }

    //bind methods

    @NonNull
    public static X5WebActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static X5WebActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (X5WebActivityBinding)bind(component, view, R.layout.x5_web_activity);
    }
}
