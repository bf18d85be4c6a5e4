/*
 * Shows the device's name, model number and firmware version from a DeviceSettingViewModel,
 * toggles the new-version dot and wires the two rows' click commands. executeBindings registers
 * four observables in slots 0 to 3. A change of any one sets its bit through onFieldChange and
 * leads to a full rebind. setViewModel sets bit 4, and invalidateAll sets all six bits. Each pass
 * sets every view again, not only the one whose value changed.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;

import com.dorbero.pbox.model.setting.DeviceSettingViewModel;

/**
 * Device settings: name (tap to rename), model number, firmware version with a new-version dot (tap to update).
 */
@SuppressWarnings("unchecked")
public class DeviceSettingActivityBindingImpl extends DeviceSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public DeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Tag indices 1 to 6 are the three texts, the dot and the two clickable rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: name, model number, version and the new-version flag.
        super(bindingComponent, root, 4
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f is bits 0 to 3 for the observables, 0x10 for the model and 0x20 for
                // invalidateAll.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // For example, replacing the model when no other bit is pending leaves the dirty flags
            // at 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the version field in slot 2 sets bit 0x4; ids 4 and above are not
        // observables and return false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingViewModel viewModel = mViewModel;
        // The early return only skips a pass when no bit is set; any bit reruns all the bindings
        // below.
        if (dirtyFlags == 0) return;
        androidx.databinding.ObservableField<java.lang.String> o0 = viewModel != null ? viewModel.getName() : null;
        // Registering in slot 0 moves the listener to the current name field, or drops it when the
        // model is null, so a replaced model's field no longer triggers rebinds.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<java.lang.String> o1 = viewModel != null ? viewModel.getModelNumber() : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<java.lang.String> o2 = viewModel != null ? viewModel.getVersion() : null;
        updateRegistration(2, o2);
        androidx.databinding.ObservableBoolean o3 = viewModel != null ? viewModel.getHasNewVer() : null;
        updateRegistration(3, o3);
        // Strings go to the views as they are, and a null model or a null field value clears the
        // text.
        TextViewBindingAdapter.setText(this.mboundView1, o0 != null ? o0.get() : null);
        TextViewBindingAdapter.setText(this.mboundView2, o1 != null ? o1.get() : null);
        TextViewBindingAdapter.setText(this.mboundView3, o2 != null ? o2.get() : null);
        // The dot shows only while the flag is true; otherwise it is GONE and takes no space.
        this.mboundView4.setVisibility(o3 != null && o3.get() ? View.VISIBLE : View.GONE);
        // The whole rename and update rows take the clicks, and both get null commands when there
        // is no model.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.getRenameClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModel != null ? viewModel.getUpdateClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
