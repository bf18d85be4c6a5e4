/*
 * Typed binding for the video_fragment layout: it holds the layout's trimmer view and the bindable
 * view model, and leaves setViewModel to its concrete subclass. Each static factory inflates or
 * binds that layout through ViewDataBinding with R.layout.video_fragment. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component forms, which do the work.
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

import com.dorbero.pbox.model.detail.VideoFragmentViewModel;

/**
 * The video tab.
 */
public abstract class VideoFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found in the layout; screens reach
     * the trimmer through this field.
     */
    @NonNull
    public final com.dorbero.pbox.trimmer.VideoTrimmerView trimmerView;
    /**
     * Written only by the subclass's setViewModel; null until a view model is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected VideoFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks with its dirty bits.
     */
    protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dorbero.pbox.trimmer.VideoTrimmerView trimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trimmerView = trimmerView;
    }

    public abstract void setViewModel(@Nullable VideoFragmentViewModel viewModel);

    @Nullable
    public VideoFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.video_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is not attached anywhere; the caller adds it.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, com.dorbero.pbox.R.layout.video_fragment, null, false, component);
    }
    /**
     * For a view already inflated from video_fragment; the overload below casts the result to this
     * type.
     */
    public static VideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoFragmentBinding)bind(component, view, com.dorbero.pbox.R.layout.video_fragment);
    }
}
