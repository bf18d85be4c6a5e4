/*
 * Declares the typed binding for the history_activity layout: four id-carrying views exposed as
 * final fields and a bindable HistoryViewModel slot that concrete subclasses fill through
 * setViewModel. The static inflate and bind overloads all resolve to the same layout resource, and
 * the shorter ones just supply DataBindingUtil's default component.
 */
package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.history.HistoryViewModel;

public abstract class HistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout carLl;
    @NonNull
    public final RecyclerView carRv;
    @NonNull
    public final LinearLayout linearLl;
    @NonNull
    public final RecyclerView linearRv;
    /**
     * Stays null until setViewModel is called, so getViewModel may return null.
     */
    @Bindable
    protected HistoryViewModel mViewModel;

    /**
     * The view arguments arrive already located by the subclass after layout mapping;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected HistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout carLl, RecyclerView carRv,
        LinearLayout linearLl, RecyclerView linearRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carLl = carLl;
        this.carRv = carRv;
        this.linearLl = linearLl;
        this.linearRv = linearRv;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here, inflating history_activity and creating its binding
        // through the given component.
        return ViewDataBinding.<HistoryActivityBinding>inflateInternal(inflater, R.layout.history_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HistoryActivityBinding>inflateInternal(inflater, R.layout.history_activity, null, false, component);
    }
    @Deprecated
    public static HistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from history_activity elsewhere.
        return (HistoryActivityBinding)bind(component, view, R.layout.history_activity);
    }
}
