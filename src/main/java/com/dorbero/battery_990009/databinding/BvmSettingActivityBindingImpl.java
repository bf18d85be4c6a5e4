/*
 * Binds a SettingViewModel to the settings screen. The screen has 23 views that mapBindings finds,
 * plus an included toolbar binding. They are filled from the view model's observable strings, its
 * current MainDevice, and its click and check commands. onFieldChange, setViewModel and
 * invalidateAll only set or OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask overlaps them. Bits 0x1–0x20
 * stand for six observed objects, 0x40 for a new view model and 0x80 for a full invalidate, while
 * higher bits are set inside executeBindings to record which way a test went.
 */
package com.dorbero.battery_990009.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.model.setting.SettingViewModel;
import com.dorbero.battery_990009.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.config.BaseConstants;

/**
 * Implements the generated OnClickListener.Listener so that mCallback1 and mCallback2 can hand
 * their source id back to _internalCallbackOnClick; mViewModel is inherited from the parent
 * binding class.
 */
public class BvmSettingActivityBindingImpl extends BvmSettingActivityBinding implements com.dorbero.battery_990009.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root layout, includes bvm_layout_toolbar, and its binding is stored at index 23
     * of the 24-element bindings array; mapBindings reads this table to bind the include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"bvm_layout_toolbar"},
            new int[] {23},
            new int[] {com.dorbero.battery_990009.R.layout.bvm_layout_toolbar});
        // Null means no extra views are looked up by id, so the bindings array is filled from the
        // tagged views and the toolbar include alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding mboundView0;
    /**
     * The root LinearLayout at bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Hidden when there is no current device or its MAC is null or empty; see the 0x100 branch in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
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
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Checkbox whose checked state follows isDailyStatus; its changes go to dailyCheckCommand.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Checkbox whose checked state follows isAbnormalStatus; its changes go to
     * abnormalCheckCommand.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public BvmSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 24 views and include bindings, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BvmSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0–5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) bindings[23];
        // Marking the include as contained lets the framework treat it as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view; every bound
        // view below gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorbero.battery_990009.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll schedules the first pass, which attaches them.
        // Their numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback1 = new com.dorbero.battery_990009.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 is part of every mask
                // built from the input bits 0x1–0x80, so any earlier pending work is covered.
                mDirtyFlags = 0x80L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock that writers use. The result is true if either
            // this binding or the toolbar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false without touching state. An
        // object that is not a SettingViewModel passed with that id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.setting.SettingViewModel ViewModel) {
        // Null is accepted. executeBindings then treats every value as null, false or 0, and the
        // click callbacks skip showDialog.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every input mask except the 0x80-only one. A new view model therefore
            // refreshes all views but the two rows whose visibility depends on the OEM flag.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include is given the same owner so it follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 the current
        // MainDevice, 1 voltage, 2 the device holder, 3 date, 4 catType, 5 firmwareVersion.
        // Unknown ids return false, and true asks for a rebind.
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
                return onChangeViewModelCatType((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelFirmwareVersion((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDeviceGet(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; a notification for one
        // property returns false and leaves the screen as it is. The handlers below apply the same
        // rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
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
    private boolean onChangeViewModelMCurrentDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        // Fires when another MainDevice is placed in the holder. Bit 0x4 makes the 0xc5 block
        // re-read the device and move slot 0 onto the new object.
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
    private boolean onChangeViewModelCatType(com.lorririx.library.bean.ObservableString ViewModelCatType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(com.lorririx.library.bean.ObservableString ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. Changes reported while views are
        // being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        SettingViewModel viewModel = mViewModel;
        boolean notOemRollsall = false;
        // Visibility ints default to 0, which equals View.VISIBLE, so a visibility that is not
        // computed below leaves its view shown.
        int oemRollsallViewGONEViewVISIBLE = 0;
        java.lang.String viewModelVoltageGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelCatTypeGet = null;
        java.lang.String viewModelFirmwareVersionGet = null;
        MainDevice viewModelMCurrentDeviceGet = null;
        boolean viewModelMCurrentDeviceIsDailyStatus = false;
        boolean viewModelMCurrentDeviceIsCheckPassword = false;
        int viewModelMCurrentDeviceGetAbnormal = 0;
        int viewModelMCurrentDeviceGetDaily = 0;
        boolean viewModelMCurrentDeviceIsAbnormalStatus = false;
        boolean viewModelMCurrentDeviceIsPassword = false;
        boolean viewModelMCurrentDeviceGetJavaLangObjectNull = false;
        boolean viewModelMCurrentDeviceGetAbnormalInt0 = false;
        boolean viewModelMCurrentDeviceGetDailyInt0 = false;
        int viewModelMCurrentDeviceIsDailyStatusViewVISIBLEViewGONE = 0;
        int viewModelMCurrentDeviceGetMacViewGONEViewVISIBLE = 0;
        int viewModelMCurrentDeviceIsAbnormalStatusViewVISIBLEViewGONE = 0;
        int viewModelMCurrentDeviceJavaLangObjectNullViewGONEViewModelMCurrentDeviceGetMacViewGONEViewVISIBLE = 0;
        java.lang.String stringFormatAbnormalHint = null;
        java.lang.String viewModelMCurrentDeviceGetDailyHint = null;
        java.lang.String viewModelMCurrentDeviceGetAbnormalHint = null;
        boolean viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelVoltageCommand = null;
        BindingCommand<Void> viewModelCatTypeCommand = null;
        BindingCommand<Void> viewModelAbnormalCommand = null;
        BindingCommand<Void> viewModelVersionCommand = null;
        BindingCommand<Boolean> viewModelDailyCheckCommand = null;
        BindingCommand<Void> viewModelPasswordCommand = null;
        BindingCommand<Boolean> viewModelAbnormalCheckCommand = null;
        BindingCommand<Void> viewModelBatteryCommand = null;
        BindingCommand<Void> viewModelDailyCommand = null;
        BindingCommand<Void> viewModelDescriptionCommand = null;
        BindingCommand<Void> viewModelFaqCommand = null;
        BindingCommand<Void> viewModelDeviceDetailsCommand = null;

        // 0xc5 is the device group: the current MainDevice (0x1), its holder (0x4), a new view
        // model (0x40) or a full invalidate (0x80).
        if ((dirtyFlags & 0xc5L) != 0) {
                // read BaseConstants.sIsOemRollsall
                boolean oemRollsall = BaseConstants.sIsOemRollsall;
                // The bit pairs set in this block and the similar ones below only record which way
                // a test went during this pass.
                if((dirtyFlags & 0x80L) != 0) {
                    if(oemRollsall) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !BaseConstants.sIsOemRollsall
                notOemRollsall = !oemRollsall;
                // notOemRollsall is kept for the abnormal row's visibility, which is combined with
                // isAbnormalStatus further down.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(notOemRollsall) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // BaseConstants.sIsOemRollsall is a static field and is not observed. Its rows are
                // therefore hidden only on a full invalidate, and the two setVisibility calls at
                // the end also run only under 0x80. Example: flag true at invalidateAll gives
                // GONE, and flag false keeps 0, which is VISIBLE.
                if ((dirtyFlags & 0x80L) != 0 && oemRollsall) {
                    // read BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
                    oemRollsallViewGONEViewVISIBLE = View.GONE;
                }
        }
        // 0xff covers all eight input bits; each inner block narrows it to the single source its
        // value comes from.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is voltage (0x2) plus a new view model or full invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableString viewModelVoltage = null;
                    if (viewModel != null) {
                        // read ViewModel.voltage
                        viewModelVoltage = viewModel.getVoltage();
                    }
                    // updateRegistration points slot 1 at the current voltage string, so later
                    // changes to that string reach onChangeViewModelVoltage; passing null drops
                    // the watch.
                    updateRegistration(1, viewModelVoltage);


                    if (viewModelVoltage != null) {
                        // read ViewModel.voltage.get()
                        viewModelVoltageGet = viewModelVoltage.get();
                    }
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                    ObservableField<MainDevice> viewModelMCurrentDevice = null;
                    if (viewModel != null) {
                        // read ViewModel.mCurrentDevice
                        viewModelMCurrentDevice = viewModel.getMCurrentDevice();
                    }
                    // Slot 2 watches the holder itself and slot 0 the MainDevice inside it. Both
                    // are re-registered each pass, so replacing either the holder's content or the
                    // device keeps notifications flowing.
                    updateRegistration(2, viewModelMCurrentDevice);


                    if (viewModelMCurrentDevice != null) {
                        // read ViewModel.mCurrentDevice.get()
                        viewModelMCurrentDeviceGet = viewModelMCurrentDevice.get();
                    }
                    updateRegistration(0, viewModelMCurrentDeviceGet);


                    // With no device, all five values keep their defaults: false, false, 0, 0 and
                    // false.
                    if (viewModelMCurrentDeviceGet != null) {
                        // read ViewModel.mCurrentDevice.get().isDailyStatus()
                        viewModelMCurrentDeviceIsDailyStatus = viewModelMCurrentDeviceGet.isDailyStatus();
                        // read ViewModel.mCurrentDevice.get().isCheckPassword()
                        viewModelMCurrentDeviceIsCheckPassword = viewModelMCurrentDeviceGet.isCheckPassword();
                        // read ViewModel.mCurrentDevice.get().getAbnormal()
                        viewModelMCurrentDeviceGetAbnormal = viewModelMCurrentDeviceGet.getAbnormal();
                        // read ViewModel.mCurrentDevice.get().getDaily()
                        viewModelMCurrentDeviceGetDaily = viewModelMCurrentDeviceGet.getDaily();
                        // read ViewModel.mCurrentDevice.get().isAbnormalStatus()
                        viewModelMCurrentDeviceIsAbnormalStatus = viewModelMCurrentDeviceGet.isAbnormalStatus();
                    }
                // The later blocks read four of these recorded outcomes to do only the work a
                // branch needs: 0x100 (device present), 0x400 (daily count not 0), 0x1000000
                // (abnormal count not 0) and 0x8000000 (password check on).
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelMCurrentDeviceIsDailyStatus) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelMCurrentDeviceIsCheckPassword) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ViewModel.mCurrentDevice.get() == null
                    viewModelMCurrentDeviceGetJavaLangObjectNull = (viewModelMCurrentDeviceGet) == (null);
                // 0x100 is set only on the device-present side, which later gates the MAC lookup.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelMCurrentDeviceGetJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.mCurrentDevice.get().isDailyStatus() ? View.VISIBLE : View.GONE
                    viewModelMCurrentDeviceIsDailyStatusViewVISIBLEViewGONE = ((viewModelMCurrentDeviceIsDailyStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.mCurrentDevice.get().getAbnormal() == 0
                    viewModelMCurrentDeviceGetAbnormalInt0 = (viewModelMCurrentDeviceGetAbnormal) == (0);
                    // read ViewModel.mCurrentDevice.get().getDaily() == 0
                    viewModelMCurrentDeviceGetDailyInt0 = (viewModelMCurrentDeviceGetDaily) == (0);
                // Example: getAbnormal() of 0 sets 0x2000000 and the hint becomes no_push; a value
                // of 5 sets 0x1000000 and the hint is formatted with 5.
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelMCurrentDeviceGetAbnormalInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelMCurrentDeviceGetDailyInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Commands and toolbarViewModel are plain getters with no registration. They are
            // rebound only when the view model is replaced (0x40) or everything is invalidated
            // (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.voltageCommand
                        viewModelVoltageCommand = viewModel.getVoltageCommand();
                        // read ViewModel.carTypeCommand
                        viewModelCatTypeCommand = viewModel.getCarTypeCommand();
                        // read ViewModel.abnormalCommand
                        viewModelAbnormalCommand = viewModel.getAbnormalCommand();
                        // read ViewModel.versionCommand
                        viewModelVersionCommand = viewModel.getVersionCommand();
                        // read ViewModel.dailyCheckCommand
                        viewModelDailyCheckCommand = viewModel.getDailyCheckCommand();
                        // read ViewModel.passwordCommand
                        viewModelPasswordCommand = viewModel.getPasswordCommand();
                        // read ViewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read ViewModel.abnormalCheckCommand
                        viewModelAbnormalCheckCommand = viewModel.getAbnormalCheckCommand();
                        // read ViewModel.batteryCommand
                        viewModelBatteryCommand = viewModel.getBatteryCommand();
                        // read ViewModel.dailyCommand
                        viewModelDailyCommand = viewModel.getDailyCommand();
                        // read ViewModel.descriptionCommand
                        viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                        // read ViewModel.faqCommand
                        viewModelFaqCommand = viewModel.getFaqCommand();
                        // read ViewModel.deviceDetailsCommand
                        viewModelDeviceDetailsCommand = viewModel.getDeviceDetailsCommand();
                    }
            }
            // 0xc8 is the date string (0x8); slot 3 is moved to the current date object just as
            // voltage was.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableString viewModelDate = null;
                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // 0xd0 is the catType string (0x10), watched through slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableString viewModelCatType = null;
                    if (viewModel != null) {
                        // read ViewModel.catType
                        viewModelCatType = viewModel.getCatType();
                    }
                    updateRegistration(4, viewModelCatType);


                    if (viewModelCatType != null) {
                        // read ViewModel.catType.get()
                        viewModelCatTypeGet = viewModelCatType.get();
                    }
            }
            // 0xe0 is the firmwareVersion string (0x20), watched through slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableString viewModelFirmwareVersion = null;
                    if (viewModel != null) {
                        // read ViewModel.firmwareVersion
                        viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                    }
                    updateRegistration(5, viewModelFirmwareVersion);


                    if (viewModelFirmwareVersion != null) {
                        // read ViewModel.firmwareVersion.get()
                        viewModelFirmwareVersionGet = viewModelFirmwareVersion.get();
                    }
            }
        }
        // Runs only on the device-present branch recorded as 0x100. Example: a device whose MAC is
        // null or empty gives GONE, so its row hides even though a device is set.
        if ((dirtyFlags & 0x100L) != 0) {



                java.lang.String viewModelMCurrentDeviceGetMac = null;
                if (viewModelMCurrentDeviceGet != null) {
                    // read ViewModel.mCurrentDevice.get().getMac()
                    viewModelMCurrentDeviceGetMac = viewModelMCurrentDeviceGet.getMac();
                }


                // read TextUtils.isEmpty(ViewModel.mCurrentDevice.get().getMac())
                boolean textUtilsIsEmptyViewModelMCurrentDeviceGetMac = TextUtils.isEmpty(viewModelMCurrentDeviceGetMac);
            if((dirtyFlags & 0x100L) != 0) {
                if(textUtilsIsEmptyViewModelMCurrentDeviceGetMac) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read TextUtils.isEmpty(ViewModel.mCurrentDevice.get().getMac()) ? View.GONE : View.VISIBLE
                viewModelMCurrentDeviceGetMacViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMCurrentDeviceGetMac) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Formatted only on the abnormal-not-zero branch. Example: getAbnormal() of 3 fills
        // daily_notification_hint with 3. This runs before the 0xc5 block, which chooses between
        // this string and no_push.
        if ((dirtyFlags & 0x1000000L) != 0) {
                    // read String.format(daily_notification_hint, ViewModel.mCurrentDevice.get().getAbnormal())
                    stringFormatAbnormalHint = java.lang.String.format(mboundView8.getResources().getString(com.lorririx.library.R.string.daily_notification_hint), viewModelMCurrentDeviceGetAbnormal);
        }

        // The abnormal row shows only when sIsOemRollsall is false and isAbnormalStatus() is true.
        // Example: false and true gives VISIBLE, while a true OEM flag gives GONE whatever the
        // status.
        if ((dirtyFlags & 0xc5L) != 0) {
                // read !BaseConstants.sIsOemRollsall ? ViewModel.mCurrentDevice.get().isAbnormalStatus() : false
                boolean notOemRollsallViewModelMCurrentDeviceIsAbnormalStatus = ((notOemRollsall) ? (viewModelMCurrentDeviceIsAbnormalStatus) : (false));
                if((dirtyFlags & 0xc5L) != 0) {
                    if(notOemRollsallViewModelMCurrentDeviceIsAbnormalStatus) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                viewModelMCurrentDeviceIsAbnormalStatusViewVISIBLEViewGONE = ((notOemRollsallViewModelMCurrentDeviceIsAbnormalStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isPassword is read only when the device requires a password check; otherwise the enable
        // rule below is true without it.
        if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModelMCurrentDeviceGet != null) {
                        // read ViewModel.mCurrentDevice.get().isPassword()
                        viewModelMCurrentDeviceIsPassword = viewModelMCurrentDeviceGet.isPassword();
                    }
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(viewModelMCurrentDeviceIsPassword) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        // The daily hint is formatted only when getDaily() is not zero (0x400); a zero count is
        // replaced by no_push in the next block.
        if ((dirtyFlags & 0x400L) != 0) {
                    // read String.format(daily_notification_hint, ViewModel.mCurrentDevice.get().getDaily())
                    viewModelMCurrentDeviceGetDailyHint = java.lang.String.format(mboundView4.getResources().getString(com.lorririx.library.R.string.daily_notification_hint), viewModelMCurrentDeviceGetDaily);
        }

        // The device row is GONE with no device, and otherwise follows the MAC rule. Rows are
        // enabled when the device asks for no password check, or when isPassword is true. Example:
        // isCheckPassword true and isPassword false give false, so every row bound below stops
        // taking taps.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read ViewModel.mCurrentDevice.get() == null ? View.GONE : (mac visibility)
                viewModelMCurrentDeviceJavaLangObjectNullViewGONEViewModelMCurrentDeviceGetMacViewGONEViewVISIBLE = ((viewModelMCurrentDeviceGetJavaLangObjectNull) ? (android.view.View.GONE) : (viewModelMCurrentDeviceGetMacViewGONEViewVISIBLE));
                // Overrides the daily hint when getDaily() is 0. With no device, getDaily stays 0,
                // so the text also reads no_push; the abnormal hint follows the same rule.
                if (viewModelMCurrentDeviceGetDailyInt0) {
                    // read no_push
                    viewModelMCurrentDeviceGetDailyHint = java.lang.String.format(mboundView4.getResources().getString(com.lorririx.library.R.string.no_push));
                }
                // read ViewModel.mCurrentDevice.get().getAbnormal() == 0 ? no_push : (abnormal hint)
                viewModelMCurrentDeviceGetAbnormalHint = ((viewModelMCurrentDeviceGetAbnormalInt0) ? (java.lang.String.format(mboundView8.getResources().getString(com.lorririx.library.R.string.no_push))) : (stringFormatAbnormalHint));
                // read !ViewModel.mCurrentDevice.get().isCheckPassword() ? true : ViewModel.mCurrentDevice.get().isPassword()
                viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue = ((!viewModelMCurrentDeviceIsCheckPassword) ? (true) : (viewModelMCurrentDeviceIsPassword));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar view model goes to the included binding, which applies it when it
            // executes at the end of this pass.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Click commands are attached through the library's ViewAdapter; passing null when
            // there is no view model leaves the row without a command.
            ViewAdapter.onClickCommand(this.mboundView12, viewModelVoltageCommand);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelVersionCommand);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelCatTypeCommand);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelDescriptionCommand);
            // Check-change commands use the library's checkbox adapter, kept separate from
            // setChecked so the state and the reaction are bound independently.
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.mboundView2, viewModelDailyCheckCommand);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelPasswordCommand);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelFaqCommand);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelDeviceDetailsCommand);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelDailyCommand);
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.mboundView6, viewModelAbnormalCheckCommand);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelAbnormalCommand);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelBatteryCommand);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Applies the device-row visibility worked out in the 0xc5 block.
            this.mboundView1.setVisibility(viewModelMCurrentDeviceJavaLangObjectNullViewGONEViewModelMCurrentDeviceGetMacViewGONEViewVISIBLE);
            // setOnClick attaches mCallback1 and sets clickability from the same password rule, so
            // a tap reaches showDialog(3) only when the rows are enabled; mCallback2 works the
            // same way for showDialog(2).
            ViewBindingAdapter.setOnClick(this.mboundView11, mCallback1, viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            this.mboundView12.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            this.mboundView14.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            ViewBindingAdapter.setOnClick(this.mboundView16, mCallback2, viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            this.mboundView2.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            // The checkbox mirrors isDailyStatus, and the daily row below uses the same flag for
            // its visibility.
            com.lorririx.library.binding.checkbox.ViewAdapter.setChecked(this.mboundView2, viewModelMCurrentDeviceIsDailyStatus);
            this.mboundView20.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            this.mboundView3.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            this.mboundView3.setVisibility(viewModelMCurrentDeviceIsDailyStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMCurrentDeviceGetDailyHint);
            this.mboundView6.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            // The checked state uses the raw abnormal status, not the OEM-masked value that
            // controls the row's visibility.
            com.lorririx.library.binding.checkbox.ViewAdapter.setChecked(this.mboundView6, viewModelMCurrentDeviceIsAbnormalStatus);
            this.mboundView7.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
            // GONE whenever the OEM flag is set, even if the checkbox above is checked.
            this.mboundView7.setVisibility(viewModelMCurrentDeviceIsAbnormalStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMCurrentDeviceGetAbnormalHint);
            this.mboundView9.setClickable(viewModelMCurrentDeviceIsCheckPasswordViewModelMCurrentDeviceIsPasswordTrue);
        }
        // Each text view below is updated only under the mask of the one string it shows.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFirmwareVersionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCatTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDateGet);
        }
        // Reached only on a full invalidate, because the OEM flag has no change notification.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView19.setVisibility(oemRollsallViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(oemRollsallViewGONEViewVISIBLE);
        }
        // Runs the toolbar include's pending bindings after its toolbar view model has been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built once in the constructor and reused on every pass, so setOnClick always receives the
     * same listener objects.
     */
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was built: 1 for mCallback1 and 2 for
        // mCallback2.
        switch(sourceId) {
            case 1: {
                // The view model is read at tap time, so a tap after setViewModel(null) does
                // nothing.
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showDialog(3);
                }
                break;
            }
            case 2: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showDialog(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
