/*
 * Binds a DeviceSettingViewModel to the device-settings screen: a name text, a version text, two
 * clickable rows and an included toolbar. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads only the view-model parts whose bits are set, moves listeners to the
 * observables it read, and writes the views. The included toolbar binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.dorbero.balance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.BR;
import com.lorririx.library.utils.AppUtil;

/**
 * Bits 0–3 of the dirty mask follow the four observable slots, bit 4 the view model reference, bit
 * 5 a full invalidation, and bits 6–7 record which branch of the version text a pass took.
 */
public class RDeviceSettingActivityBindingImpl extends RDeviceSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 0, the root, includes the toolbar layout, whose binding is
        // stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {5},
            new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // arrow_iv is found by its id rather than a binding tag and is stored in slot 6, after the
        // tagged slots.
        sViewsWithIds.put(com.dorbero.balance.R.id.arrow_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public RDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, matching cases 0–3 of onFieldChange; index 6 is the
        // arrow image located through sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[5];
        // Makes the toolbar a child binding so invalidation and execution reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.versionTv.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 5 alone is enough because every mask tested against the
                // stored flags in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.balance.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks (0x30, 0x34, 0x3b), so a new view model reruns every
            // expression.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 device
        // value, 1 device field, 2 name, 3 hasNewVer.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasNewVer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        // Only a whole-object notification (BR._all, as ObservableField.set sends) marks the bit
        // and returns true; a change announced for a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is only in mask 0x3b, so a hasNewVer change re-evaluates the version text but leaves
     * the name and click bindings alone.
     */
    private boolean onChangeViewModelHasNewVer(androidx.databinding.ObservableBoolean ViewModelHasNewVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.lorririx.library.command.BindingCommand viewModelRenameClickViewModel = null;
        com.dorbero.balance.model.setting.DeviceSettingViewModel viewModel = mViewModel;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        com.lorririx.library.command.BindingCommand viewModelUpdateClickViewModel = null;
        java.lang.String stringFormatPffViewModelDeviceVersion = null;
        java.lang.String stringFormatPffViewModelDeviceVersionViewModelDeviceGetGetViewModelDeviceGetIsNewVer = null;
        boolean viewModelDeviceGetIsNewVer = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Toolbar model and click commands depend only on the view model reference, so only
            // bits 4 and 5 refresh them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.updateClick
                        viewModelUpdateClickViewModel = viewModel.getUpdateClick();
                        // read viewModel.renameClick
                        viewModelRenameClickViewModel = viewModel.getRenameClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Moves the slot-2 listener from any previous name field to the current one;
                    // with a null field the slot is left unregistered.
                    updateRegistration(2, viewModelName);

                    if(viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x3b is every low bit except name: device value, device, hasNewVer, view model and
            // invalidation, each of which can change the version text.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(3, viewModelHasNewVer);

                    if(viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelDeviceGetIsNewVer = viewModelHasNewVer.get();
                    }
                // Chooses the branch: 0x80 when a new version is flagged, 0x40 otherwise. Example:
                // device.set(...) raises 0x2, hasNewVer reads false, 0x40 is added and the block
                // below reformats the version.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelDeviceGetIsNewVer) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Reached only through the 0x40 branch, so the device field and its value are read and
        // registered only while no new version is flagged.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(1, viewModelDevice);

                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // Slot 0 listens to the MainDevice object itself, so a whole-object change on it
                // also triggers a pass.
                updateRegistration(0, viewModelDeviceGet);

                // read viewModel.device.get().version
                float viewModelDeviceGetVersion = 0f;
                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().version
                    viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
                }
                // read String.format("%.2f", viewModel.device.get().version)
                stringFormatPffViewModelDeviceVersion = AppUtil.format("%.2f", viewModelDeviceGetVersion);
        }

        // When hasNewVer is true the new_version string resource is shown, and the formatted
        // version, still null, is not used.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read viewModel.hasNewVer.get() ? new_version : String.format("%.2f", viewModel.device.get().version)
                stringFormatPffViewModelDeviceVersionViewModelDeviceGetGetViewModelDeviceGetIsNewVer = ((viewModelDeviceGetIsNewVer) ? (versionTv.getResources().getString(com.lorririx.library.R.string.new_version)) : (stringFormatPffViewModelDeviceVersion));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            // Rows 1 and 3 receive the rename and update commands; both are null when the view
            // model is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClickViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUpdateClickViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, stringFormatPffViewModelDeviceVersionViewModelDeviceGetGetViewModelDeviceGetIsNewVer);
        }
        // Runs the included toolbar's pending bindings now, in the same pass as this layout.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device.get()
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.hasNewVer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasNewVer.get() ? new_version : String.format("%.2f", viewModel.device.get().version)
        flag 7 (0x80L): viewModel.hasNewVer.get() ? new_version : String.format("%.2f", viewModel.device.get().version)
    flag mapping end*/
}
