/*
 * Concrete binding that draws one device row from MainItemViewModel: image, name label and editor,
 * battery gauge, connection colour, offline and update markers, and delete-mode controls. Dirty
 * bits record what changed: 0x1 for the observed MainDevice, 0x2 for the delete flag, 0x4 for a
 * new model and 0x8 for invalidateAll. executeBindings takes and clears them under the lock, then
 * recomputes value groups by mask: 0xc for commands, image and name, 0xd for connection and device
 * data, and 0xe for delete mode. The two observables sit in slots 0 and 1, so their changes return
 * through onFieldChange.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainItemBindingImpl extends MainItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no id-only views, so mapBindings gets neither
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public MainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, which the private constructor casts to the root RelativeLayout,
        // image and clickable views, the editor, the label and the battery view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: the device in slot 0 and the delete flag in slot 1.
        super(bindingComponent, root, 2
            , (com.lorririx.library.view.MainBatteryView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mDirtyFlags = -1;
        this.battery.setTag(null);
        this.devIv.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameEt.setTag(null);
        this.rootRl.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that every view is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own falls in 0xc, 0xd and 0xe, so the next executeBindings recomputes
                // every group.
                mDirtyFlags = 0x8L;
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
        // Only id 4 is accepted, and it is cast to MainItemViewModel, so another type under that
        // id throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.main.MainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.main.MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xc, 0xd and 0xe, so a new model refreshes every view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the device that getDevice returned and slot 1 is the delete-status
                // flag; both are registered in executeBindings.
                return onChangeViewModelDevice((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeleteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1, which reaches the 0xd group (connection, battery, update marker)
     * but not commands, name or delete mode.
     */
    private boolean onChangeViewModelDevice(com.lorririx.library.bean.MainDevice ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x2, which reaches just the delete-mode group 0xe.
     */
    private boolean onChangeViewModelIsDeleteStatus(androidx.databinding.ObservableBoolean ViewModelIsDeleteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass queue
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand<Void> viewModelOnLongClick = null;
        int viewModelVisibility2 = 0;
        boolean viewModelIsConnect = false;
        com.lorririx.app.model.main.MainItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<Void> viewModelOnClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelOnDeleteClick = null;
        int viewModelBatteryVisibility = 0;
        int viewModelOfflineVisibility = 0;
        int viewModelNewVersionVisibility = 0;
        int viewModelVisibility = 0;
        com.lorririx.library.bean.MainDevice viewModelDevice = null;
        int viewModelIsConnectTextColor = 0;
        int viewModelVoltagePercent = 0;
        androidx.databinding.ObservableBoolean viewModelIsDeleteStatus = null;
        int viewModelImg = 0;
        boolean viewModelIsDeleteStatusGet = false;
        boolean viewModelHasNewVersion = false;
        int viewModelMax = 0;
        java.lang.String viewModelName = null;
        com.lorririx.library.command.BindingCommand<String> viewModelEditName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means a new model or a full invalidation, so a device or delete-flag change
                // alone leaves commands, image, name and max length as they were.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLongClick
                        viewModelOnLongClick = viewModel.getOnLongClick();
                        // read viewModel.img
                        viewModelImg = viewModel.getImg();
                        // read viewModel.onDeleteClick
                        viewModelOnDeleteClick = viewModel.getOnDeleteClick();
                        // read viewModel.max
                        viewModelMax = viewModel.getMax();
                        // read viewModel.editName
                        viewModelEditName = viewModel.getEditName();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
                }

                // Runs for a device change, a new model or an invalidation; with a null model
                // isConnect stays false and the device stays null.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isConnect
                        viewModelIsConnect = viewModel.isConnect();
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Keeps slot 0 registered on the model's current device, so its changes set
                    // 0x1.
                    updateRegistration(0, viewModelDevice);

                    // 0x20 marks a connected device and gates the version comparison further down;
                    // 0x10 marks the disconnected case.
                    if(viewModelIsConnect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsConnect) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // Connection colour and battery/offline visibility are computed under
                    // 0xd, so a device-only change (0x1) refreshes them too.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.isConnect ? connected color : disconnected color
                        viewModelIsConnectTextColor = ((viewModelIsConnect) ? (getColorFromResource(mboundView5, 2131100006)) : (getColorFromResource(mboundView5, 2131100025)));
                        // read viewModel.isConnect ? View.VISIBLE : View.INVISIBLE
                        viewModelBatteryVisibility = ((viewModelIsConnect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read viewModel.isConnect ? View.INVISIBLE : View.VISIBLE
                        viewModelOfflineVisibility = ((viewModelIsConnect) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    }
                    // Without a device the battery level stays 0.
                    if (viewModelDevice != null) {
                        // read viewModel.device.voltagePercent
                        viewModelVoltagePercent = viewModelDevice.getVoltagePercent();
                    }
                }

                // Runs for a delete-flag change, a new model or an invalidation; a null flag reads
                // as false.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDeleteStatus
                        viewModelIsDeleteStatus = viewModel.isDeleteStatus();
                    }
                    // Slot 1 follows the model's current delete flag, so toggling that flag sets
                    // 0x2.
                    updateRegistration(1, viewModelIsDeleteStatus);

                    if (viewModelIsDeleteStatus != null) {
                        // read viewModel.isDeleteStatus.get()
                        viewModelIsDeleteStatusGet = viewModelIsDeleteStatus.get();
                    }
                    // Worked: delete mode on gives visibility2 8 and visibility 0, and off gives
                    // the reverse, so the label and the editor with its delete icon always take
                    // opposite values.
                    if(viewModelIsDeleteStatusGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }

                    // read viewModel.isDeleteStatus.get() ? 8 : 0
                    viewModelVisibility2 = ((viewModelIsDeleteStatusGet) ? (8) : (0));
                    // read viewModel.isDeleteStatus.get() ? 0 : 8
                    viewModelVisibility = ((viewModelIsDeleteStatusGet) ? (0) : (8));
                }
        }

        // Versions are compared only when the device is connected (0x20); otherwise
        // viewModelHasNewVersion stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            float newVersion = 0.0F;
            float version = 0.0F;
            if (viewModelDevice != null) {
                // read viewModel.device.newVersion
                newVersion = viewModelDevice.getNewVersion();
                // read viewModel.device.version
                version = viewModelDevice.getVersion();
            }
            // Worked: newVersion 1.2 and version 1.1 give true, equal versions give false, and a
            // null device compares 0.0 with 0.0 and gives false.
            viewModelHasNewVersion = newVersion > version;
        }

        // ANDing with the connection state means the update marker can show only for a connected
        // device with a newer version.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isConnect && newVersion > version
            viewModelHasNewVersion = viewModelIsConnect && viewModelHasNewVersion;
            if(viewModelHasNewVersion) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Worked: connected with a newer version gives VISIBLE and every other case INVISIBLE,
            // so the marker keeps its space in the row.
            viewModelNewVersionVisibility = ((viewModelHasNewVersion) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The image resource comes from the model, and nameEt gets the name, the max length
            // and the text-change command from the model.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.devIv, viewModelImg);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onLongClickCommand(this.mboundView1, viewModelOnLongClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnDeleteClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelName);
            // The same name goes to both the label and the editor, so edit mode starts from the
            // current name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelName);
            com.lorririx.library.binding.edittext.ViewAdapter.setMax(this.nameEt, viewModelMax);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.nameEt, viewModelEditName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The battery level, battery visibility and connection state follow device changes
            // (0xd).
            this.battery.setVisibility(viewModelBatteryVisibility);
            this.battery.isOnline(viewModelIsConnect);
            this.mboundView5.setTextColor(viewModelIsConnectTextColor);
            this.mboundView7.setVisibility(viewModelOfflineVisibility);
            // The battery gauge level follows voltagePercent and is 0 when the device is null.
            this.battery.setLevelHeight(viewModelVoltagePercent);
            this.mboundView6.setVisibility(viewModelNewVersionVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The delete icon (bound to onDeleteClick) and nameEt share one value, and the label
            // takes the opposite one.
            this.mboundView3.setVisibility(viewModelVisibility);
            this.mboundView5.setVisibility(viewModelVisibility2);
            this.nameEt.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
