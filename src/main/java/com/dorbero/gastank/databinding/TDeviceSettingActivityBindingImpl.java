/*
 * Binds a device settings screen to a DeviceSettingViewModel. It shows the device name and a
 * version text, which is either a "new version" string resource or the device version formatted
 * with "%.2f". It puts the rename and update click commands on two row layouts and passes the
 * toolbar view model to an included toolbar binding. Observable view-model fields report changes
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, re-registers observers and
 * pushes the values to the views. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.dorbero.gastank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;
import com.lorririx.library.utils.AppUtil;

public class TDeviceSettingActivityBindingImpl extends TDeviceSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, the same count that is passed to mapBindings; the included toolbar
        // layout goes into slot 5, inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.t_layout_toolbar});
        // arrow_iv has no binding expression but is still stored at index 6, so the parent
        // constructor can receive it as a typed field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_iv, 6);
    }
    // views
    @NonNull
    private final TLayoutToolbarBinding topBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public TDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array of views, indexed as in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.versionTv.setTag(null);
        this.topBinding = (TLayoutToolbarBinding) bindings[5];
        // Links the toolbar binding as a child of this binding.
        setContainedBinding(this.topBinding);
        setRootTag(root);
        // Schedules a first full bind; this also replaces the all-ones initial value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is included in every mask tested in executeBindings (0x30, 0x34,
                // 0x3b, 0x3f), so one bit is enough to force every branch; assigning instead of
                // OR-ing loses nothing.
                mDirtyFlags = 0x20L;
        }
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.setting.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.setting.DeviceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) matches the masks 0x30, 0x34 and 0x3b, so a new view model re-reads
            // commands, name, version and toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the MainDevice value, 1 is
        // the device field, 2 is name and 3 is hasNewVer.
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
        // Only BR._all notifications mark the binding dirty; any other property id returns false
        // and triggers no rebind.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.gastank.model.setting.DeviceSettingViewModel viewModel = mViewModel;
        java.lang.String formattedVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUpdateClick = null;
        java.lang.String versionTvText = null;
        float deviceGetGetVersionFloat0f = 0f;
        androidx.databinding.ObservableBoolean viewModelHasNewVer = null;
        boolean viewModelHasNewVerGet = false;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRenameClick = null;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;

        // 0x3f covers flags 0 to 5, meaning any observed change or a view-model or full
        // invalidation.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // Commands and the toolbar view model are not observed, so they are only re-read when
            // the view model itself changes or everything is invalidated; with a null view model
            // they stay null and null is pushed to the views.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getUpdateClick
                    viewModelUpdateClick = viewModel.getUpdateClick();
                    // read viewModel.getRenameClick
                    viewModelRenameClick = viewModel.getRenameClick();
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Called even when viewModelName is null, so a listener on a previous name
                    // field is replaced by the current value.
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if (((dirtyFlags & 0x3bL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasNewVer
                        viewModelHasNewVer = viewModel.getHasNewVer();
                    }
                    updateRegistration(3, viewModelHasNewVer);


                    if (viewModelHasNewVer != null) {
                        // read viewModel.hasNewVer.get()
                        viewModelHasNewVerGet = viewModelHasNewVer.get();
                    }
                // Adds flag 7 when hasNewVer is true and flag 6 when it is false. Because the mask
                // 0x3b includes the device bits 0 and 1, a device change re-runs this choice. The
                // device version is only read in the flag-6 case.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelHasNewVerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if (((dirtyFlags & 0x40L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.get()
                        viewModelDeviceGet = viewModelDevice.get();
                    }
                    // Registers the MainDevice itself in slot 0, so its own change notifications
                    // set flag 0.
                    updateRegistration(0, viewModelDeviceGet);


                    // read viewModel.device.get().getVersion()
                    deviceGetGetVersionFloat0f = ((viewModelDeviceGet != null) ? (viewModelDeviceGet.getVersion()) : (0f));


                    // read AppUtil.format("%.2f", viewModel.device.get().getVersion())
                    formattedVersion = AppUtil.format("%.2f", deviceGetGetVersionFloat0f);
            }
            if (((dirtyFlags & 0x3bL) != 0)) {
                    // read viewModel.hasNewVer.get() ? @string/new_version : formatted version
                    versionTvText = ((viewModelHasNewVerGet) ? (this.versionTv.getResources().getString(com.lorririx.library.R.string.new_version)) : (formattedVersion));
            }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.topBinding.setToolbarViewModel(viewModelToolbarViewModel);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUpdateClick);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
    }
    if ((dirtyFlags & 0x3bL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, versionTvText);
    }
        // Runs after setToolbarViewModel, so the toolbar binding applies the view model it has
        // just received in this same pass.
        executeBindingsOn(topBinding);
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
        flag 6 (0x40L): !viewModel.hasNewVer.get()
        flag 7 (0x80L): viewModel.hasNewVer.get()
    flag mapping end*/
}
