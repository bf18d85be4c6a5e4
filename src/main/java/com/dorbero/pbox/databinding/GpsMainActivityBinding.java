/*
 * Abstract binding for the gps_main_activity layout that exposes its bottom navigation view and
 * CustomScrollViewPager and holds a GpsMainViewModel. The static inflate overloads build the
 * layout, and bind wraps a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the actual view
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

import com.dorbero.pbox.model.main.GpsMainViewModel;

public abstract class GpsMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottom;
    @NonNull
    public final com.lorririx.library.view.CustomScrollViewPager viewpager;
    @Bindable
    protected GpsMainViewModel mViewModel;

    /**
     * The subclass passes in the already located views, which are kept in final public fields.
     */
    protected GpsMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottom
        , com.lorririx.library.view.CustomScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable GpsMainViewModel ViewModel);

    @Nullable
    public GpsMainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GpsMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GpsMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates gps_main_activity under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<GpsMainActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.gps_main_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GpsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GpsMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root view is returned unattached.
        return ViewDataBinding.<GpsMainActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.gps_main_activity, null, false, component);
    }
    public static GpsMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GpsMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view of the gps_main_activity layout.
        return (GpsMainActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.gps_main_activity);
    }
}
