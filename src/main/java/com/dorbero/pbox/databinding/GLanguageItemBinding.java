/*
 * Gives one language row, layout g_language_item, a typed binding that holds the
 * GLanguageItemViewModel its subclass binds. Callers get it from inflate or bind, each routed to
 * the library with this layout id and, unless given, the app-wide default component. They then
 * pass the row's model to setViewModel.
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

import com.dorbero.pbox.model.language.GLanguageItemViewModel;

/**
 * A language row.
 */
public abstract class GLanguageItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter; getViewModel returns it, or null before any model is set.
     */
    @Bindable
    protected GLanguageItemViewModel mViewModel;

    protected GLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GLanguageItemViewModel viewModel);

    @Nullable
    public GLanguageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used to resolve the row's layout params; the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GLanguageItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_language_item, root, attachToRoot, component);
    }
    @NonNull
    public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's layout attributes are not resolved and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GLanguageItemBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.g_language_item, null, false, component);
    }
    public static GLanguageItemBinding bind(@NonNull View view) {
        // The view must be the root of a g_language_item layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GLanguageItemBinding)bind(component, view, com.dorbero.pbox.R.layout.g_language_item);
    }
}
