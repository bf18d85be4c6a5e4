/*
 * Gives the g_black_layout_toolbar layout a typed binding that exposes its ImageView btn1 and its
 * Toolbar as public fields and holds a ToolbarViewModel for the subclass to bind. Instances come
 * only from the inflate or bind factories. Each factory passes this layout id to the library,
 * using the default component unless one is supplied. The subclass fills the two view fields in
 * its constructor and applies the model through setToolbarViewModel.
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

import com.dorbero.pbox.view.ToolbarViewModel;

/**
 * The dark toolbar of the test screens, bound to a ToolbarViewModel.
 */
public abstract class GBlackLayoutToolbarBinding extends ViewDataBinding {
    /**
     * Views found by id in the layout and passed in by the subclass constructor; being final, they
     * stay the same views for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView btn1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Set by the subclass's setToolbarViewModel and read back by getToolbarViewModel; null until a
     * model is set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    protected GBlackLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btn1,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static GBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used to resolve the inflated view's layout params; attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GBlackLayoutToolbarBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_black_layout_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static GBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root view's layout attributes are not resolved and the view is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GBlackLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GBlackLayoutToolbarBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_black_layout_toolbar, null, false, component);
    }
    public static GBlackLayoutToolbarBinding bind(@NonNull View view) {
        // The view must be the root of a g_black_layout_toolbar layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GBlackLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (GBlackLayoutToolbarBinding)bind(component, view, com.dorbero.pbox.R.layout.g_black_layout_toolbar);
    }
}
