/*
 * Declares the views and view-model slot of the t_setting_activity layout, plus the static
 * factories that inflate or bind it. Sixteen public final fields expose two radio buttons and
 * their group, seven spinners, four relative layouts, the seek bar and the tank-size edit text.
 * mViewModel holds the SettingViewModel, and setViewModel is left to a concrete subclass. Every
 * factory goes through the data binding default component unless a component is passed in.
 */
package com.dorbero.gastank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.R;
import com.dorbero.gastank.model.setting.SettingViewModel;

public abstract class TSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton costRb;
    @NonNull
    public final Spinner directionSpinner;
    @NonNull
    public final RadioGroup energyCostRg;
    @NonNull
    public final RadioButton energyRb;
    @NonNull
    public final Spinner frequencySpinner;
    @NonNull
    public final RelativeLayout maxTempRl;
    @NonNull
    public final Spinner mediumSpinner;
    @NonNull
    public final RelativeLayout minTempRl;
    @NonNull
    public final RelativeLayout minTempRl1;
    @NonNull
    public final Spinner qualitySpinner;
    @NonNull
    public final Spinner regionSpinner;
    @NonNull
    public final RelativeLayout seekLayout;
    @NonNull
    public final SeekBar setTempSeekBar;
    @NonNull
    public final Spinner sizeSpinner;
    @NonNull
    public final AppCompatEditText tankSizeEt;
    @NonNull
    public final Spinner unitSpinner;
    /**
     * Starts null and is read back by getViewModel; only a subclass assigns it.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * The sixteen views arrive in the alphabetical order of their field names and are stored as
     * given. A wrong argument order would silently assign views of the same type, such as the
     * seven spinners, to the wrong fields.
     */
    protected TSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      , RadioButton costRb, Spinner directionSpinner, RadioGroup energyCostRg, RadioButton energyRb, Spinner frequencySpinner, RelativeLayout maxTempRl
            , Spinner mediumSpinner, RelativeLayout minTempRl, RelativeLayout minTempRl1, Spinner qualitySpinner, Spinner regionSpinner, RelativeLayout seekLayout, SeekBar setTempSeekBar, Spinner sizeSpinner, AppCompatEditText tankSizeEt
            , Spinner unitSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costRb = costRb;
        this.directionSpinner = directionSpinner;
        this.energyCostRg = energyCostRg;
        this.energyRb = energyRb;
        this.frequencySpinner = frequencySpinner;
        this.maxTempRl = maxTempRl;
        this.mediumSpinner = mediumSpinner;
        this.minTempRl = minTempRl;
        this.minTempRl1 = minTempRl1;
        this.qualitySpinner = qualitySpinner;
        this.regionSpinner = regionSpinner;
        this.seekLayout = seekLayout;
        this.setTempSeekBar = setTempSeekBar;
        this.sizeSpinner = sizeSpinner;
        this.tankSizeEt = tankSizeEt;
        this.unitSpinner = unitSpinner;
    }

    /**
     * Each implementation decides how the new view model is applied to the views.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout params, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TSettingActivityBinding>inflateInternal(inflater, R.layout.t_setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned binding's root view is detached.
        return ViewDataBinding.<TSettingActivityBinding>inflateInternal(inflater, R.layout.t_setting_activity, null, false, component);
    }

    public static TSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from t_setting_activity.
        return (TSettingActivityBinding) bind(component, view, R.layout.t_setting_activity);
    }

}
