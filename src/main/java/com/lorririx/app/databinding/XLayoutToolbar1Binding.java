/*
 * Declares the binding type for the x_layout_toolbar1 layout: two views, btn1 and toolbar, and a
 * bindable ToolbarViewModel whose setter the subclass implements. It also offers static inflate
 * and bind factories for that layout id. SettingActivityBindingImpl includes this layout and sets
 * its toolbar model through setToolbarViewModel.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;
import com.lorririx.app.view.ToolbarViewModel;

public abstract class XLayoutToolbar1Binding extends ViewDataBinding {

    // variables
    @Bindable protected ToolbarViewModel mToolbarViewModel;

    // views
    @NonNull
    public final android.widget.ImageView btn1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    // variable setters

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);


    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        // Returns the model last stored by the subclass's setter; null until one is set.
        return mToolbarViewModel;
    }

    /**
     * The views come from the subclass's slot mapping; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected XLayoutToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btn1
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.toolbar = toolbar;
    }

    //inflate methods

    @NonNull
    public static XLayoutToolbar1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XLayoutToolbar1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.x_layout_toolbar1, root, attachToRoot, component);
    }

    @NonNull
    public static XLayoutToolbar1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XLayoutToolbar1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // Inflates detached, with no parent, so the caller must add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.x_layout_toolbar1, null, false, component);
    }

    //bind methods

    @NonNull
    public static XLayoutToolbar1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XLayoutToolbar1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (XLayoutToolbar1Binding)bind(component, view, R.layout.x_layout_toolbar1);
    }
}
