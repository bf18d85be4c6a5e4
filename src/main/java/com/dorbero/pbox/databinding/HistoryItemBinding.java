/*
 * Declares the typed binding for the history_item layout, exposing its checkbox and timeTitle
 * views and a bindable HistoryItemViewModel that a concrete subclass sets through setViewModel.
 * Every static inflate and bind overload resolves to R.layout.history_item, and the shorter ones
 * supply DataBindingUtil's default component.
 */
package com.dorbero.pbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.R;
import com.dorbero.pbox.model.history.HistoryItemViewModel;

public abstract class HistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView timeTitle;
    /**
     * Null until setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    protected HistoryItemViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * fields that subclass tracks.
     */
    protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, TextView timeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.timeTitle = timeTitle;
    }

    public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

    @Nullable
    public HistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout params from one and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, null, false, component);
    }
    @Deprecated
    public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from history_item.
        return (HistoryItemBinding)bind(component, view, R.layout.history_item);
    }
}
