/*
 * Abstract binding for bs_password_activity. It exposes the password field, the confirm-password
 * field and the OK button as final view references, and holds a bindable PasswordViewModel.
 * BsPasswordActivityBindingImpl supplies the views from the inflated layout and implements
 * setViewModel. The static inflate and bind methods take a component or fill in DataBindingUtil's
 * default, then use inflateInternal or bind with R.layout.bs_password_activity.
 */
package com.dorbero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.R;
import com.dorbero.battery.model.password.PasswordViewModel;

public abstract class BsPasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText editPasswordConfirmPassword;
    @NonNull
    public final Button editPasswordOk;
    @NonNull
    public final EditText editPasswordPassword;

    @Bindable
    protected PasswordViewModel mViewModel;

    /**
     * The views arrive already located in the inflated layout. The subclass passes them in the
     * order confirm field, OK button, password field, which must match these parameters.
     */
    protected BsPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editPasswordConfirmPassword, Button editPasswordOk, EditText editPasswordPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPasswordConfirmPassword = editPasswordConfirmPassword;
        this.editPasswordOk = editPasswordOk;
        this.editPasswordPassword = editPasswordPassword;
    }

    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind, so the views update
     * on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

    @Nullable
    public PasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BsPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's generic result be returned as this
        // binding type without a written cast.
        return ViewDataBinding.<BsPasswordActivityBinding>inflateInternal(inflater, R.layout.bs_password_activity, root, attachToRoot, component);
    }
    @NonNull
    public static BsPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the returned root view without a parent until the caller
        // attaches it.
        return ViewDataBinding.<BsPasswordActivityBinding>inflateInternal(inflater, R.layout.bs_password_activity, null, false, component);
    }
    /**
     * The view must be the root of a bs_password_activity layout.
     */
    public static BsPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BsPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BsPasswordActivityBinding)bind(component, view, R.layout.bs_password_activity);
    }
}
