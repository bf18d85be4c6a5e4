/*
 * Wires a DeviceSettingViewModel into the device-setting screen and into an included toolbar
 * binding. The constructor maps six view slots, registers the toolbar binding as a contained
 * binding and calls invalidateAll. Four observables are watched through slots 0 to 3:
 * device.get(), device, name and hasNewVer. Their change callbacks and setViewModel set bits in
 * mDirtyFlags, and executeBindings consumes those bits to update the name text, the version text,
 * the toolbar model and the click commands. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are all forwarded to the toolbar binding, so it stays in step with this one.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

public class BvmDeviceSettingActivityBindingImpl extends BvmDeviceSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the toolbar layout included under the root (index 0) is placed in slot
        // 5, and slots 0 to 4 hold the views with binding expressions, versionTv among them at
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bvm_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.bvm_layout_toolbar});
        // Null because no id-only views need fixed slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding mboundView01;

    public BvmDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BvmDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) bindings[5];
        // Links the toolbar binding to this one so it is rebound as part of this binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.versionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings (0x30, 0x34 and 0x3b), so
                // every block runs. The toolbar binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the toolbar counts too, so anyone waiting on this binding also waits for
        // the toolbar.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model refreshes the toolbar model, the click
            // commands, the name and the version text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings; returning true
        // requests a rebind.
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
        // Only a BR._all notification sets the flag; other property ids return false.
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
            // The snapshot is taken and cleared under the lock, so changes during binding schedule
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.battery_990009.model.setting.DeviceSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceGetCurrentVersionJavaLangStringValueOf = null;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        boolean viewModelHasNewVerGet = false;
        com.dorbero.battery_990009.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelOnDeviceget = null;
        java.lang.String viewModelHasNewVerGetVersionTvAndroidStringNewVersionVersionTvGetResourcesGetString = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        java.lang.String viewModelNameGet = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelOnRenamedeviceclick = null;
        float viewModelDeviceGetCurrentVersionViewModelDeviceGetCurrentVersion = 0f;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is viewModel and invalidate only, so toolbarViewModel and the two commands are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.updateClick
                    viewModelOnDeviceget = viewModel.getUpdateClick();
                    // read viewModel.renameClick
                    viewModelOnRenamedeviceclick = viewModel.getRenameClick();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves the slot-2 listener to the current name observable; a null observable
                // drops it.
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x3b combines device.get() (0x1), device (0x2), hasNewVer (0x8), viewModel and
            // invalidate, so a device change also re-reads hasNewVer, because the version text
            // depends on both.
            if ((dirtyFlags & 0x3bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNewVer
                    viewModelHasNewVer = viewModel.getHasNewVer();
                }
                updateRegistration(3, viewModelHasNewVer);

                if (viewModelHasNewVer != null) {
                    // read viewModel.hasNewVer.get()
                    viewModelHasNewVerGet = viewModelHasNewVer.get();
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    // The branch is recorded as 0x80 for true or 0x40 for false; the device block
                    // below runs only on 0x40, that is, when hasNewVer is false.
                    if(viewModelHasNewVerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Example: with hasNewVer false and getCurrentVersion() returning 2.0f, String.valueOf
        // gives "2.0". With a null device observable or a null device value, the version stays 0f
        // and shows "0.0".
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
                // Registers the device value itself in slot 0, so its own BR._all notifications
                // set flag 0x1 and bring the version text back through the 0x3b block.
                updateRegistration(0, viewModelDeviceGet);


                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().getCurrentVersion()
                    viewModelDeviceGetCurrentVersionViewModelDeviceGetCurrentVersion = viewModelDeviceGet.getCurrentVersion();
                }


                // read String.valueOf(viewModel.device.get().getCurrentVersion())
                viewModelDeviceGetCurrentVersionJavaLangStringValueOf = java.lang.String.valueOf(viewModelDeviceGetCurrentVersionViewModelDeviceGetCurrentVersion);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                // read viewModel.hasNewVer.get() ? versionTv.getResources().getString(R.string.new_version) : String.valueOf(viewModel.device.get().getCurrentVersion())
                viewModelHasNewVerGetVersionTvAndroidStringNewVersionVersionTvGetResourcesGetString = ((viewModelHasNewVerGet) ? (versionTv.getResources().getString(com.lorririx.library.R.string.new_version)) : (viewModelDeviceGetCurrentVersionJavaLangStringValueOf));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar gets its model; the rename command is passed to
            // ViewAdapter.onClickCommand for mboundView1, and the update command for mboundView3.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnRenamedeviceclick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnDeviceget);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, viewModelHasNewVerGetVersionTvAndroidStringNewVersionVersionTvGetResourcesGetString);
        }
        // Runs the toolbar's pending bindings after its ToolbarViewModel was set above, so the
        // toolbar binds the new model in this same pass.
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
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.hasNewVer.get() ? versionTv.getResources().getString(R.string.new_version) : String.valueOf(viewModel.device.get().getCurrentVersion())
        flag 7 (0x80L): viewModel.hasNewVer.get() ? versionTv.getResources().getString(R.string.new_version) : String.valueOf(viewModel.device.get().getCurrentVersion())
    flag mapping end*/
}
