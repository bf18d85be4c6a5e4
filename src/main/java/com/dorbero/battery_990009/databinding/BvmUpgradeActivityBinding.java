package com.dorbero.battery_990009.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbero.battery_990009.R;

/**
 * Abstract base for the upgrade screen binding. The subclass holds the logic that writes
 * mViewModel into these views.
 */
public abstract class BvmUpgradeActivityBinding extends androidx.databinding.ViewDataBinding {

    protected BvmUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BvmLayoutToolbarBinding lay
        , TextView mBackTv
        , ImageView mCircleIv
        , TextView mPercentageTv
        , TextView mRetryTv
        , TextView mStatusTv
    ) {
        // _localFieldCount is the number of observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lay = lay;
        this.mBackTv = mBackTv;
        this.mCircleIv = mCircleIv;
        this.mPercentageTv = mPercentageTv;
        this.mRetryTv = mRetryTv;
        this.mStatusTv = mStatusTv;
    }

    // bindings
    public abstract void setViewModel(@Nullable com.dorbero.battery_990009.model.upgrade.UpgradeViewModel viewModel);


    // variables
    @Bindable
    protected com.dorbero.battery_990009.model.upgrade.UpgradeViewModel mViewModel;

    /**
     * This is the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final BvmLayoutToolbarBinding lay;
    @NonNull
    public final TextView mBackTv;
    @NonNull
    public final ImageView mCircleIv;
    @NonNull
    public final TextView mPercentageTv;
    @NonNull
    public final TextView mRetryTv;
    @NonNull
    public final TextView mStatusTv;
    /**
     * Getter for the variable viewModel
     */
    @Nullable
    public com.dorbero.battery_990009.model.upgrade.UpgradeViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    /**
     * Method to inflate the view and also set the passed in bindings
     */
    @NonNull
    public static BvmUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Method to inflate the view and also set the passed in bindings
     */
    @NonNull
    @Deprecated
    public static BvmUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.bvm_upgrade_activity. component may be
        // null.
        return androidx.databinding.ViewDataBinding.<BvmUpgradeActivityBinding>inflateInternal(inflater, R.layout.bvm_upgrade_activity, root, attachToRoot, component);
    }
    /**
     * Method to inflate the view without passed in bindings
     */
    @NonNull
    public static BvmUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Method to inflate the view without passed in bindings
     */
    @NonNull
    @Deprecated
    public static BvmUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // root.
        return androidx.databinding.ViewDataBinding.<BvmUpgradeActivityBinding>inflateInternal(inflater, R.layout.bvm_upgrade_activity, null, false, component);
    }
    /**
     * Method for viewing using data binding
     */
    @NonNull
    public static BvmUpgradeActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Method for viewing using data binding
     */
    @NonNull
    @Deprecated
    public static BvmUpgradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of b_upgrade_activity.
        return (BvmUpgradeActivityBinding)bind(component, view, R.layout.bvm_upgrade_activity);
    }
}
