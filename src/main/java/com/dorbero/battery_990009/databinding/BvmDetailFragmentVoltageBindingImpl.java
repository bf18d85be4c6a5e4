/*
 * Binds a VoltageViewModel's observable values to the views of a voltage detail screen: texts,
 * text colors, visibilities, a chart, a progress view, a connection icon and click commands. Each
 * observable is registered in one of 21 slots (0 to 20), and when it reports a change
 * onFieldChange sets that slot's bit in mDirtyFlags and the binding is rebuilt. executeBindings
 * takes and clears those bits under the object lock, re-reads only the values whose bits are set,
 * and then writes only the views that depend on them. Bit 22 (invalidateAll) is in every mask that
 * writes a view, and bit 21 (a new view model) is in all of them except the OEM visibility one.
 * The constructor ends with invalidateAll so the first pass fills every view.
 */
package com.dorbero.battery_990009.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.binding.voltagetestview.ViewAdapter;
import com.dorbero.battery_990009.model.detail.voltage.VoltageViewModel;
import com.dorbero.battery_990009.view.VoltageTest99View;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.bean.RealTimeData;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.config.BaseConstants;

/**
 * Holds the 15 views that have no field in the superclass, plus the dirty-flag bitmask that links
 * observable changes to view writes; the view model reference and the named views such as
 * mChart99View and mVoltageTv live in the superclass.
 */
public class BvmDetailFragmentVoltageBindingImpl extends BvmDetailFragmentVoltageBinding {

    /**
     * Null because this layout maps no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to slots 21 to 25 of
        // the bindings array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.battery_ll, 21);
        sViewsWithIds.put(R.id.voltage_test_chart_name_ly, 22);
        sViewsWithIds.put(R.id.voltage_test_chart_name_iv, 23);
        sViewsWithIds.put(R.id.content_rl, 24);
        sViewsWithIds.put(R.id.main_status1_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.dorbero.battery_990009.view.ProcessView mboundView13;
    /**
     * Its visibility follows the device's password state and is always the opposite of
     * mboundView18, as traced in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Clicks go to the view model's passwordClick command; shown or hidden by the device's
     * password state.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * A plain View whose height is driven by batteryScale.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility depends only on BaseConstants.sIsOemRollsall.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root and returns a 26-element array, one slot per bound or
     * id-carrying view (indices 0 to 25), which the private constructor then casts into fields. If
     * an index no longer matches the view type in the layout, the cast fails here with
     * ClassCastException.
     */
    public BvmDetailFragmentVoltageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BvmDetailFragmentVoltageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 tells the superclass how many observable registration slots to keep, matching the
        // localFieldId cases 0 to 20 in onFieldChange and the updateRegistration calls in
        // executeBindings. The eleven views that follow fill the superclass fields in its declared
        // order, so their indices must stay in step with that order.
        super(bindingComponent, root, 21
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (VoltageTest99View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so getTag on
        // these views returns null afterwards.
        this.mChart99View.setTag(null);
        this.mNameTv.setTag(null);
        this.mSearchIv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mVoltageTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.dorbero.battery_990009.view.ProcessView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mtempTv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Forces the first executeBindings to refresh every view; without it the views would keep
        // their layout defaults until some observable changed.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 22 alone rather than OR-ing it in, which drops any pending bits.
     * Nothing is lost, because bit 22 is in every view-writing mask: 0x400000 & 0x600001 is
     * nonzero, so the hint block still runs. This is also the only path that re-reads
     * BaseConstants.sIsOemRollsall.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    /**
     * True while any bit remains set, including bits that listeners set after executeBindings took
     * its snapshot; the check uses the same lock that the writers use.
     */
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
        // Only BR.viewModel is accepted, and any other id returns false so a caller can tell the
        // variable is not part of this layout. A value that is not a VoltageViewModel fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VoltageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then skips every getter, clears the
     * registrations and writes defaults, such as null text, 0 height, gray colors, the offline
     * icon and null commands.
     */
    @Override
    public void setViewModel(@Nullable VoltageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The field is written before the flag, so the pass triggered by this flag reads the
            // new model. Bit 21 makes every block except the OEM one re-read its observable and
            // re-register it on the new model.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Notifies any callback registered on this binding that its viewModel variable changed.
        super.requestRebind();
    }

    /**
     * The registration listeners call this. localFieldId is the slot number given to
     * updateRegistration, and slot n maps to bit 1L << n; for example curVol is slot 13 and sets
     * 0x2000. A true result means a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelMCurrentDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 2 :
                return onChangeViewModelMCurrentDevice((ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 3 :
                return onChangeViewModelBatteryScale((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelCurTemp((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDatasGet((ObservableArrayList<com.lorririx.library.bean.RealTimeData>) object, fieldId);
            case 6 :
                return onChangeViewModelReplaceBattery3((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelCurTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelMCurrentDeviceGet1((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 9 :
                return onChangeViewModelDatas((ObservableField<ObservableArrayList<com.lorririx.library.bean.RealTimeData>>) object, fieldId);
            case 10 :
                return onChangeViewModelDeviceTvColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelReplaceBattery1((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 12 :
                return onChangeViewModelProcess((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCurVol((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 14 :
                return onChangeViewModelMCurrentDevice1((ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 15 :
                return onChangeViewModelText((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 16 :
                return onChangeViewModelStartingVoltage((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 17 :
                return onChangeViewModelReplaceBattery2((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 18 :
                return onChangeViewModelReplaceBattery4((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 19 :
                return onChangeViewModelElectricity((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 20 :
                return onChangeViewModelName((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which ObservableField and ObservableInt send
     * when their value is set. A notification for a named property returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModelHint(com.lorririx.library.bean.ObservableString ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the MainDevice object held by mCurrentDevice, not the field. Because the
     * device itself is registered, a whole-object change on it re-runs the password block (mask
     * 0x600006).
     */
    private boolean onChangeViewModelMCurrentDeviceGet(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDevice(ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryScale(ObservableFloat ViewModelBatteryScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTemp(com.lorririx.library.bean.ObservableString ViewModelCurTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the list and slot 9 the field that holds it. Either one sets a bit in mask
     * 0x600220, which sends the list to the chart again.
     */
    private boolean onChangeViewModelDatasGet(ObservableArrayList<com.lorririx.library.bean.RealTimeData> ViewModelDatasGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplaceBattery3(com.lorririx.library.bean.ObservableString ViewModelReplaceBattery3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTime(com.lorririx.library.bean.ObservableString ViewModelCurTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same device object as slot 1, registered a second time in slot 8 because the
     * connection-state block reads it on its own. Its bit 0x100 belongs to mask 0x604100.
     */
    private boolean onChangeViewModelMCurrentDeviceGet1(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(ObservableField<ObservableArrayList<com.lorririx.library.bean.RealTimeData>> ViewModelDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTvColor(ObservableInt ViewModelDeviceTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplaceBattery1(com.lorririx.library.bean.ObservableString ViewModelReplaceBattery1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcess(ObservableInt ViewModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurVol(com.lorririx.library.bean.ObservableString ViewModelCurVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A second registration of mCurrentDevice, in slot 14, that feeds the connection-state block
     * rather than the password block.
     */
    private boolean onChangeViewModelMCurrentDevice1(ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(com.lorririx.library.bean.ObservableString ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartingVoltage(com.lorririx.library.bean.ObservableString ViewModelStartingVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplaceBattery2(com.lorririx.library.bean.ObservableString ViewModelReplaceBattery2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplaceBattery4(com.lorririx.library.bean.ObservableString ViewModelReplaceBattery4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElectricity(com.lorririx.library.bean.ObservableString ViewModelElectricity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.lorririx.library.bean.ObservableString ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads each dirty observable into a local, then writes the views
     * whose masks match. The locals start at defaults (null, 0, false), so a null view model or a
     * null observable still gives a defined write. Bits above 22 are set only on the local copy to
     * choose branches in this call; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being written therefore sets a fresh bit and is handled by a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        VoltageViewModel viewModel = mViewModel;
        java.lang.String viewModelHintGet = null;
        MainDevice viewModelMCurrentDeviceGet = null;
        BindingCommand<Void> viewModelPasswordClick = null;
        java.lang.String viewModelCurTempGet = null;
        int viewModelDeviceTvColorGet = 0;
        java.lang.String viewModelStartingVoltageGet = null;
        BindingCommand<Void> viewModelHistoryCommand = null;
        java.lang.String viewModelElectricityGet = null;
        java.lang.String viewModelCurTimeGet = null;
        java.lang.String viewModelReplaceBattery1Get = null;
        float viewModelBatteryScaleGet = 0;
        boolean viewModelCheckPasswordNot = false;
        java.lang.String viewModelReplaceBattery2Get = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCurVolGet = null;
        ObservableArrayList<RealTimeData> viewModelDatasGet = null;
        int viewModelProcessGet = 0;
        java.lang.String viewModelReplaceBattery4Get = null;
        java.lang.String viewModelReplaceBattery3Get = null;
        java.lang.String viewModelTextGet = null;
        int viewModelMCurrentDeviceMode = 0;
        Drawable viewModelConnectedDrawable = null;
        int mtempTvColor = 0;
        int mboundView1Color = 0;
        int mboundView3Color = 0;
        int mboundView4Color = 0;
        int mboundView5Color = 0;
        int mboundView6Color = 0;
        int mboundView8Color = 0;
        int viewModelViewVisOem = 0;
        int passwordGoneVisibility = 0;
        int passwordVisibleVisibility = 0;
        int mboundView14Visibility = 0;
        int mboundView18Visibility = 0;

        // Runs only after invalidateAll. The OEM value is a static field, not an observable, so a
        // later change to it shows only after another invalidateAll. true gives GONE and false
        // gives VISIBLE for mboundView7.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read BaseConstants.sIsOemRollsall
                boolean sIsOemRollsall = BaseConstants.sIsOemRollsall;
            if((dirtyFlags & 0x400000L) != 0) {
                if(sIsOemRollsall) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
                viewModelViewVisOem = ((sIsOemRollsall) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x7fffff covers bits 0 to 22, so the whole read phase is skipped only when no
        // observable, view-model or invalidate bit is set.
        if ((dirtyFlags & 0x7fffffL) != 0) {
                // Each block's mask is its own bit OR 0x600000 (bits 21 and 22). For example, a
                // hint change sets 0x1, and 0x1 & 0x600001 is nonzero, so only this block and the
                // hint write below run.
                if ((dirtyFlags & 0x600001L) != 0) {

                        ObservableString viewModelHint = null;
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        // updateRegistration moves slot 0's listener onto the current hint object
                        // and drops it from any earlier one; passing null just clears the slot. It
                        // runs before get() so later changes to this object are heard.
                        updateRegistration(0, viewModelHint);

                        if (viewModelHint != null) {
                            // read viewModel.hint.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
                // The commands are plain values, not observables, so they are refreshed only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x600000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordClick
                            viewModelPasswordClick = viewModel.getPasswordClick();
                            // read viewModel.historyCommand
                            viewModelHistoryCommand = viewModel.getHistoryCommand();
                        }
                }
                // Mask 0x600006 covers the mCurrentDevice field (bit 2) and the device it holds
                // (bit 1). The outer field is registered first, so putting a new device in the
                // field moves slot 1 onto the new device.
                if ((dirtyFlags & 0x600006L) != 0) {

                        ObservableField<MainDevice> viewModelMCurrentDeviceField = null;
                        if (viewModel != null) {
                            // read viewModel.mCurrentDevice
                            viewModelMCurrentDeviceField = viewModel.getMCurrentDevice();
                        }
                        updateRegistration(2, viewModelMCurrentDeviceField);

                        if (viewModelMCurrentDeviceField != null) {
                            // read viewModel.mCurrentDevice.get()
                            viewModelMCurrentDeviceGet = viewModelMCurrentDeviceField.get();
                        }
                        updateRegistration(1, viewModelMCurrentDeviceGet);

                        // A null device counts as not checking the password, so checkPasswordNot
                        // becomes true and, further down, mboundView14 ends up visible and
                        // mboundView18 gone.
                        boolean viewModelCheckPassword = false;
                        if (viewModelMCurrentDeviceGet != null) {
                            // read viewModel.mCurrentDevice.get().isCheckPassword()
                            viewModelCheckPassword = viewModelMCurrentDeviceGet.isCheckPassword();
                        }

                        // read !viewModel.mCurrentDevice.get().isCheckPassword()
                        viewModelCheckPasswordNot = !viewModelCheckPassword;
                    // Branch bits on the local copy. When checkPasswordNot is false, 0x28000000000
                    // sets bits 39 and 41, which open the isPassword block after this batch. When
                    // it is true, bits 40 and 42 are set instead and that block is skipped.
                    if((dirtyFlags & 0x600006L) != 0) {
                        if(viewModelCheckPasswordNot) {
                                dirtyFlags |= 0x50000000000L;
                        }
                        else {
                                dirtyFlags |= 0x28000000000L;
                        }
                    }
                }
                // batteryScale stays 0f when the view model or its field is null, and that 0 is
                // still written to mboundView2's height.
                if ((dirtyFlags & 0x600008L) != 0) {

                        ObservableFloat viewModelBatteryScale = null;
                        if (viewModel != null) {
                            // read viewModel.batteryScale
                            viewModelBatteryScale = viewModel.getBatteryScale();
                        }
                        updateRegistration(3, viewModelBatteryScale);

                        if (viewModelBatteryScale != null) {
                            // read viewModel.batteryScale.get()
                            viewModelBatteryScaleGet = viewModelBatteryScale.get();
                        }
                }
                if ((dirtyFlags & 0x600010L) != 0) {

                        ObservableString viewModelCurTemp = null;
                        if (viewModel != null) {
                            // read viewModel.curTemp
                            viewModelCurTemp = viewModel.getCurTemp();
                        }
                        updateRegistration(4, viewModelCurTemp);

                        if (viewModelCurTemp != null) {
                            // read viewModel.curTemp.get()
                            viewModelCurTempGet = viewModelCurTemp.get();
                        }
                }
                // replaceBattery1 to 4 each have their own slot (11, 17, 6 and 18) and feed
                // mboundView3, 4, 5 and 6 in that order; those four views also take connection
                // colors.
                if ((dirtyFlags & 0x600040L) != 0) {

                        ObservableString viewModelReplaceBattery3 = null;
                        if (viewModel != null) {
                            // read viewModel.replaceBattery3
                            viewModelReplaceBattery3 = viewModel.getReplaceBattery3();
                        }
                        updateRegistration(6, viewModelReplaceBattery3);

                        if (viewModelReplaceBattery3 != null) {
                            // read viewModel.replaceBattery3.get()
                            viewModelReplaceBattery3Get = viewModelReplaceBattery3.get();
                        }
                }
                if ((dirtyFlags & 0x600080L) != 0) {

                        ObservableString viewModelCurTime = null;
                        if (viewModel != null) {
                            // read viewModel.curTime
                            viewModelCurTime = viewModel.getCurTime();
                        }
                        updateRegistration(7, viewModelCurTime);

                        if (viewModelCurTime != null) {
                            // read viewModel.curTime.get()
                            viewModelCurTimeGet = viewModelCurTime.get();
                        }
                }
                // The field is registered in slot 9 before get(), then the list it currently holds
                // in slot 5, so a change reported by either object sets a bit in this mask.
                if ((dirtyFlags & 0x600220L) != 0) {

                        ObservableField<ObservableArrayList<RealTimeData>> viewModelDatas = null;
                        if (viewModel != null) {
                            // read viewModel.datas
                            viewModelDatas = viewModel.getDatas();
                        }
                        updateRegistration(9, viewModelDatas);

                        if (viewModelDatas != null) {
                            // read viewModel.datas.get()
                            viewModelDatasGet = viewModelDatas.get();
                        }
                        updateRegistration(5, viewModelDatasGet);
                }
                if ((dirtyFlags & 0x600400L) != 0) {

                        ObservableInt viewModelDeviceTvColor = null;
                        if (viewModel != null) {
                            // read viewModel.deviceTvColor
                            viewModelDeviceTvColor = viewModel.getDeviceTvColor();
                        }
                        updateRegistration(10, viewModelDeviceTvColor);

                        if (viewModelDeviceTvColor != null) {
                            // read viewModel.deviceTvColor.get()
                            viewModelDeviceTvColorGet = viewModelDeviceTvColor.get();
                        }
                }
                if ((dirtyFlags & 0x600800L) != 0) {

                        ObservableString viewModelReplaceBattery1 = null;
                        if (viewModel != null) {
                            // read viewModel.replaceBattery1
                            viewModelReplaceBattery1 = viewModel.getReplaceBattery1();
                        }
                        updateRegistration(11, viewModelReplaceBattery1);

                        if (viewModelReplaceBattery1 != null) {
                            // read viewModel.replaceBattery1.get()
                            viewModelReplaceBattery1Get = viewModelReplaceBattery1.get();
                        }
                }
                if ((dirtyFlags & 0x601000L) != 0) {

                        ObservableInt viewModelProcess = null;
                        if (viewModel != null) {
                            // read viewModel.process
                            viewModelProcess = viewModel.getProcess();
                        }
                        updateRegistration(12, viewModelProcess);

                        if (viewModelProcess != null) {
                            // read viewModel.process.get()
                            viewModelProcessGet = viewModelProcess.get();
                        }
                }
                if ((dirtyFlags & 0x602000L) != 0) {

                        ObservableString viewModelCurVol = null;
                        if (viewModel != null) {
                            // read viewModel.curVol
                            viewModelCurVol = viewModel.getCurVol();
                        }
                        updateRegistration(13, viewModelCurVol);

                        if (viewModelCurVol != null) {
                            // read viewModel.curVol.get()
                            viewModelCurVolGet = viewModelCurVol.get();
                        }
                }
                // Reads mCurrentDevice through its second pair of slots (14 for the field, 8 for
                // the device) to derive the connection state and the chart mode.
                if ((dirtyFlags & 0x604100L) != 0) {

                        ObservableField<MainDevice> viewModelMCurrentDevice1 = null;
                        if (viewModel != null) {
                            // read viewModel.mCurrentDevice
                            viewModelMCurrentDevice1 = viewModel.getMCurrentDevice();
                        }
                        updateRegistration(14, viewModelMCurrentDevice1);

                        MainDevice viewModelMCurrentDeviceGet1 = null;
                        if (viewModelMCurrentDevice1 != null) {
                            // read viewModel.mCurrentDevice.get()
                            viewModelMCurrentDeviceGet1 = viewModelMCurrentDevice1.get();
                        }
                        updateRegistration(8, viewModelMCurrentDeviceGet1);

                        // A null device leaves the state and mode at 0, so the views get the
                        // disconnected look and the chart gets mode 0.
                        int viewModelMCurrentDeviceConnectState = 0;
                        if (viewModelMCurrentDeviceGet1 != null) {
                            // read viewModel.mCurrentDevice.get().getConnectState()
                            viewModelMCurrentDeviceConnectState = viewModelMCurrentDeviceGet1.getConnectState();
                            // read viewModel.mCurrentDevice.get().getMode()
                            viewModelMCurrentDeviceMode = viewModelMCurrentDeviceGet1.getMode();
                        }

                        // read viewModel.mCurrentDevice.get().getConnectState() == 3
                        boolean viewModelConnected = viewModelMCurrentDeviceConnectState == 3;
                    // Only getConnectState() == 3 counts as connected. With 3, mtempTv turns blue,
                    // the other text views get the dark text color and the icon is ble_online. Any
                    // other value, such as 2, turns all of them gray and shows ble_offline.
                    if((dirtyFlags & 0x604100L) != 0) {
                        if(viewModelConnected) {
                                dirtyFlags |= 0x1401551000000L;
                        }
                        else {
                                dirtyFlags |= 0xa00aa8800000L;
                        }
                    }

                        // read connected ? @color/x_blue_color : @color/neutral_gray_color
                        mtempTvColor = ((viewModelConnected) ? (getColorFromResource(mtempTv, com.lorririx.library.R.color.x_blue_color)) : (getColorFromResource(mtempTv, com.lorririx.library.R.color.neutral_gray_color)));
                        // read connected ? @color/x_text_color_black5 : @color/neutral_gray_color
                        mboundView5Color = ((viewModelConnected) ? (getColorFromResource(mboundView5, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView5, com.lorririx.library.R.color.neutral_gray_color)));
                        // read connected ? @drawable/ble_online : @drawable/ble_offline
                        viewModelConnectedDrawable = ((viewModelConnected) ? (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ble_online)) : (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ble_offline)));
                        // Each color is resolved against the view it will be applied to, so that
                        // view's own context supplies the resource value.
                        mboundView4Color = ((viewModelConnected) ? (getColorFromResource(mboundView4, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView4, com.lorririx.library.R.color.neutral_gray_color)));
                        mboundView8Color = ((viewModelConnected) ? (getColorFromResource(mboundView8, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView8, com.lorririx.library.R.color.neutral_gray_color)));
                        mboundView1Color = ((viewModelConnected) ? (getColorFromResource(mboundView1, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView1, com.lorririx.library.R.color.neutral_gray_color)));
                        mboundView6Color = ((viewModelConnected) ? (getColorFromResource(mboundView6, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView6, com.lorririx.library.R.color.neutral_gray_color)));
                        mboundView3Color = ((viewModelConnected) ? (getColorFromResource(mboundView3, com.lorririx.library.R.color.x_text_color_black5)) : (getColorFromResource(mboundView3, com.lorririx.library.R.color.neutral_gray_color)));
                }
                if ((dirtyFlags & 0x608000L) != 0) {

                        ObservableString viewModelText = null;
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        updateRegistration(15, viewModelText);

                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                if ((dirtyFlags & 0x610000L) != 0) {

                        ObservableString viewModelStartingVoltage = null;
                        if (viewModel != null) {
                            // read viewModel.startingVoltage
                            viewModelStartingVoltage = viewModel.getStartingVoltage();
                        }
                        updateRegistration(16, viewModelStartingVoltage);

                        if (viewModelStartingVoltage != null) {
                            // read viewModel.startingVoltage.get()
                            viewModelStartingVoltageGet = viewModelStartingVoltage.get();
                        }
                }
                if ((dirtyFlags & 0x620000L) != 0) {

                        ObservableString viewModelReplaceBattery2 = null;
                        if (viewModel != null) {
                            // read viewModel.replaceBattery2
                            viewModelReplaceBattery2 = viewModel.getReplaceBattery2();
                        }
                        updateRegistration(17, viewModelReplaceBattery2);

                        if (viewModelReplaceBattery2 != null) {
                            // read viewModel.replaceBattery2.get()
                            viewModelReplaceBattery2Get = viewModelReplaceBattery2.get();
                        }
                }
                if ((dirtyFlags & 0x640000L) != 0) {

                        ObservableString viewModelReplaceBattery4 = null;
                        if (viewModel != null) {
                            // read viewModel.replaceBattery4
                            viewModelReplaceBattery4 = viewModel.getReplaceBattery4();
                        }
                        updateRegistration(18, viewModelReplaceBattery4);

                        if (viewModelReplaceBattery4 != null) {
                            // read viewModel.replaceBattery4.get()
                            viewModelReplaceBattery4Get = viewModelReplaceBattery4.get();
                        }
                }
                // electricity feeds mboundView1 and startingVoltage feeds mboundView8; both views
                // also take connection colors.
                if ((dirtyFlags & 0x680000L) != 0) {

                        ObservableString viewModelElectricity = null;
                        if (viewModel != null) {
                            // read viewModel.electricity
                            viewModelElectricity = viewModel.getElectricity();
                        }
                        updateRegistration(19, viewModelElectricity);

                        if (viewModelElectricity != null) {
                            // read viewModel.electricity.get()
                            viewModelElectricityGet = viewModelElectricity.get();
                        }
                }
                if ((dirtyFlags & 0x700000L) != 0) {

                        ObservableString viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(20, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x28000000000L) != 0) {

                // Runs only when the device requires a password check (bits 39 or 41 set above).
                // It reuses viewModelMCurrentDeviceGet from the 0x600006 block, which always ran
                // earlier in this pass, because those bits are set nowhere else.
                boolean viewModelPassword = false;
                if (viewModelMCurrentDeviceGet != null) {
                    // read viewModel.mCurrentDevice.get().isPassword()
                    viewModelPassword = viewModelMCurrentDeviceGet.isPassword();
                }
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(viewModelPassword) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

            // Bit 39 gates passwordGoneVisibility: a device without a password gives VISIBLE, and
            // a device with one gives GONE.
            if ((dirtyFlags & 0x8000000000L) != 0) {

                    // read !viewModel.mCurrentDevice.get().isPassword()
                    boolean viewModelPasswordNot = !viewModelPassword;
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(viewModelPasswordNot) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read !viewModel.mCurrentDevice.get().isPassword() ? View.VISIBLE : View.GONE
                    passwordGoneVisibility = ((viewModelPasswordNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read viewModel.mCurrentDevice.get().isPassword() ? View.VISIBLE : View.GONE
                passwordVisibleVisibility = (((dirtyFlags & 0x20000000000L) != 0 && !viewModelPassword) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Combines both checks. Traced: checkPassword false gives mboundView14 VISIBLE and
        // mboundView18 GONE; checkPassword true with isPassword true gives VISIBLE and GONE;
        // checkPassword true with isPassword false gives GONE and VISIBLE. So exactly one of the
        // two views is shown in every case.
        if((dirtyFlags & 0x600006L) != 0) {

                // read !isCheckPassword() ? View.VISIBLE : password visibility
                mboundView14Visibility = ((viewModelCheckPasswordNot) ? (android.view.View.VISIBLE) : (passwordVisibleVisibility));
                // read !isCheckPassword() ? View.GONE : !password visibility
                mboundView18Visibility = ((viewModelCheckPasswordNot) ? (android.view.View.GONE) : (passwordGoneVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0x600006L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(mboundView14Visibility);
            // mboundView18 carries passwordClick (set further down), so that click target is
            // visible only in the last traced case above.
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        // Each view write uses the same mask as the read block that filled its local, so a view is
        // touched only when one of its inputs changed or a full refresh was requested.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView16, viewModelHintGet);
        }
        // batteryScale is passed through the app's own view adapter as the height of the plain
        // View mboundView2.
        if ((dirtyFlags & 0x600008L) != 0) {
            // api target 1

            com.dorbero.battery_990009.binding.view.ViewAdapter.setHeight(this.mboundView2, viewModelBatteryScaleGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, viewModelReplaceBattery3Get);
        }
        // Bit 22 alone gates this write, so replacing the view model (bit 21) leaves mboundView7
        // as it was.
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelViewVisOem);
        }
        // mVoltageTv gets the curVol text here and the deviceTvColor further down; the two writes
        // have separate masks.
        if ((dirtyFlags & 0x602000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mVoltageTv, viewModelCurVolGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelReplaceBattery1Get);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelReplaceBattery4Get);
        }
        // The chart mode comes from the device, so it changes only with bits 8 or 14 of the
        // connection block or with a full refresh.
        if ((dirtyFlags & 0x604100L) != 0) {
            // api target 1

            ViewAdapter.setMode(this.mChart99View, viewModelMCurrentDeviceMode);
            this.mboundView1.setTextColor(mboundView1Color);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, viewModelConnectedDrawable);
            this.mboundView3.setTextColor(mboundView3Color);
            this.mboundView4.setTextColor(mboundView4Color);
            this.mboundView5.setTextColor(mboundView5Color);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView8.setTextColor(mboundView8Color);
            this.mtempTv.setTextColor(mtempTvColor);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelReplaceBattery2Get);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelElectricityGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelStartingVoltageGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelTextGet);
        }
        // One int colors both mVoltageTv and the hint view mboundView16. Neither view gets a
        // connection color, so this is their only color source in this binding.
        if ((dirtyFlags & 0x600400L) != 0) {
            // api target 1

            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mVoltageTv, viewModelDeviceTvColorGet);
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mboundView16, viewModelDeviceTvColorGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mTimeTv, viewModelCurTimeGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mNameTv, viewModelNameGet);
        }
        // The list goes to the chart with a trailing 0 argument; a null field or list sends null.
        if ((dirtyFlags & 0x600220L) != 0) {
            // api target 1

            ViewAdapter.setDatas(this.mChart99View, viewModelDatasGet, 0);
        }
        // mChart99View and mSearchIv share historyCommand, and mboundView18 gets passwordClick.
        // With no view model, null commands are passed on as they are.
        if ((dirtyFlags & 0x600000L) != 0) {
            // api target 1

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mChart99View, viewModelHistoryCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mSearchIv, viewModelHistoryCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelPasswordClick);
        }
        // process stays 0 when the view model or field is null and is sent to the ProcessView
        // through the app's adapter.
        if ((dirtyFlags & 0x601000L) != 0) {
            // api target 1

            com.dorbero.battery_990009.binding.processview.ViewAdapter.setProgress(this.mboundView13, viewModelProcessGet);
        }
        // mtempTv also gets a connection color above. Its text and color use different masks, so
        // either can update without the other.
        if ((dirtyFlags & 0x600010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mtempTv, viewModelCurTempGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.mCurrentDevice.get()
        flag 2 (0x4L): viewModel.mCurrentDevice
        flag 3 (0x8L): viewModel.batteryScale
        flag 4 (0x10L): viewModel.curTemp
        flag 5 (0x20L): viewModel.datas.get()
        flag 6 (0x40L): viewModel.replaceBattery3
        flag 7 (0x80L): viewModel.curTime
        flag 8 (0x100L): viewModel.mCurrentDevice.get()
        flag 9 (0x200L): viewModel.datas
        flag 10 (0x400L): viewModel.deviceTvColor
        flag 11 (0x800L): viewModel.replaceBattery1
        flag 12 (0x1000L): viewModel.process
        flag 13 (0x2000L): viewModel.curVol
        flag 14 (0x4000L): viewModel.mCurrentDevice
        flag 15 (0x8000L): viewModel.text
        flag 16 (0x10000L): viewModel.startingVoltage
        flag 17 (0x20000L): viewModel.replaceBattery2
        flag 18 (0x40000L): viewModel.replaceBattery4
        flag 19 (0x80000L): viewModel.electricity
        flag 20 (0x100000L): viewModel.name
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
