/*
 * Connects the gas tank main screen's views to a GasTankMainViewModel and an included toolbar
 * binding, keeping them in step through one long bit mask of dirty flags. setViewModel,
 * invalidateAll and the onChange handlers only set bits and ask for a rebind. executeBindings
 * later snapshots and clears the mask, reads the view model's observables whose bits are set and
 * re-registers listeners on them. It then derives texts, drawables and visibilities and writes
 * only the views whose inputs changed. Bits 0x1 to 0x1000 belong to the local field ids 0 to 12,
 * 0x2000 to the view model variable and 0x4000 to a full invalidate; higher bits are set only
 * inside executeBindings to record which side of a condition was taken.
 */
package com.dorbero.gastank.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;
import com.dorbero.gastank.model.t_main.GasTankMainViewModel;
import com.dorbero.gastank.view.CircleProgress;
import com.dorbero.gastank.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.binding.image.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Holds references to bound views that the base class does not expose as named fields; the number
 * in each mboundView name matches the slot index the constructor reads it from.
 */
public class GasTankMainActivityBindingImpl extends GasTankMainActivityBinding  {

    /**
     * Records that slot 0, the root layout, includes the toolbar layout, whose binding lands in
     * slot 38; the size 46 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {38},
            new int[] {R.layout.t_layout_toolbar});
        // Views that have ids but no bound expression are found by id and placed in slots 39 to
        // 45, which the base constructor then reads, for example slot 45 as the EditText and slot
        // 39 as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 39);
        sViewsWithIds.put(R.id.bluetooth_ll, 40);
        sViewsWithIds.put(R.id.battery_ll, 41);
        sViewsWithIds.put(R.id.ver_rl, 42);
        sViewsWithIds.put(R.id.hor_rl, 43);
        sViewsWithIds.put(R.id.click_rl, 44);
        sViewsWithIds.put(R.id.temp_et, 45);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CircleProgress mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final CircleProgress mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final Switch mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;

    /**
     * Starts with every bit set, so nothing reads as clean until the constructor's invalidateAll
     * narrows it to the single full-rebind bit 0x4000; every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 46-slot array using the layout tags,
     * the include data and the id table, then hands the array to the private constructor.
     */
    public GasTankMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that slot, or inflation fails with a
     * ClassCastException.
     */
    private GasTankMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local field ids used with updateRegistration and onFieldChange,
        // 0 to 12. The remaining arguments fill the base class's named view fields from their
        // slots, in the fixed order of the base constructor's parameters.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (com.dorbero.gastank.view.HorLiquidLevelView) bindings[15]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[45]
            , (com.dorbero.gastank.databinding.TLayoutToolbarBinding) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.dorbero.gastank.view.VerLiquidLevelView) bindings[9]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.dorbero.gastank.view.WaterLiquidLevelView) bindings[10]
            );
        // Clearing the tag after mapBindings has used it to find the view leaves the tag free for
        // the app's own use.
        this.battery.setTag(null);
        this.bluetoothIv.setTag(null);
        this.historyTv.setTag(null);
        this.horLiquidLevelView.setTag(null);
        this.lowLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.dorbero.gastank.view.CircleProgress) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.dorbero.gastank.view.CircleProgress) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.Switch) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mediumTv.setTag(null);
        // The toolbar is an included binding, so it gets no tag reset; instead it is registered as
        // contained, making this binding its parent for rebind requests.
        setContainedBinding(this.toolbar);
        this.verLiquidLevelView.setTag(null);
        this.waterLiquidLevelView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before a view model is set; with
        // none set, the views get the zero, false and null defaults declared in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the whole mask rather than OR-ing into it. 0x4000 is
                // inside every mask that executeBindings tests against input bits, so the next
                // pass recomputes every view.
                mDirtyFlags = 0x4000L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately. requestRebind
        // then schedules the pass instead of running it here.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags is under the lock; the toolbar is asked outside it, and
            // its own pending work also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that the
        // variable is not part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.t_main.GasTankMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.t_main.GasTankMainViewModel ViewModel) {
        // The reference is stored before bit 0x2000 is set, so any pass that sees the bit reads
        // the new object. 0x2000 is inside every view-model mask, so the next pass re-reads every
        // observable and command and moves each listener onto the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding itself, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same owner for any lifecycle-aware
        // observing it does.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 1 :
                return onChangeViewModelCapacity((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRealData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRealData1((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUnit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 7 :
                return onChangeToolbar((com.dorbero.gastank.databinding.TLayoutToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMedium((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCapacityTest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBatteryRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which ObservableField, ObservableInt and
     * similar raise on set, and ORs in its own bit; a change to one named property returns false
     * and triggers nothing. The bits are 0x1 device field, 0x2 capacity, 0x4 realData, 0x8
     * realData1, 0x10 updateStr, 0x20 unit1, 0x40 device object, 0x80 toolbar, 0x100 dark mode,
     * 0x200 unit, 0x400 medium, 0x800 capacityTest and 0x1000 batteryRes.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCapacity(androidx.databinding.ObservableInt ViewModelCapacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealData(androidx.databinding.ObservableField<java.lang.String> ViewModelRealData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealData1(androidx.databinding.ObservableFloat ViewModelRealData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit1(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 stands for the device value itself, while 0x1 stands for the ObservableField
     * holding it. Both fall inside mask 0x6041, so a change in either one re-reads every device
     * getter.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies outside the 0x7f7f mask, so a toolbar change on its own skips every view-model
     * read and only reaches the executeBindingsOn call at the end.
     */
    private boolean onChangeToolbar(com.dorbero.gastank.databinding.TLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDarkMode(androidx.databinding.ObservableBoolean ViewModelIsDarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedium(androidx.databinding.ObservableField<java.lang.String> ViewModelMedium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCapacityTest(androidx.databinding.ObservableField<java.lang.String> ViewModelCapacityTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryRes(androidx.databinding.ObservableInt ViewModelBatteryRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets bits in the cleared field and causes another pass instead of being lost. The
        // local copy then also collects branch bits above 0x4000, which never go back into
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call from another thread cannot swap the
        // object partway through the pass.
        GasTankMainViewModel viewModel = mViewModel;
        // These defaults apply when the view model, an observable or the device is null. For
        // example, quality stays 0, so the quality-zero container and lowLl are shown, and
        // mediumIndex 0 picks the plain offline circle background.
        float viewModelRealData1 = 0.0F;
        int viewModelBatteryRes = 0;
        String voltagePercentString = null;
        String qualityString = null;
        int qualityThreeVisibility = 0;
        int qualityTwoVisibility = 0;
        String viewModelRealDataString = null;
        BindingCommand<Void> historyDataCommand = null;
        int waterLevelVisibility = 0;
        BindingCommand<Void> sensorPositionCommand = null;
        BindingCommand<Boolean> setCheckedChanged = null;
        BindingCommand<Void> tempCommand = null;
        BindingCommand<Void> qualityCommand = null;
        String gyroscopeZString = null;
        String installationModeString = null;
        String tankHeightString = null;
        int qualityOneVisibility = 0;
        boolean connectStateIsThree = false;
        ToolbarViewModel toolbarViewModel = null;
        boolean mediumIsZero = false;
        int levelViewVisibility = 0;
        boolean mediumIsOne = false;
        boolean tempSwith = false;
        int levelUnitsIndex = 0;
        int tempVisibility = 0;
        int lowVisibility = 0;
        Drawable mediumBackground = null;
        int qualityZeroVisibility = 0;
        String viewModelCapacityTest = null;
        String isConnectString = null;
        int connectState = 0;
        String temperatureString = null;
        MainDevice viewModelDeviceGet = null;
        String viewModelUnit1 = null;
        String receivedEchoString = null;
        String viewModelUpdateStr = null;
        String viewModelUnit = null;
        String gyroscopeYString = null;
        String gyroscopeXString = null;
        int viewModelCapacity = 0;
        boolean viewModelIsDarkMode = false;
        String viewModelMedium = null;

        // 0x7f7f covers every input bit except 0x80, so on a toolbar-only change this whole read
        // phase is skipped.
        if ((dirtyFlags & 0x7f7fL) != 0) {
            // Device block: runs when the device field (0x1), the device value (0x40), the view
            // model (0x2000) or a full invalidate (0x4000) is dirty.
            if ((dirtyFlags & 0x6041L) != 0) {
                ObservableField<MainDevice> viewModelDevice = null;
                if (viewModel != null) {
                    // read viewModel.getDevice()
                    viewModelDevice = viewModel.getDevice();
                }
                // Registering under id 0 moves the listener onto the current ObservableField, and
                // a null drops it, so the field of a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelDevice);
                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // Id 6 listens to the device value itself, so a change raised by the device
                // reaches onChangeViewModelDeviceGet and sets bit 0x40.
                updateRegistration(6, viewModelDeviceGet);

                int isConnect = 0;
                int mediumIndex = 0;
                int temperature = 0;
                int gyroscopeZ = 0;
                int installationMode = 0;
                float tankHeight = 0.0F;
                int voltagePercent = 0;
                int gyroscopeY = 0;
                float receivedEcho = 0.0F;
                int quality = 0;
                int gyroscopeX = 0;
                // With no device, every getter result keeps its default of zero or false, so the
                // screen shows zeros rather than values left over from an earlier device.
                if (viewModelDeviceGet != null) {
                    isConnect = viewModelDeviceGet.getIsConnect();
                    mediumIndex = viewModelDeviceGet.getMediumIndex();
                    tempSwith = viewModelDeviceGet.isTempSwith();
                    temperature = viewModelDeviceGet.getTemperature();
                    connectState = viewModelDeviceGet.getConnectState();
                    gyroscopeZ = viewModelDeviceGet.getGyroscopeZ();
                    installationMode = viewModelDeviceGet.getInstallationMode();
                    tankHeight = viewModelDeviceGet.getTankHeight();
                    voltagePercent = viewModelDeviceGet.getVoltagePercent();
                    gyroscopeY = viewModelDeviceGet.getGyroscopeY();
                    receivedEcho = viewModelDeviceGet.getReceivedEcho();
                    quality = viewModelDeviceGet.getQuality();
                    levelUnitsIndex = viewModelDeviceGet.getLevelUnitsIndex();
                    gyroscopeX = viewModelDeviceGet.getGyroscopeX();
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= tempSwith ? 0x400000L : 0x200000L;
                }
                // Numbers become display text through String.valueOf: an int 12 gives "12", and a
                // float tank height of 2 gives "2.0".
                isConnectString = String.valueOf(isConnect);
                mediumIsZero = mediumIndex == 0;
                mediumIsOne = mediumIndex == 1;
                // mboundView23 is only made INVISIBLE when tempSwith is false, so it keeps its
                // layout space.
                tempVisibility = tempSwith ? View.VISIBLE : View.INVISIBLE;
                temperatureString = String.valueOf(temperature);
                connectStateIsThree = connectState == 3;
                gyroscopeZString = String.valueOf(gyroscopeZ);
                installationModeString = String.valueOf(installationMode);
                tankHeightString = String.valueOf(tankHeight);
                voltagePercentString = String.valueOf(voltagePercent);
                gyroscopeYString = String.valueOf(gyroscopeY);
                receivedEchoString = String.valueOf(receivedEcho);
                qualityString = String.valueOf(quality);
                // Quality is compared with each of the four values 0 to 3, and each match shows
                // its own container. Any other value, such as 5, leaves all four quality
                // containers GONE.
                boolean qualityIsOne = quality == 1;
                boolean qualityIsZero = quality == 0;
                boolean qualityIsThree = quality == 3;
                boolean qualityIsTwo = quality == 2;
                // This is separate from the exact matches: lowLl is shown for any quality of 1 or
                // less, including negatives. So quality 1 shows both lowLl and the quality-one
                // container, while quality 2 hides lowLl.
                boolean qualityAboveOne = quality > 1;
                gyroscopeXString = String.valueOf(gyroscopeX);
                if ((dirtyFlags & 0x6041L) != 0) {
                    // 0x100000000000 marks mediumIndex 0, and the next statement's false side adds
                    // 0x20000 when mediumIndex is not 1. Both bits are read after this block to
                    // decide whether directionIndex is needed.
                    dirtyFlags |= mediumIsZero ? 0x100000010000L : 0x80000008000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= mediumIsOne ? 0x1000140000L : 0x8000a0000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    // 0x20000000 marks a connect state other than 3. After the read phase it
                    // selects between the scan-success and the offline Bluetooth drawables, and
                    // state 3 is applied after that choice.
                    dirtyFlags |= connectStateIsThree ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= qualityIsOne ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= qualityIsZero ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= qualityIsThree ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= qualityIsTwo ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                    dirtyFlags |= qualityAboveOne ? 0x10000000L : 0x8000000L;
                }
                // The drawable is loaded through the context of mboundView12, the view that
                // receives it. mediumIndex 0 picks the plain offline circle, and any other index
                // picks the water variant.
                mediumBackground = mediumIsZero
                        ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.offline_circle_white_bg)
                        : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.offline_water_circle_white_bg);
                // mediumIndex 1 swaps the displays: the horizontal and vertical level views turn
                // INVISIBLE and the water view turns VISIBLE, and any other index does the
                // reverse.
                levelViewVisibility = mediumIsOne ? View.INVISIBLE : View.VISIBLE;
                waterLevelVisibility = mediumIsOne ? View.VISIBLE : View.INVISIBLE;
                // The quality containers use GONE rather than INVISIBLE, so hidden ones take no
                // room; for quality 2, only mboundView4 is VISIBLE.
                qualityOneVisibility = qualityIsOne ? View.VISIBLE : View.GONE;
                qualityZeroVisibility = qualityIsZero ? View.VISIBLE : View.GONE;
                qualityThreeVisibility = qualityIsThree ? View.VISIBLE : View.GONE;
                qualityTwoVisibility = qualityIsTwo ? View.VISIBLE : View.GONE;
                lowVisibility = qualityAboveOne ? View.GONE : View.VISIBLE;
            }
            // Capacity block, run for bit 0x2 or a view-model or invalidate bit; the value stays 0
            // when the view model or the observable is null.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableInt capacity = null;
                if (viewModel != null) {
                    // read viewModel.getCapacity()
                    capacity = viewModel.getCapacity();
                }
                updateRegistration(1, capacity);
                if (capacity != null) {
                    viewModelCapacity = capacity.get();
                }
            }
            // Commands and the toolbar view model are plain getters with no listener. They are
            // read only when the view model is replaced or everything is invalidated, so assigning
            // new ones later on the same view model does not reach the views.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                historyDataCommand = viewModel.getHistoryDataCommand();
                sensorPositionCommand = viewModel.getSensorPositionCommand();
                setCheckedChanged = viewModel.getSetCheckedChanged();
                tempCommand = viewModel.getTempCommand();
                // read viewModel.toolbarViewModel
                toolbarViewModel = viewModel.toolbarViewModel;
                qualityCommand = viewModel.getQualityCommand();
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> realData = null;
                if (viewModel != null) {
                    // read viewModel.getRealData()
                    realData = viewModel.getRealData();
                }
                updateRegistration(2, realData);
                String realDataGet = null;
                if (realData != null) {
                    realDataGet = realData.get();
                }
                // String.valueOf of a null String gives the text "null", so with no view model or
                // an unset field, mboundView32 shows "null" rather than staying blank.
                viewModelRealDataString = String.valueOf(realDataGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableFloat realData1 = null;
                if (viewModel != null) {
                    // read viewModel.getRealData1()
                    realData1 = viewModel.getRealData1();
                }
                updateRegistration(3, realData1);
                if (realData1 != null) {
                    viewModelRealData1 = realData1.get();
                }
            }
            // Each remaining block repeats one pattern for its own bit: fetch the observable, move
            // registration id N onto it (or drop it when null), then read its value or keep the
            // default.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> updateStr = null;
                if (viewModel != null) {
                    // read viewModel.getUpdateStr()
                    updateStr = viewModel.getUpdateStr();
                }
                updateRegistration(4, updateStr);
                if (updateStr != null) {
                    viewModelUpdateStr = updateStr.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> unit1 = null;
                if (viewModel != null) {
                    // read viewModel.getUnit1()
                    unit1 = viewModel.getUnit1();
                }
                updateRegistration(5, unit1);
                if (unit1 != null) {
                    viewModelUnit1 = unit1.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean darkMode = null;
                if (viewModel != null) {
                    // read viewModel.isDarkMode()
                    darkMode = viewModel.isDarkMode();
                }
                // The dark-mode flag read here is pushed to all three level views at once further
                // down.
                updateRegistration(8, darkMode);
                if (darkMode != null) {
                    viewModelIsDarkMode = darkMode.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> unit = null;
                if (viewModel != null) {
                    // read viewModel.getUnit()
                    unit = viewModel.getUnit();
                }
                updateRegistration(9, unit);
                if (unit != null) {
                    viewModelUnit = unit.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> medium = null;
                if (viewModel != null) {
                    // read viewModel.getMedium()
                    medium = viewModel.getMedium();
                }
                updateRegistration(10, medium);
                if (medium != null) {
                    viewModelMedium = medium.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> capacityTest = null;
                if (viewModel != null) {
                    // read viewModel.getCapacityTest()
                    capacityTest = viewModel.getCapacityTest();
                }
                updateRegistration(11, capacityTest);
                if (capacityTest != null) {
                    viewModelCapacityTest = capacityTest.get();
                }
            }
            // Mask 0x7000 is bit 0x1000 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableInt batteryRes = null;
                if (viewModel != null) {
                    // read viewModel.getBatteryRes()
                    batteryRes = viewModel.getBatteryRes();
                }
                updateRegistration(12, batteryRes);
                if (batteryRes != null) {
                    viewModelBatteryRes = batteryRes.get();
                }
            }
        }
        // batch finished

        Drawable bluetoothDrawable = null;
        // This bit is set only by the device block when connectState is not 3, so the choice runs
        // only in passes that recomputed the device. State 4 picks the scan-success drawable, and
        // any other value, such as 0, picks the offline one.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // connect state other than 3: 4 means the scan succeeded
            boolean connectStateIsFour = connectState == 4;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= connectStateIsFour ? 0x40000000000L : 0x20000000000L;
            }
            bluetoothDrawable = connectStateIsFour
                    ? AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.gas_scan_success)
                    : AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.gas_bluetooth_offline);
        }
        boolean directionOneAndMediumZero = false;
        boolean directionZeroOrMediumOne = false;
        // directionIndex is read only if mediumIndex was 0 or was not 1. For mediumIndex 1 neither
        // bit is set, and the getter is skipped, because the horizontal result is forced true just
        // below.
        if ((dirtyFlags & 0x100000020000L) != 0) {
            int directionIndex = 0;
            if (viewModelDeviceGet != null) {
                directionIndex = viewModelDeviceGet.getDirectionIndex();
            }
            // Trace: mediumIndex 0 with directionIndex 1 makes the first flag true. mediumIndex 2
            // with directionIndex 0 makes the second true, and so does mediumIndex 0 with
            // directionIndex 0, since 0 is not 1.
            directionOneAndMediumZero = (dirtyFlags & 0x100000000000L) != 0 && directionIndex == 1;
            directionZeroOrMediumOne = (dirtyFlags & 0x20000L) != 0 && directionIndex == 0;
        }
        int circleVisibility = 0;
        int horizontalVisibility = 0;
        // Final layout choice: the horizontal container mboundView7 is visible when mediumIndex is
        // 1, or when directionIndex is 0 with any other medium. The circle container mboundView13
        // is visible only for mediumIndex 0 with directionIndex 1. A pair such as medium 2 with
        // direction 2 hides both.
        if ((dirtyFlags & 0x6041L) != 0) {
            if (mediumIsOne) {
                directionZeroOrMediumOne = true;
            }
            // Connect state 3 overrides the drawable chosen above with the online icon; that
            // earlier choice ran only for states other than 3.
            if (connectStateIsThree) {
                bluetoothDrawable = AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.gas_bluetooth_online);
            }
            if (!mediumIsZero) {
                directionOneAndMediumZero = false;
            }
            if ((dirtyFlags & 0x6041L) != 0) {
                dirtyFlags |= directionZeroOrMediumOne ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x6041L) != 0) {
                dirtyFlags |= directionOneAndMediumZero ? 0x400000000L : 0x200000000L;
            }
            horizontalVisibility = directionZeroOrMediumOne ? View.VISIBLE : View.INVISIBLE;
            circleVisibility = directionOneAndMediumZero ? View.VISIBLE : View.INVISIBLE;
        } else {
            bluetoothDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x7000L) != 0) {
            // The battery resource id goes through the library image adapter; with no view model,
            // it receives 0.
            ViewAdapter.setRes(this.battery, viewModelBatteryRes);
        }
        if ((dirtyFlags & 0x6041L) != 0) {
            // Every device-derived value is written together, even if only one getter changed,
            // because the device bits do not say which field of the device moved.
            ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, bluetoothDrawable);
            this.horLiquidLevelView.setVisibility(levelViewVisibility);
            this.lowLl.setVisibility(lowVisibility);
            // levelUnitsIndex goes to both circle progress views through the tank adapter, in this
            // pass ahead of their progress and value writes further down.
            com.dorbero.gastank.bingding.tank.ViewAdapter.setUnit(this.mboundView11, levelUnitsIndex);
            ViewBindingAdapter.setBackground(this.mboundView12, mediumBackground);
            this.mboundView13.setVisibility(circleVisibility);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setUnit(this.mboundView16, levelUnitsIndex);
            this.mboundView2.setVisibility(qualityZeroVisibility);
            // This overload receives the current tempSwith wrapped as a Boolean; the overload
            // taking the command is called further down, only when the view model is replaced or
            // invalidated.
            com.lorririx.library.binding.SwitchCompat.ViewAdapter.setCheckedChanged(this.mboundView22, Boolean.valueOf(tempSwith));
            this.mboundView23.setVisibility(tempVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, voltagePercentString);
            TextViewBindingAdapter.setText(this.mboundView25, receivedEchoString);
            TextViewBindingAdapter.setText(this.mboundView26, temperatureString);
            TextViewBindingAdapter.setText(this.mboundView27, gyroscopeXString);
            TextViewBindingAdapter.setText(this.mboundView28, gyroscopeYString);
            TextViewBindingAdapter.setText(this.mboundView29, gyroscopeZString);
            this.mboundView3.setVisibility(qualityOneVisibility);
            TextViewBindingAdapter.setText(this.mboundView30, qualityString);
            TextViewBindingAdapter.setText(this.mboundView34, tankHeightString);
            TextViewBindingAdapter.setText(this.mboundView36, installationModeString);
            TextViewBindingAdapter.setText(this.mboundView37, isConnectString);
            this.mboundView4.setVisibility(qualityTwoVisibility);
            this.mboundView5.setVisibility(qualityThreeVisibility);
            this.mboundView7.setVisibility(horizontalVisibility);
            this.verLiquidLevelView.setVisibility(levelViewVisibility);
            this.waterLiquidLevelView.setVisibility(waterLevelVisibility);
        }
        // Click commands and the toolbar view model are rebound only under the view-model or
        // invalidate bits; with no view model set, each of them is passed as null.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.historyTv, historyDataCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView19, qualityCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, sensorPositionCommand);
            com.lorririx.library.binding.SwitchCompat.ViewAdapter.setCheckedChanged(this.mboundView22, setCheckedChanged);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView23, tempCommand);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // One capacity value drives all five level and circle views, so every fill display is
            // set from the same number.
            com.dorbero.gastank.bingding.tank.ViewAdapter.setProgress(this.horLiquidLevelView, viewModelCapacity);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setProgress(this.mboundView11, viewModelCapacity);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setProgress(this.mboundView16, viewModelCapacity);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setProgress(this.verLiquidLevelView, viewModelCapacity);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setProgress(this.waterLiquidLevelView, viewModelCapacity);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.dorbero.gastank.bingding.tank.ViewAdapter.setUI(this.horLiquidLevelView, viewModelIsDarkMode);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setUI(this.verLiquidLevelView, viewModelIsDarkMode);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setUI(this.waterLiquidLevelView, viewModelIsDarkMode);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // realData1 is the float shown on both circle views, while mboundView32 gets the
            // separate string field realData.
            com.dorbero.gastank.bingding.tank.ViewAdapter.setValue(this.mboundView11, viewModelRealData1);
            com.dorbero.gastank.bingding.tank.ViewAdapter.setValue(this.mboundView16, viewModelRealData1);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The same medium text goes to two views, mboundView14 and mediumTv.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMedium);
            TextViewBindingAdapter.setText(this.mediumTv, viewModelMedium);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelUpdateStr);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, viewModelUnit1);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, viewModelRealDataString);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, viewModelUnit);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, viewModelCapacityTest);
        }
        // Runs the toolbar's pending bindings now, after its view model was set above, so both
        // layouts update in the same pass. This call runs on every pass, including one caused only
        // by a toolbar change.
        executeBindingsOn(toolbar);
    }
}
