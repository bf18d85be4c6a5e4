/*
 * Binds the settings screen layout to a SettingViewModel. It wires an included toolbar binding,
 * widgets found by index in a 34-slot bindings array, and eight observable values from the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the values whose bits are
 * set, re-registers listeners on the observables it read, and pushes text, visibility, checked
 * state, seek progress and command listeners into the views. The two radio buttons send clicks
 * through _internalCallbackOnClick to the view model, and the nested toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.gastank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.generated.callback.OnClickListener;
import com.dorbero.gastank.model.setting.SettingViewModel;
import com.dorbero.gastank.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements OnClickListener.Listener so the two click callbacks, told apart by the ids 1 and 2
 * given at construction, both end up in _internalCallbackOnClick.
 */
public class TSettingActivityBindingImpl extends TSettingActivityBinding implements com.dorbero.gastank.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root; the toolbar's binding object, not a view, is
     * stored at index 21 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the length passed to mapBindings, so valid indices run from 0 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include sits on the view at index 0, and its layout is t_layout_toolbar; mapBindings
        // places the inflated child binding at index 21.
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {21},
            new int[] {com.dorbero.gastank.R.layout.t_layout_toolbar});
        // Views that have ids but no binding expressions get indices 22 to 33; they are handed to
        // the base class constructor and executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.gastank.R.id.medium_spinner, 22);
        sViewsWithIds.put(com.dorbero.gastank.R.id.region_spinner, 23);
        sViewsWithIds.put(com.dorbero.gastank.R.id.size_spinner, 24);
        sViewsWithIds.put(com.dorbero.gastank.R.id.direction_spinner, 25);
        sViewsWithIds.put(com.dorbero.gastank.R.id.quality_spinner, 26);
        sViewsWithIds.put(com.dorbero.gastank.R.id.unit_spinner, 27);
        sViewsWithIds.put(com.dorbero.gastank.R.id.min_temp_rl, 28);
        sViewsWithIds.put(com.dorbero.gastank.R.id.seekLayout, 29);
        sViewsWithIds.put(com.dorbero.gastank.R.id.max_temp_rl, 30);
        sViewsWithIds.put(com.dorbero.gastank.R.id.energy_cost_rg, 31);
        sViewsWithIds.put(com.dorbero.gastank.R.id.min_temp_rl1, 32);
        sViewsWithIds.put(com.dorbero.gastank.R.id.frequency_spinner, 33);
    }
    // views
    @NonNull
    private final com.dorbero.gastank.databinding.TLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lorririx.library.view.toggleButton.ToggleButton mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.SeekBar mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built with id 2 and attached to costRb on the first binding pass; mCallback1 below is built
     * the same way with id 1 for energyRb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 34-entry array that the
     * private constructor unpacks by index.
     */
    public TSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, numbered 0 to 7 to match the updateRegistration
        // calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.Spinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.Spinner) bindings[27]
            );
        // Bound views carried tags that mapBindings used to find them; once each view is captured
        // its tag is reset to null.
        this.costRb.setTag(null);
        this.energyRb.setTag(null);
        // Index 21 holds the toolbar's binding rather than a view; setContainedBinding registers
        // it as a child of this binding.
        this.mboundView0 = (com.dorbero.gastank.databinding.TLayoutToolbarBinding) bindings[21];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lorririx.library.view.toggleButton.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.SeekBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setTempSeekBar.setTag(null);
        this.tankSizeEt.setTag(null);
        // Marks the root view with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the radio buttons.
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first full pass; without it no view would get a value until the view model or
        // some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 instead of OR-ing it, which also replaces the all-ones start value of the
        // field. Every block mask in executeBindings contains 0x200, so the other pending bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call at the end of the next
        // pass redraws it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since that work runs only as part of
        // this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 marks a new view model. Every read block in executeBindings tests it, so
            // all values, commands and observable registrations are redone for the new instance. A
            // null view model leaves the strings null, the ints 0 and the booleans false.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler maps it to one
        // dirty bit: 0 device 0x1, 1 leftValue 0x2, 2 rightValue 0x4, 3 isGone 0x8, 4 unitValue
        // 0x10, 5 the MainDevice itself 0x20, 6 leftAlarmValue 0x40, 7 tankHeight 0x80. Returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 6 :
                return onChangeViewModelLeftAlarmValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTankHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot ids outside 0 to 7 are ignored.
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        // Only BR._all marks the slot dirty; that is the id an ObservableField or
        // ObservableBoolean sends when its value is set. Any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGone(androidx.databinding.ObservableBoolean ViewModelIsGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to one property of the registered MainDevice arrives with that property's id, not
     * BR._all. Such a change returns false here, so only a whole-object notification redraws the
     * device views.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftAlarmValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftAlarmValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTankHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelTankHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes that arrive while the views are
        // being updated then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once; the rest of this pass uses this local, even if setViewModel runs
        // meanwhile.
        SettingViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, an observable or its
        // value is null.
        ObservableField<MainDevice> viewModelDevice = null;
        MainDevice viewModelDeviceGet = null;
        int viewModelDeviceMediumIndex = 0;
        int viewModelDeviceNotificationSwitch = 0;
        int viewModelDeviceAlarmThresholdProgress = 0;
        int viewModelDeviceConnectState = 0;
        int viewModelDeviceIsAbove = 0;
        int viewModelDevicePropaneButaneProgress = 0;
        boolean viewModelDeviceIsMediumIndex0 = false;
        boolean viewModelDeviceIsMediumIndex1 = false;
        boolean viewModelDeviceNotificationSwitchInt01 = false;
        boolean viewModelDeviceConnectStateInt4 = false;
        boolean viewModelDeviceIsAboveInt1 = false;
        boolean viewModelDeviceIsAboveInt0 = false;
        int viewModelDeviceIsMediumIndex0Int81 = 0;
        int viewModelDeviceIsMediumIndex1Int8 = 0;
        int viewModelDeviceNotificationSwitchInt01Int8 = 0;
        int viewModelDeviceConnectStateInt4Int8 = 0;
        ObservableField<String> viewModelLeftValue = null;
        String viewModelLeftValueGet = null;
        ObservableField<String> viewModelRightValue = null;
        String viewModelRightValueGet = null;
        ObservableBoolean viewModelIsGone = null;
        boolean viewModelIsGoneGet = false;
        int viewModelIsGoneGetInt8 = 0;
        ObservableField<String> viewModelUnitValue = null;
        String viewModelUnitValueGet = null;
        ObservableField<String> viewModelLeftAlarmValue = null;
        String viewModelLeftAlarmValueGet = null;
        ObservableField<String> viewModelTankHeight = null;
        String viewModelTankHeightGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelDeviceInfoClick = null;
        BindingCommand<Void> viewModelChangePasswordClick = null;
        BindingCommand<Integer> viewModelProgressListener = null;
        BindingCommand<String> viewModelTankHeightClick = null;
        BindingCommand<Void> viewModelResetCommand = null;
        BindingCommand<Integer> viewModelAlarmProgressListener = null;
        BindingCommand<Boolean> viewModelSwitchChangeListener = null;

        // 0x3ff covers the bits 0x1 through 0x200. When none is set, nothing is read and every
        // block below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The toolbar model and the commands are read only for a new view model or a full pass
            // (0x300); changes in the observables never refresh them.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceInfoClick
                        viewModelDeviceInfoClick = viewModel.getDeviceInfoClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.changePasswordClick
                        viewModelChangePasswordClick = viewModel.getChangePasswordClick();
                        // read viewModel.progressListener
                        viewModelProgressListener = viewModel.getProgressListener();
                        // read viewModel.tankHeightClick
                        viewModelTankHeightClick = viewModel.getTankHeightClick();
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.getResetCommand();
                        // read viewModel.alarmProgressListener
                        viewModelAlarmProgressListener = viewModel.getAlarmProgressListener();
                        // read viewModel.switchChangeListener
                        viewModelSwitchChangeListener = viewModel.getSwitchChangeListener();
                    }
            }


            // 0x321 combines the device holder (0x1), the current MainDevice (0x20), and a new
            // view model or full pass (0x300).
            if ((dirtyFlags & 0x321L) != 0) {

                    // read viewModel.device
                    viewModelDevice = viewModel != null ? viewModel.getDevice() : null;

                    // Re-registers slot 0 on the current holder, so a new view model moves the
                    // listener to its ObservableField. Passing null drops the old registration.
                    updateRegistration(0, viewModelDevice);
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice != null ? viewModelDevice.get() : null;

                    // Slot 5 listens on the MainDevice object itself. When the holder gets a new
                    // device, this call moves the listener to it.
                    updateRegistration(5, viewModelDeviceGet);


                    // With no device every int stays 0. For example, connectState 0 is not 4, so
                    // the rows tied to it stay visible, and isAbove 0 checks costRb.
                    if (viewModelDeviceGet != null) {
                        // read viewModel.device.get().getMediumIndex()
                        viewModelDeviceMediumIndex = viewModelDeviceGet.getMediumIndex();
                        // read viewModel.device.get().getNotificationSwitch()
                        viewModelDeviceNotificationSwitch = viewModelDeviceGet.getNotificationSwitch();
                        // read viewModel.device.get().getAlarmThresholdProgress()
                        viewModelDeviceAlarmThresholdProgress = viewModelDeviceGet.getAlarmThresholdProgress();
                        // read viewModel.device.get().getConnectState()
                        viewModelDeviceConnectState = viewModelDeviceGet.getConnectState();
                        // read viewModel.device.get().getIsAbove()
                        viewModelDeviceIsAbove = viewModelDeviceGet.getIsAbove();
                        // read viewModel.device.get().getPropaneButaneProgress()
                        viewModelDevicePropaneButaneProgress = viewModelDeviceGet.getPropaneButaneProgress();
                    }


                    // read viewModel.device.get().getMediumIndex()==0
                    viewModelDeviceIsMediumIndex0 = (viewModelDeviceMediumIndex) == (0);
                    // read viewModel.device.get().getMediumIndex()==1
                    viewModelDeviceIsMediumIndex1 = (viewModelDeviceMediumIndex) == (1);
                    // read viewModel.device.get().getNotificationSwitch()==1
                    viewModelDeviceNotificationSwitchInt01 = (viewModelDeviceNotificationSwitch) == (1);
                    // read viewModel.device.get().getConnectState()==4
                    viewModelDeviceConnectStateInt4 = (viewModelDeviceConnectState) == (4);
                    // read viewModel.device.get().getIsAbove()==1
                    viewModelDeviceIsAboveInt1 = (viewModelDeviceIsAbove) == (1);
                    // read viewModel.device.get().getIsAbove()==0
                    viewModelDeviceIsAboveInt0 = (viewModelDeviceIsAbove) == (0);

                if((dirtyFlags & 0x321L) != 0) {
                    if(viewModelDeviceIsMediumIndex0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    if(viewModelDeviceIsMediumIndex1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(viewModelDeviceNotificationSwitchInt01) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if(viewModelDeviceConnectStateInt4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.device.get().getMediumIndex()==0 ? View.VISIBLE : View.GONE
                    viewModelDeviceIsMediumIndex0Int81 = ((viewModelDeviceIsMediumIndex0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.device.get().getMediumIndex()==1 ? View.GONE : View.VISIBLE
                    viewModelDeviceIsMediumIndex1Int8 = ((viewModelDeviceIsMediumIndex1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.device.get().getNotificationSwitch()==1 ? View.VISIBLE : View.GONE
                    viewModelDeviceNotificationSwitchInt01Int8 = ((viewModelDeviceNotificationSwitchInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.device.get().getConnectState()==4 ? View.GONE : View.VISIBLE
                    viewModelDeviceConnectStateInt4Int8 = ((viewModelDeviceConnectStateInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each remaining read block follows the same pattern: fetch the observable if a view
            // model exists, register it in its slot, then read its value. Its mask is its own bit
            // plus 0x300, for example 0x302 for leftValue.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftValue
                        viewModelLeftValue = viewModel.getLeftValue();
                    }

                    updateRegistration(1, viewModelLeftValue);


                    if (viewModelLeftValue != null) {
                        // read viewModel.leftValue.get()
                        viewModelLeftValueGet = viewModelLeftValue.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightValue
                        viewModelRightValue = viewModel.getRightValue();
                    }

                    updateRegistration(2, viewModelRightValue);


                    if (viewModelRightValue != null) {
                        // read viewModel.rightValue.get()
                        viewModelRightValueGet = viewModelRightValue.get();
                    }
            }

            // isGone.get() true maps to View.VISIBLE and false to View.GONE; the result is applied
            // to mboundView1 below.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGone
                            viewModelIsGone = viewModel.isGone();
                        }

                    updateRegistration(3, viewModelIsGone);


                    if (viewModelIsGone != null) {
                        // read viewModel.isGone.get()
                        viewModelIsGoneGet = viewModelIsGone.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsGoneGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isGone.get() ? View.VISIBLE : View.GONE
                    viewModelIsGoneGetInt8 = ((viewModelIsGoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitValue
                        viewModelUnitValue = viewModel.getUnitValue();
                    }

                    updateRegistration(4, viewModelUnitValue);


                    if (viewModelUnitValue != null) {
                        // read viewModel.unitValue.get()
                        viewModelUnitValueGet = viewModelUnitValue.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftAlarmValue
                        viewModelLeftAlarmValue = viewModel.getLeftAlarmValue();
                    }

                    updateRegistration(6, viewModelLeftAlarmValue);


                    if (viewModelLeftAlarmValue != null) {
                        // read viewModel.leftAlarmValue.get()
                        viewModelLeftAlarmValueGet = viewModelLeftAlarmValue.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tankHeight
                        viewModelTankHeight = viewModel.getTankHeight();
                    }

                    updateRegistration(7, viewModelTankHeight);


                    if (viewModelTankHeight != null) {
                        // read viewModel.tankHeight.get()
                        viewModelTankHeightGet = viewModelTankHeight.get();
                    }
            }
        }
        // Runs only on the first pass or after invalidateAll. A new view model does not reattach
        // these listeners, which is not needed because the callbacks read mViewModel at click
        // time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.costRb.setOnClickListener(mCallback2);
            this.energyRb.setOnClickListener(mCallback1);
        }
        // Worked cases: mediumIndex 1 hides mboundView4 and mboundView5, and because it is not 0
        // it also hides mboundView6. mediumIndex 0 shows all three. mediumIndex 2 shows 4 and 5
        // and hides 6. connectState 4 hides mboundView16 through mboundView20.
        if ((dirtyFlags & 0x321L) != 0) {

            // isAbove picks the checked radio button: 0 checks costRb, 1 checks energyRb, and any
            // other value leaves both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.costRb, viewModelDeviceIsAboveInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.energyRb, viewModelDeviceIsAboveInt1);
            // notificationSwitch 1 turns the toggle on and shows mboundView11; any other value
            // turns it off and hides that row.
            com.lorririx.library.binding.togglebutton.ViewAdapter.setToggle(this.mboundView10, viewModelDeviceNotificationSwitchInt01);
            this.mboundView11.setVisibility(viewModelDeviceNotificationSwitchInt01Int8);
            // This seek bar takes alarmThresholdProgress, while setTempSeekBar at the end of the
            // block takes propaneButaneProgress.
            com.lorririx.library.binding.seekbar.ViewAdapter.setProgress(this.mboundView15, viewModelDeviceAlarmThresholdProgress);
            this.mboundView16.setVisibility(viewModelDeviceConnectStateInt4Int8);
            this.mboundView17.setVisibility(viewModelDeviceConnectStateInt4Int8);
            this.mboundView18.setVisibility(viewModelDeviceConnectStateInt4Int8);
            this.mboundView19.setVisibility(viewModelDeviceConnectStateInt4Int8);
            this.mboundView20.setVisibility(viewModelDeviceConnectStateInt4Int8);
            this.mboundView4.setVisibility(viewModelDeviceIsMediumIndex1Int8);
            this.mboundView5.setVisibility(viewModelDeviceIsMediumIndex1Int8);
            this.mboundView6.setVisibility(viewModelDeviceIsMediumIndex0Int81);
            com.lorririx.library.binding.seekbar.ViewAdapter.setProgress(this.setTempSeekBar, viewModelDevicePropaneButaneProgress);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the toolbar model to the included binding; it takes effect when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Commands from the view model are attached through library adapters: the switch
            // listener on the toggle, progress listeners on both seek bars, and click commands on
            // three of the rows.
            com.lorririx.library.binding.togglebutton.ViewAdapter.setMainTitlePort(this.mboundView10, viewModelSwitchChangeListener);
            com.lorririx.library.binding.seekbar.ViewAdapter.setListener(this.mboundView15, viewModelAlarmProgressListener);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelChangePasswordClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelDeviceInfoClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelResetCommand);
            com.lorririx.library.binding.seekbar.ViewAdapter.setListener(this.setTempSeekBar, viewModelProgressListener);
            // The tank-height command is attached as a text-change listener on tankSizeEt, whose
            // text is also set from tankHeight below.
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.tankSizeEt, viewModelTankHeightClick);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView1.setVisibility(viewModelIsGoneGetInt8);
        }
        // Each text block runs only when its own observable or the view model changed; a null
        // value is passed on to setText as is.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLeftAlarmValueGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnitValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLeftValueGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRightValueGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tankSizeEt, viewModelTankHeightGet);
        }
        // Runs the toolbar binding's pending work last, after its model was set earlier in this
        // pass.
        executeBindingsOn(mboundView0);
    }
    // callback 1 belongs to energyRb, callback 2 to costRb
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicking energyRb (id 1) calls switchh(true) and clicking costRb (id 2) calls
        // switchh(false). When no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorbero.gastank.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchh(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorbero.gastank.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchh(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
