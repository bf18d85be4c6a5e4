/*
 * Defines the typed binding for the item_tree_node layout. It exposes the name text, the process
 * text and the progress bar as fields, and holds a nullable HistoryItemViewModel whose setter a
 * subclass implements. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object-component forms. Those forms
 * inflate or bind through ViewDataBinding using R.layout.item_tree_node.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.history.HistoryItemViewModel;

public abstract class ItemTreeNodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView nodeName;
    @NonNull
    public final TextView processTv;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as
     * is.
     */
    @Bindable
    protected HistoryItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected ItemTreeNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nodeName
        , TextView processTv
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeName = nodeName;
        this.processTv = processTv;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

    @Nullable
    public HistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTreeNodeBinding>inflateInternal(inflater, R.layout.item_tree_node, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemTreeNodeBinding>inflateInternal(inflater, R.layout.item_tree_node, null, false, component);
    }

    public static ItemTreeNodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemTreeNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_tree_node, since the layout id chooses
        // which binding is created.
        return (ItemTreeNodeBinding)bind(component, view, R.layout.item_tree_node);
    }
}
