/*
 * Abstract binding for the normal_mode_activity layout. It exposes four views as public final
 * fields: a battery image, a text view for the electricity number, a GravityView and a
 * WaveLineView. Because these fields are public, the holder of the binding can update those views
 * directly. The bindable NormalModeViewModel is stored by a subclass's setViewModel and read back
 * with getViewModel. The inflate and bind overloads resolve the layout id, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.dorbero.pbox.model.work.NormalModeViewModel;

/**
 * The normal test screen: battery, G ball and speed wave are reached by the activity.
 */
public abstract class NormalModeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView battery;
    @NonNull
    public final android.widget.TextView electricityNumTv;
    /**
     * Typed as the project's own view classes, so the matching layout elements must be of exactly
     * these types.
     */
    @NonNull
    public final com.dorbero.pbox.view.GravityView gravityView;
    @NonNull
    public final com.dorbero.pbox.view.wlv.WaveLineView speedWaveView;
    /**
     * Written only by the subclass's setViewModel; it stays null until that is called.
     */
    @Bindable
    protected NormalModeViewModel mViewModel;

    /**
     * Each view argument is stored as given, in the order battery, electricityNumTv, gravityView,
     * speedWaveView.
     */
    protected NormalModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView battery,
        android.widget.TextView electricityNumTv,
        com.dorbero.pbox.view.GravityView gravityView,
        com.dorbero.pbox.view.wlv.WaveLineView speedWaveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battery = battery;
        this.electricityNumTv = electricityNumTv;
        this.gravityView = gravityView;
        this.speedWaveView = speedWaveView;
    }

    public abstract void setViewModel(@Nullable NormalModeViewModel viewModel);

    @Nullable
    public NormalModeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one call. When attachToRoot is false, root only lends layout
     * parameters.
     */
    @NonNull
    public static NormalModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NormalModeActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.normal_mode_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NormalModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, so the caller adds the root view itself.
        return ViewDataBinding.<NormalModeActivityBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.normal_mode_activity, null, false, component);
    }
    public static NormalModeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NormalModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the component builds for the view. The cast
        // assumes that class is a NormalModeActivityBinding.
        return (NormalModeActivityBinding)bind(component, view, com.dorbero.pbox.R.layout.normal_mode_activity);
    }
}
