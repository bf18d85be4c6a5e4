/*
 * Declares the views and view-model slot of the t_search_activity layout, plus the static
 * factories that inflate or bind it. The public final fields expose five views with ids, and
 * mViewModel holds the SearchViewModel. setViewModel is left to a concrete subclass, which also
 * schedules the view refresh. Every factory either inflates the layout resource or binds an
 * existing view, using the default data binding component when none is given.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.search.SearchViewModel;

public abstract class TSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout connectSuccessLl;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final ImageView serviceIv;
    @NonNull
    public final TextView topTv;
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable registration slots the subclass may use; the view
     * arguments are stored as given.
     */
    protected TSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , RelativeLayout connectSuccessLl, ImageView iv, RelativeLayout searchRl, ImageView serviceIv, TextView topTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectSuccessLl = connectSuccessLl;
        this.iv = iv;
        this.searchRl = searchRl;
        this.serviceIv = serviceIv;
        this.topTv = topTv;
    }

    /**
     * The implementation below stores the value in mViewModel, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout params, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TSearchActivityBinding>inflateInternal(inflater, R.layout.t_search_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<TSearchActivityBinding>inflateInternal(inflater, R.layout.t_search_activity, null, false, component);
    }

    public static TSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from t_search_activity.
        return (TSearchActivityBinding) bind(component, view, R.layout.t_search_activity);
    }

}
