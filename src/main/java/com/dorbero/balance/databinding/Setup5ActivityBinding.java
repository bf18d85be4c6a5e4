/*
 * Abstract data binding for the setup_5_activity layout. It keeps a Setup5ViewModel in a bindable
 * field and offers static factories that inflate the layout or bind an existing view. The short
 * inflate and bind overloads fill in DataBindingUtil's default component, then delegate to the
 * overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.setup_5_activity and cast the result to this type.
 */
package com.dorbero.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.R;
import com.dorbero.balance.model.step.Setup5ViewModel;

/**
 * Binding for setup_5_activity, exposing a Setup5ViewModel. Concrete subclasses implement
 * setViewModel.
 */
public abstract class Setup5ActivityBinding extends ViewDataBinding {
    @Bindable
    protected Setup5ViewModel mViewModel;

    /**
     * The count of locally observed fields goes to ViewDataBinding unchanged; this class keeps no
     * view references of its own.
     */
    protected Setup5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) { super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable Setup5ViewModel ViewModel);
    @Nullable
    public Setup5ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static Setup5ActivityBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component, keeping
        // root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    @NonNull
    public static Setup5ActivityBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated root gets root's layout params but is not added to
        // it; with a null root it is returned unattached.
        return (Setup5ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setup_5_activity, root, attachToRoot, component);
    }
    @NonNull
    public static Setup5ActivityBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    @NonNull
    public static Setup5ActivityBinding inflate( @NonNull LayoutInflater inflater,  @Nullable Object component) {
        // A null root and false give a root view with no parent and no layout params from one, so
        // the caller must attach it.
        return (Setup5ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setup_5_activity, null, false, component);
    }
    @NonNull
    public static Setup5ActivityBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    @NonNull
    public static Setup5ActivityBinding bind( @NonNull View view,  @Nullable Object component) {
        // Binds an already inflated view. The view must come from setup_5_activity, or the cast
        // fails.
        return (Setup5ActivityBinding)bind(component, view, R.layout.setup_5_activity);
    }
}
