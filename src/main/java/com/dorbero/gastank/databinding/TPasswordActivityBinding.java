/*
 * Declares the binding for the t_password_activity layout, with public handles to two text views
 * and a VerificationCodeView, plus a bindable PasswordViewModel. Callers build it through the
 * inflate overloads, or bind it to a view already inflated from that layout. They then hand it a
 * model through setViewModel, which a subclass implements to push the model's values into the
 * views. Overloads without a component use DataBindingUtil's default component.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.password.PasswordViewModel;
import com.lorririx.library.view.customview.VerificationCodeView;

public abstract class TPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView incorrectTv;
    @NonNull
    public final TextView topTv;
    @NonNull
    public final VerificationCodeView verificationCode;
    /**
     * getViewModel returns this field as it is, so it stays null until something assigns it.
     */
    @Bindable
    protected PasswordViewModel mViewModel;
    /**
     * _localFieldCount is how many observable slots the base class tracks; a subclass passes in
     * the three views found in the inflated layout.
     */
    protected TPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView incorrectTv, TextView topTv, VerificationCodeView verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incorrectTv = incorrectTv;
        this.topTv = topTv;
        this.verificationCode = verificationCode;
    }
    /**
     * Abstract, so the subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);
    @Nullable
    public PasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TPasswordActivityBinding>inflateInternal(inflater, R.layout.t_password_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the views are neither attached nor given a parent's layout
        // parameters.
        return ViewDataBinding.<TPasswordActivityBinding>inflateInternal(inflater, R.layout.t_password_activity, null, false, component);
    }
    @NonNull
    public static TPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.t_password_activity for the result to be this type,
        // since the cast trusts that layout id.
        return (TPasswordActivityBinding)bind(component, view, R.layout.t_password_activity);
    }
}
