/*
 * Declares the binding for the t_offline_dialog layout, with public handles to its image and its
 * two text views and no bindable variables. The static inflate overloads create it from a
 * LayoutInflater, and bind attaches it to a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;

public abstract class TOfflineDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contentIv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView topTv;
    /**
     * _localFieldCount is how many observable slots the base class tracks; a subclass passes in
     * the three views found in the inflated layout.
     */
    protected TOfflineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView contentIv, TextView okTv, TextView topTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentIv = contentIv;
        this.okTv = okTv;
        this.topTv = topTv;
    }
    @NonNull
    public static TOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TOfflineDialogBinding>inflateInternal(inflater, R.layout.t_offline_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static TOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the views are neither attached nor given a parent's layout
        // parameters.
        return ViewDataBinding.<TOfflineDialogBinding>inflateInternal(inflater, R.layout.t_offline_dialog, null, false, component);
    }
    @NonNull
    public static TOfflineDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TOfflineDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.t_offline_dialog for the result to be this type, since
        // the cast trusts that layout id.
        return (TOfflineDialogBinding)bind(component, view, R.layout.t_offline_dialog);
    }
}
