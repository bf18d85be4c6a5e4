/*
 * Binds a settings screen layout to a SettingViewModel. It holds the 20 tagged views of the layout
 * plus an included toolbar binding, watches five observable values of the view model, and pushes
 * their values into the views' text, visibility, checked and clickable state. Setting the view
 * model, or a watched value changing, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks match,
 * and writes them to the views, using extra branch bits added to a local copy of the flags for
 * derived values. Three row clicks go through numbered callbacks into _internalCallbackOnClick,
 * which opens a view model dialog.
 */
package com.dorbero.battery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;
import com.dorbero.battery.generated.callback.OnClickListener;
import com.dorbero.battery.model.setting.SettingViewModel;
import com.dorbero.battery.utils.MainUtil;
import com.dorbero.battery.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements the click listener interface so the three numbered callbacks created in the
 * constructor report back to this binding.
 */
public class BsSettingActivityBindingImpl extends BsSettingActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Records the one include in the layout: the root at index 0 contains a bs_layout_toolbar
        // binding, which mapBindings stores at slot 20 of the 21-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"bs_layout_toolbar"},
            new int[] {20},
            new int[] {R.layout.bs_layout_toolbar});
        // No view is looked up by id alone, so no id map is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final BsLayoutToolbarBinding mboundView0;
    /**
     * The layout's root view, bindings slot 0; mboundView0 is the included toolbar binding, not
     * this view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Checkbox whose checked state follows the device's dailyStatus and whose changes go to the
     * daily check command.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Checkbox whose checked state follows the device's abnormalStatus and whose changes go to the
     * abnormal check command.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to mboundView1 and sends source id 1; mCallback2 goes on mboundView16 with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to mboundView17 and sends source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root once and returns the 21 tagged views and include bindings in
     * index order, which the private constructor casts into fields.
     */
    public BsSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BsSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 5);
        // Slot 20 holds the toolbar binding object, not a view, because the include was mapped
        // there.
        this.mboundView0 = (BsLayoutToolbarBinding) bindings[20];
        // Links the included toolbar binding to this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.mboundView0);

        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view; the same
        // is done for each bound view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each callback carries its source id; a click calls _internalCallbackOnClick with that
        // id.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, the all-values bit; every mask checked in executeBindings includes it,
     * so the next pass recomputes everything. The included toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included toolbar binding has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller knows the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x20, which every base mask in executeBindings includes, so a new view model
     * re-reads all values and rebinds every command.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding so both react to the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 the current device object, 1
     * voltage, 2 the current-device field, 3 date, 4 firmware version. Returning true means a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 1 :
                return onChangeViewModelVoltage((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelMCurrentDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelFirmwareVersion((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        // An unknown slot changes nothing.
        return false;
    }
    /**
     * Only whole-object changes (BR._all) mark the device dirty with 0x1; a change to a single
     * named property returns false and leaves the views as they are. The four handlers below
     * follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelMCurrentDeviceGet(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoltage(com.lorririx.library.bean.ObservableString ViewModelVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 means a different device was put into the field; it shares the 0x65 mask with 0x1,
     * so both redo the same device work.
     */
    private boolean onChangeViewModelMCurrentDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.lorririx.library.bean.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(com.lorririx.library.bean.ObservableString ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost. Values are first computed into
     * locals, then written to views in a second phase guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model reference.
        SettingViewModel viewModel = mViewModel;
        String viewModelVoltageGet = null;
        String viewModelDateGet = null;
        String viewModelFirmwareVersionGet = null;
        MainDevice currentDevice = null;
        boolean deviceIsNull = false;
        boolean dailyStatus = false;
        boolean abnormalStatus = false;
        boolean checkPassword = false;
        boolean password = false;
        int abnormal = 0;
        int daily = 0;
        int hardVersion = 0;
        boolean abnormalIsZero = false;
        boolean dailyIsZero = false;
        boolean hasHardVersion = false;
        String deviceName = null;
        int dailyVisibility = View.VISIBLE;
        int abnormalVisibility = View.VISIBLE;
        int voltageVisibility = View.VISIBLE;
        int macVisibility = View.VISIBLE;
        int deviceInfoVisibility = View.VISIBLE;
        String dailyText = null;
        String abnormalText = null;
        boolean clickable = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelVoltageCommand = null;
        BindingCommand<Void> viewModelAbnormalCommand = null;
        BindingCommand<Void> viewModelVersionCommand = null;
        BindingCommand<Boolean> viewModelDailyCheckCommand = null;
        BindingCommand<Boolean> viewModelAbnormalCheckCommand = null;
        BindingCommand<Void> viewModelPasswordCommand = null;
        BindingCommand<Void> viewModelBatteryCommand = null;
        BindingCommand<Void> viewModelDailyCommand = null;
        BindingCommand<Void> viewModelDescriptionCommand = null;

        // The compute phase runs only when one of the seven base bits (0x1 to 0x40) is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 is viewModel (0x20), all (0x40) or voltage (0x2). Example: a voltage change
            // sets only 0x2, so it enters this block and the voltage text write, and no other
            // block.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableString viewModelVoltage = null;
                if (viewModel != null) {
                    // read viewModel.voltage
                    viewModelVoltage = viewModel.getVoltage();
                }
                // Re-registers slot 1 on the current voltage object each pass, so a replaced or
                // null object is watched or dropped to match.
                updateRegistration(1, viewModelVoltage);

                if (viewModelVoltage != null) {
                    // read viewModel.voltage.get()
                    viewModelVoltageGet = viewModelVoltage.get();
                }
            }
            // 0x65 is viewModel, all, the device field (0x4) or the device object (0x1); every
            // device-derived value is recomputed together here.
            if ((dirtyFlags & 0x65L) != 0) {
                ObservableField<MainDevice> viewModelMCurrentDevice = null;
                if (viewModel != null) {
                    // read viewModel.mCurrentDevice
                    viewModelMCurrentDevice = viewModel.getMCurrentDevice();
                }
                // Watching the field catches a new device being set; slot 0 below watches the
                // device object itself.
                updateRegistration(2, viewModelMCurrentDevice);

                if (viewModelMCurrentDevice != null) {
                    // read viewModel.mCurrentDevice.get()
                    currentDevice = viewModelMCurrentDevice.get();
                }
                // Registers slot 0 on the device itself, so a whole-object change on it sets 0x1
                // and reruns this block.
                updateRegistration(0, currentDevice);

                // With no device every value keeps its default: false statuses and zero counts.
                if (currentDevice != null) {
                    dailyStatus = currentDevice.isDailyStatus();
                    checkPassword = currentDevice.isCheckPassword();
                    abnormal = currentDevice.getAbnormal();
                    hardVersion = currentDevice.getHardVersion();
                    daily = currentDevice.getDaily();
                    abnormalStatus = currentDevice.isAbnormalStatus();
                }
                // Each side of a condition adds its own bit to the local flags; later blocks test
                // 0x80, 0x8000, 0x80000 and 0x1000000 to decide whether to read the mac, format
                // the counts or read the password state.
                if (dailyStatus) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if (checkPassword) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if (abnormalStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // A null device sets 0x100 instead of 0x80, so the mac block is skipped and the
                // device info row ends up GONE.
                deviceIsNull = currentDevice == null;
                // deviceName comes from MainUtil.setName and is computed and written even when no
                // device is present.
                deviceName = MainUtil.setName(currentDevice);
                if (deviceIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Example: dailyStatus false hides row mboundView5 with GONE, while its checkbox
                // shows unchecked.
                dailyVisibility = dailyStatus ? View.VISIBLE : View.GONE;
                abnormalIsZero = abnormal == 0;
                // Example: hardVersion 0 hides the voltage row mboundView12; 1 or more shows it.
                hasHardVersion = hardVersion >= 1;
                dailyIsZero = daily == 0;
                abnormalVisibility = abnormalStatus ? View.VISIBLE : View.GONE;
                // Example: abnormal 0 sets 0x100000 and later shows no_push; abnormal 5 sets
                // 0x80000 and formats the hint with 5.
                if (abnormalIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (hasHardVersion) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if (dailyIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                voltageVisibility = hasHardVersion ? View.VISIBLE : View.GONE;
            }
            // Commands and the toolbar view model are plain reads, not observables, so they are
            // fetched only when the view model is set or everything is invalidated; a null view
            // model leaves them null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelVoltageCommand = viewModel.getVoltageCommand();
                viewModelAbnormalCommand = viewModel.getAbnormalCommand();
                viewModelVersionCommand = viewModel.getVersionCommand();
                viewModelDailyCheckCommand = viewModel.getDailyCheckCommand();
                viewModelPasswordCommand = viewModel.getPasswordCommand();
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelAbnormalCheckCommand = viewModel.getAbnormalCheckCommand();
                viewModelBatteryCommand = viewModel.getBatteryCommand();
                viewModelDailyCommand = viewModel.getDailyCommand();
                viewModelDescriptionCommand = viewModel.getDescriptionCommand();
            }
            // 0x68 is viewModel, all or date (0x8).
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableString viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(3, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // 0x70 is viewModel, all or firmware version (0x10).
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableString viewModelFirmwareVersion = null;
                if (viewModel != null) {
                    // read viewModel.firmwareVersion
                    viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                }
                updateRegistration(4, viewModelFirmwareVersion);

                if (viewModelFirmwareVersion != null) {
                    // read viewModel.firmwareVersion.get()
                    viewModelFirmwareVersionGet = viewModelFirmwareVersion.get();
                }
            }
        }
        // the mac is only read when a device is present
        if ((dirtyFlags & 0x80L) != 0) {
            // TextUtils.isEmpty treats null and an empty string alike, so either gives GONE, which
            // is then applied to the device info row mboundView3.
            boolean macEmpty = TextUtils.isEmpty(currentDevice != null ? currentDevice.getMac() : null);
            if (macEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            macVisibility = macEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs only when abnormal is non-zero; the format's argument is the abnormal count.
        if ((dirtyFlags & 0x80000L) != 0) {
            abnormalText = String.format(mboundView9.getResources().getString(com.lorririx.library.R.string.daily_notification_hint),
                    Integer.valueOf(abnormal));
        }
        // Example: daily 3 sets 0x8000, so the hint text is formatted with 3; daily 0 skips this
        // and no_push is used instead.
        if ((dirtyFlags & 0x8000L) != 0) {
            dailyText = String.format(mboundView6.getResources().getString(com.lorririx.library.R.string.daily_notification_hint),
                    Integer.valueOf(daily));
        }
        // Password state is read only when checkPassword is true; otherwise password stays false,
        // which clickable then ignores.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (currentDevice != null) {
                password = currentDevice.isPassword();
            }
            if (password) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // A present device shows the info row only when its mac is non-empty; a null device
            // hides it whatever the mac.
            deviceInfoVisibility = deviceIsNull ? View.GONE : macVisibility;
            // Zero counts get the no_push string in place of a formatted hint.
            if (dailyIsZero) {
                dailyText = String.format(mboundView6.getResources().getString(com.lorririx.library.R.string.no_push));
            }
            if (abnormalIsZero) {
                abnormalText = String.format(mboundView9.getResources().getString(com.lorririx.library.R.string.no_push));
            }
            // when a password check is required, the settings stay locked until the password is set
            clickable = checkPassword ? password : true;
        }

        // Write phase: each block below uses the same mask as the values it writes, so views are
        // touched only when their source changed.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Each row's click runs the matching view model command.
            ViewAdapter.onClickCommand(this.mboundView10, viewModelBatteryCommand);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelVoltageCommand);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelVersionCommand);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelPasswordCommand);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelDescriptionCommand);
            // Checkbox changes are forwarded to the check commands, while the checked state itself
            // is set from the device further down.
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.mboundView4, viewModelDailyCheckCommand);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDailyCommand);
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.mboundView7, viewModelAbnormalCheckCommand);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelAbnormalCommand);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // setOnClick installs the callback and sets clickability together. Example:
            // checkPassword true and password false give clickable false, so these three rows and
            // every other row below are set not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, clickable);
            this.mboundView10.setClickable(clickable);
            this.mboundView12.setClickable(clickable);
            this.mboundView12.setVisibility(voltageVisibility);
            this.mboundView14.setClickable(clickable);
            ViewBindingAdapter.setOnClick(this.mboundView16, mCallback2, clickable);
            ViewBindingAdapter.setOnClick(this.mboundView17, mCallback3, clickable);
            this.mboundView18.setClickable(clickable);
            TextViewBindingAdapter.setText(this.mboundView2, deviceName);
            this.mboundView3.setVisibility(deviceInfoVisibility);
            this.mboundView4.setClickable(clickable);
            // Checked state follows the device's dailyStatus; with no device it is false.
            com.lorririx.library.binding.checkbox.ViewAdapter.setChecked(this.mboundView4, dailyStatus);
            this.mboundView5.setClickable(clickable);
            this.mboundView5.setVisibility(dailyVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, dailyText);
            this.mboundView7.setClickable(clickable);
            com.lorririx.library.binding.checkbox.ViewAdapter.setChecked(this.mboundView7, abnormalStatus);
            this.mboundView8.setClickable(clickable);
            this.mboundView8.setVisibility(abnormalVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, abnormalText);
        }
        // Date, voltage and firmware text each update on their own bit, independent of device
        // changes.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelFirmwareVersionGet);
        }
        // Runs the included toolbar binding's pending work in this same pass, after its
        // toolbarViewModel has been set.
        executeBindingsOn(mboundView0);
    }

    /**
     * Receives clicks from the three callbacks made in the constructor; a null view model makes
     * the click do nothing. Source 1 (mboundView1) calls showDialog(4), source 2 (mboundView16)
     * showDialog(3), source 3 (mboundView17) showDialog(2).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorbero.battery.model.setting.SettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.showDialog(3)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showDialog(3)
                    viewModel.showDialog(3);
                }
                break;
            }
            case 1: {
                // viewModel.showDialog(4)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showDialog(4)
                    viewModel.showDialog(4);
                }
                break;
            }
            case 3: {
                // viewModel.showDialog(2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showDialog(2)
                    viewModel.showDialog(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentDevice.get()
        flag 1 (0x2L): viewModel.voltage
        flag 2 (0x4L): viewModel.mCurrentDevice
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.firmwareVersion
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mCurrentDevice.get() == null is false
        flag 8 (0x100L): viewModel.mCurrentDevice.get() == null is true
        flag 9 (0x200L): mac empty is false
        flag 10 (0x400L): mac empty is true
        flag 11 (0x800L): abnormalStatus is false
        flag 12 (0x1000L): abnormalStatus is true
        flag 13 (0x2000L): password is false
        flag 14 (0x4000L): password is true
        flag 15 (0x8000L): daily == 0 is false
        flag 16 (0x10000L): daily == 0 is true
        flag 17 (0x20000L): dailyStatus is false
        flag 18 (0x40000L): dailyStatus is true
        flag 19 (0x80000L): abnormal == 0 is false
        flag 20 (0x100000L): abnormal == 0 is true
        flag 21 (0x200000L): hardVersion >= 1 is false
        flag 22 (0x400000L): hardVersion >= 1 is true
        flag 23 (0x800000L): checkPassword is false
        flag 24 (0x1000000L): checkPassword is true
    flag mapping end*/
}
