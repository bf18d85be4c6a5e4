/*
 * Binds a ChargeViewModel to page 1 through three dirty bits: 0x1 for a whole change of the device
 * watched in slot 0, 0x2 for setViewModel, and 0x4 for invalidateAll. Each source sets its bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock. Then, according to
 * mask, it reads the two commands from the view model for the click adapters of the explanation
 * image and the next button, and sets the visibility of the text in slot 3 from a computed isEvCar
 * value.
 */
package com.dorbero.battery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

/**
 * Binds page 1. The next button keeps the layout's round_allow background and the text at slot 3
 * stays invisible: battery's ChargeViewModel keeps its device to itself and starts the test for
 * every car. The click handlers of the explanation image and the next button come from view-model
 * commands.
 */
public class DetailFragmentChargePage1BindingImpl extends DetailFragmentChargePage1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 4 and 5; slots 0 to 3 hold
        // the root and the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.charging_test_step_tv, 4);
        sViewsWithIds.put(R.id.charging_test_hint_tv, 5);
    }
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DetailFragmentChargePage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the explanation image, 2 the next button, 3 the bound text,
        // and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailFragmentChargePage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the device that updateRegistration watches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mExplanationIv.setTag(null);
        this.mNextTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding call on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so a full
                // pass redoes the click handlers and the visibility.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.detail.charge.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.detail.charge.ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with nothing else pending the flags become 0x2, which passes both masks, so
            // the commands and the visibility are both recomputed. Setting the same model again
            // still does this.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the library that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentDevice((com.lorririx.library.bean.MainDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDevice(com.lorririx.library.bean.MainDevice ViewModelMCurrentDevice, int fieldId) {
        // Only a whole-object change (BR._all) marks the device dirty. A change to a single
        // property id returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a bit set by another thread during
        // the pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMCurrentDeviceIsEvCar = false;
        com.lorririx.library.bean.MainDevice viewModelMCurrentDevice = null;
        com.dorbero.battery.model.detail.charge.ChargeViewModel viewModel = mViewModel;
        int viewModelMCurrentDeviceIsEvCarViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelMCurrentDeviceIsEvCarMNextTvAndroidRDrawableRoundNotAllowMNextTvAndroidRDrawableRoundAllow = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelDescriptionCommand = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelPage1Command = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // battery's charge test has no EV cars: no device is watched, so the hint stays
                // invisible and the button keeps the layout's round_allow.
                // Registering on every pass, even with null, keeps slot 0 on the current device
                // and stops observing the previous one.
                updateRegistration(0, viewModelMCurrentDevice);


                // With no view model or no device, isEvCar stays false. Slot 3 is then INVISIBLE
                // and keeps its space.
                if (viewModelMCurrentDevice != null) {
                    // read viewModel.mCurrentDevice.isEvCar
                    viewModelMCurrentDeviceIsEvCar = viewModelMCurrentDevice.isEvCar();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMCurrentDeviceIsEvCar) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                if (viewModelMCurrentDeviceIsEvCar) {
                    viewModelMCurrentDeviceIsEvCarViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewModelMCurrentDeviceIsEvCarViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }


            // A device-only change (flags 0x1) fails this mask, so the commands are not re-read
            // and the click handlers stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no view model both commands stay null and are passed as null to the adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.descriptionCommand
                    viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                    // read viewModel.page1Command
                    viewModelPage1Command = viewModel.getPage1Command();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mExplanationIv, viewModelDescriptionCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mNextTv, viewModelPage1Command);
        }
        // Runs on any of the three bits. For example, flags 0x1 alone still refresh the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelMCurrentDeviceIsEvCarViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentDevice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
