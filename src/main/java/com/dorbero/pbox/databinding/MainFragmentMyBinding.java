/*
 * Abstract binding for the main_fragment_my layout. It holds the avatar image view and the
 * nickname text view as public final fields, plus a bindable MyViewModel that a subclass stores
 * through setViewModel and getViewModel returns, null until one is set. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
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

import com.lorririx.skyrccharge.model.main.my.MyViewModel;

/**
 * The "my" tab.
 */
public abstract class MainFragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView nickname;
    @Bindable
    protected MyViewModel mViewModel;

    /**
     * The two views come from the subclass's mapped view array. _localFieldCount tells the base
     * class how many observable slots this binding tracks.
     */
    protected MainFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatar,
        android.widget.TextView nickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
    }

    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout and binds it in one call. When attachToRoot is false, root only supplies
     * layout parameters and the caller adds the returned root view.
     */
    @NonNull
    public static MainFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentMyBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.main_fragment_my, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must place binding.getRoot() in
        // its own hierarchy.
        return ViewDataBinding.<MainFragmentMyBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.main_fragment_my, null, false, component);
    }
    public static MainFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the component which binding class to build for this view. The cast
        // assumes that class is a MainFragmentMyBinding.
        return (MainFragmentMyBinding)bind(component, view, com.dorbero.pbox.R.layout.main_fragment_my);
    }
}
