/*
 * Binds a VoltageViewModel to the views of one layout through the Android data binding library.
 * The constructor locates 19 views, clears their tags and marks everything dirty. After that,
 * setViewModel and the onFieldChange callbacks OR bits into the shared mDirtyFlags mask: one bit
 * per observed value, one for the view model and one for invalidateAll. Each rebind runs
 * executeBindings, which takes and clears that mask under the object lock and re-reads only the
 * values whose bits are set. It re-subscribes to the observables it reads and pushes the results
 * into the views, where the current device's mtu, checkPassword, password and hardVersion values
 * decide several visibilities.
 */
package com.dorbero.battery.databinding;

import android.view.View;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

/**
 * Holds the views that the base class does not expose, plus the dirty mask that drives every
 * update. Every read and write of mDirtyFlags happens inside synchronized(this). executeBindings
 * works on a local copy, so changes that arrive during a pass mark bits for the next pass.
 */
public class DetailFragmentVoltageBindingImpl extends DetailFragmentVoltageBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array. Views in this table are found by
     * id; the rest are found by the binding tags that the constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 and 18 come after the tagged views in slots 0 to 16, so the array built by
        // mapBindings needs 19 entries. The base constructor receives these two as its last two
        // view arguments.
        sViewsWithIds.put(R.id.voltage_test_chart_name_ly, 17);
        sViewsWithIds.put(R.id.voltage_test_chart_name_iv, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the view model's electricity string whenever bit 0x10000, the view-model bit or the
     * invalidate bit is set.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Receives the startingVoltage string, refreshed under mask 0xc8000.
     */
    private final android.widget.TextView mboundView11;
    /**
     * Receives the replaceBattery string, refreshed under mask 0xc0040.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Receives the text string, refreshed under mask 0xc4000.
     */
    private final android.widget.TextView mboundView15;
    /**
     * Takes its image from the deviceBg int, refreshed under mask 0xc0800.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Its visibility follows the checkPassword and password flags of the current device.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Carries the password click command; its visibility is the inverse of mboundView3 whenever
     * checkPassword is true.
     */
    private final android.widget.ImageView mboundView9;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 19-slot array, using
     * sViewsWithIds for slots 17 and 18, before the private constructor casts each slot to its
     * view type.
     */
    public DetailFragmentVoltageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DetailFragmentVoltageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the base class how many observable local field ids this binding uses. It
        // matches ids 0 to 17, which are handled in onFieldChange and passed to
        // updateRegistration.
        super(bindingComponent, root, 18
            , (com.dorbero.battery.view.VoltageTestView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, so no view keeps a
        // binding tag after setup.
        this.mChartView.setTag(null);
        this.mNameTv.setTag(null);
        this.mSearchIv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mVoltageTv.setTag(null);
        this.mainStatus1Tv.setTag(null);
        this.mainStatus2Tv.setTag(null);
        // Views with no field in the base class are stored here. Their slot numbers must stay in
        // step with the layout's tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mtempTv.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first executeBindings, so every view is
        // filled even before a view model is set. With a null view model, texts become null and
        // the device-dependent views take the no-device visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.detail.voltage.VoltageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorbero.battery.model.detail.voltage.VoltageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 1 :
                return onChangeViewModelMCurrentDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 2 :
                return onChangeViewModelCurTemp((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDatasGet((androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData>) object, fieldId);
            case 4 :
                return onChangeViewModelCurTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelMCurrentDeviceGet1((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 6 :
                return onChangeViewModelReplaceBattery((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelDatas((androidx.databinding.ObservableField<androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData>>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceTvColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceState((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelDevicedDraLeft((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelDeviceBg((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelCurVol((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 13 :
                return onChangeViewModelMCurrentDevice1((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 14 :
                return onChangeViewModelText((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 15 :
                return onChangeViewModelStartingVoltage((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 16 :
                return onChangeViewModelElectricity((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 17 :
                return onChangeViewModelName((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * This handler, like every one below, reacts only to BR._all, the id that ObservableField.set
     * reports through notifyChange. A notification for a single property id returns false, leaves
     * the mask alone and triggers no rebind.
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
    /**
     * Id 1 is the ObservableField holding the current device, read for the mtu and password logic.
     * Its bit 0x2, together with bit 0x1 for the device object, forms the 0xc0003 group.
     */
    private boolean onChangeViewModelMCurrentDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTemp(com.lorririx.library.bean.ObservableString ViewModelCurTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatasGet(androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData> ViewModelDatasGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTime(com.lorririx.library.bean.ObservableString ViewModelCurTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 registers the same current device a second time, for the is24 read. Its bit 0x20,
     * together with bit 0x2000 for its field, forms the 0xc2020 group, so a device change
     * refreshes both the visibility logic and the chart's 24V mode.
     */
    private boolean onChangeViewModelMCurrentDeviceGet1(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplaceBattery(com.lorririx.library.bean.ObservableString ViewModelReplaceBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is the field that holds the data list, and id 3 is the list itself. A change to either
     * sets a bit in the 0xc0088 group that feeds the chart.
     */
    private boolean onChangeViewModelDatas(androidx.databinding.ObservableField<androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData>> ViewModelDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTvColor(androidx.databinding.ObservableInt ViewModelDeviceTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceState(com.lorririx.library.bean.ObservableString ViewModelDeviceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicedDraLeft(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDevicedDraLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBg(androidx.databinding.ObservableInt ViewModelDeviceBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurVol(com.lorririx.library.bean.ObservableString ViewModelCurVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDevice1(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(com.lorririx.library.bean.ObservableString ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartingVoltage(com.lorririx.library.bean.ObservableString ViewModelStartingVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElectricity(com.lorririx.library.bean.ObservableString ViewModelElectricity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.lorririx.library.bean.ObservableString ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being updated sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The int defaults equal View.VISIBLE, which is 0.
        int viewModelHardVersion2ViewGONEViewVISIBLE = 0;
        int viewModelMtuViewGONEViewVISIBLE = 0;
        int mboundView3Visibility = 0;
        int mboundView9Visibility = 0;
        int tempVisibility = 0;
        boolean viewModelPassword = false;
        boolean viewModelCheckPassword = false;
        boolean viewModelCheckPasswordNot = false;
        boolean viewModelMtu = false;
        boolean viewModelMtuNot = false;
        boolean viewModelIs24 = false;
        com.lorririx.library.command.BindingCommand viewModelPasswordClickCommand = null;
        com.lorririx.library.command.BindingCommand viewModelHistoryCommandCommand = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelMCurrentDevice = null;
        com.lorririx.library.bean.MainDevice viewModelMCurrentDeviceGet = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelMCurrentDevice1 = null;
        com.lorririx.library.bean.MainDevice viewModelMCurrentDeviceGet1 = null;
        com.lorririx.library.bean.ObservableString viewModelCurTemp = null;
        java.lang.String viewModelCurTempGet = null;
        com.lorririx.library.bean.ObservableString viewModelCurTime = null;
        java.lang.String viewModelCurTimeGet = null;
        com.lorririx.library.bean.ObservableString viewModelReplaceBattery = null;
        java.lang.String viewModelReplaceBatteryGet = null;
        androidx.databinding.ObservableField<androidx.databinding.ObservableArrayList<com.lorririx.library.bean.RealTimeData>> viewModelDatas = null;
        androidx.databinding.ObservableArrayList viewModelDatasGet = null;
        androidx.databinding.ObservableInt viewModelDeviceTvColor = null;
        int viewModelDeviceTvColorGet = 0;
        com.lorririx.library.bean.ObservableString viewModelDeviceState = null;
        java.lang.String viewModelDeviceStateGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDevicedDraLeft = null;
        android.graphics.drawable.Drawable viewModelDevicedDraLeftGet = null;
        androidx.databinding.ObservableInt viewModelDeviceBg = null;
        int viewModelDeviceBgGet = 0;
        com.lorririx.library.bean.ObservableString viewModelCurVol = null;
        java.lang.String viewModelCurVolGet = null;
        com.lorririx.library.bean.ObservableString viewModelText = null;
        java.lang.String viewModelTextGet = null;
        com.lorririx.library.bean.ObservableString viewModelStartingVoltage = null;
        java.lang.String viewModelStartingVoltageGet = null;
        com.lorririx.library.bean.ObservableString viewModelElectricity = null;
        java.lang.String viewModelElectricityGet = null;
        com.lorririx.library.bean.ObservableString viewModelName = null;
        java.lang.String viewModelNameGet = null;
        // Read once into a local, so the whole pass uses the same view model reference throughout.
        com.dorbero.battery.model.detail.voltage.VoltageViewModel viewModel = mViewModel;

        // 0xfffff covers bits 0 to 19: the 18 field bits, the view-model bit and the invalidate
        // bit. Higher bits are set only further down in this method, as local markers.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // The click commands are not observable, so they are re-read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordClick
                        viewModelPasswordClickCommand = viewModel.getPasswordClick();
                        // read viewModel.historyCommand
                        viewModelHistoryCommandCommand = viewModel.getHistoryCommand();
                    }
            }


            if ((dirtyFlags & 0xc0003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentDevice
                        viewModelMCurrentDevice = viewModel.getMCurrentDevice();
                    }
                    // updateRegistration moves the listener at local id 1 onto the object just
                    // read, so a new view model's field is observed and the old one no longer is.
                    // A null value only removes the listener.
                    updateRegistration(1, viewModelMCurrentDevice);


                    if (viewModelMCurrentDevice != null) {
                        // read viewModel.mCurrentDevice.get()
                        viewModelMCurrentDeviceGet = viewModelMCurrentDevice.get();
                    }
                    // The device object is observed as well (id 0), so a change to the object
                    // itself, not only to the field holding it, reaches bit 0x1.
                    updateRegistration(0, viewModelMCurrentDeviceGet);


                    // With no device, checkPassword and mtu both stay false, which the later steps
                    // treat as no password check and mtu off.
                    if (viewModelMCurrentDeviceGet != null) {
                        // read viewModel.mCurrentDevice.get().checkPassword
                        viewModelCheckPassword = viewModelMCurrentDeviceGet.isCheckPassword();
                        // read viewModel.mCurrentDevice.get().mtu
                        viewModelMtu = viewModelMCurrentDeviceGet.isMtu();
                    }
                if((dirtyFlags & 0xc0003L) != 0) {
                    if(viewModelMtu) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    viewModelCheckPasswordNot = !viewModelCheckPassword;
                    // When mtu is set, the status text is hidden with View.GONE; when mtu is
                    // clear, it stays visible.
                    viewModelMtuNot = !viewModelMtu;
                    // read viewModel.mCurrentDevice.get().mtu ? View.GONE : View.VISIBLE
                    viewModelMtuViewGONEViewVISIBLE = ((viewModelMtu) ? (View.GONE) : (View.VISIBLE));
                // The bits OR-ed here exist only in the local copy and act as branch markers for
                // the stages below. 0x5000000 (bits 24 and 26) means checkPassword is true;
                // 0xa000000 means it is false.
                if((dirtyFlags & 0xc0003L) != 0) {
                    if(viewModelCheckPasswordNot) {
                            dirtyFlags |= 0xa000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000L;
                    }
                }
                // In the same way, 0x40000000 marks mtu as true and 0x80000000 marks it as false.
                // Only the first enables the hardware-version check.
                if((dirtyFlags & 0xc0003L) != 0) {
                    if(viewModelMtuNot) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }


            // Each block like this one follows the same pattern: fetch the observable from the
            // view model, re-register it under its local id, then read its current value. Both the
            // observable and the value stay null when the view model is null.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curTemp
                        viewModelCurTemp = viewModel.getCurTemp();
                    }
                    updateRegistration(2, viewModelCurTemp);


                    if (viewModelCurTemp != null) {
                        // read viewModel.curTemp.get()
                        viewModelCurTempGet = viewModelCurTemp.get();
                    }
            }


            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curTime
                        viewModelCurTime = viewModel.getCurTime();
                    }
                    updateRegistration(4, viewModelCurTime);


                    if (viewModelCurTime != null) {
                        // read viewModel.curTime.get()
                        viewModelCurTimeGet = viewModelCurTime.get();
                    }
            }


            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replaceBattery
                        viewModelReplaceBattery = viewModel.getReplaceBattery();
                    }
                    updateRegistration(6, viewModelReplaceBattery);


                    if (viewModelReplaceBattery != null) {
                        // read viewModel.replaceBattery.get()
                        viewModelReplaceBatteryGet = viewModelReplaceBattery.get();
                    }
            }


            // The data list needs two registrations: id 7 on the field that holds it and id 3 on
            // the list found inside. That way, both replacing the list and changing its contents
            // refresh the chart.
            if ((dirtyFlags & 0xc0088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datas
                        viewModelDatas = viewModel.getDatas();
                    }
                    updateRegistration(7, viewModelDatas);


                    if (viewModelDatas != null) {
                        // read viewModel.datas.get()
                        viewModelDatasGet = viewModelDatas.get();
                    }
                    // Passing a null list, when the field or the view model is missing, drops the
                    // listener on the previous list.
                    updateRegistration(3, viewModelDatasGet);
            }


            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceTvColor
                        viewModelDeviceTvColor = viewModel.getDeviceTvColor();
                    }
                    updateRegistration(8, viewModelDeviceTvColor);


                    if (viewModelDeviceTvColor != null) {
                        // read viewModel.deviceTvColor.get()
                        viewModelDeviceTvColorGet = viewModelDeviceTvColor.get();
                    }
            }


            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceState
                        viewModelDeviceState = viewModel.getDeviceState();
                    }
                    updateRegistration(9, viewModelDeviceState);


                    if (viewModelDeviceState != null) {
                        // read viewModel.deviceState.get()
                        viewModelDeviceStateGet = viewModelDeviceState.get();
                    }
            }


            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicedDraLeft
                        viewModelDevicedDraLeft = viewModel.getDevicedDraLeft();
                    }
                    updateRegistration(10, viewModelDevicedDraLeft);


                    if (viewModelDevicedDraLeft != null) {
                        // read viewModel.devicedDraLeft.get()
                        viewModelDevicedDraLeftGet = viewModelDevicedDraLeft.get();
                    }
            }


            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceBg
                        viewModelDeviceBg = viewModel.getDeviceBg();
                    }
                    updateRegistration(11, viewModelDeviceBg);


                    if (viewModelDeviceBg != null) {
                        // read viewModel.deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                    }
            }


            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curVol
                        viewModelCurVol = viewModel.getCurVol();
                    }
                    updateRegistration(12, viewModelCurVol);


                    if (viewModelCurVol != null) {
                        // read viewModel.curVol.get()
                        viewModelCurVolGet = viewModelCurVol.get();
                    }
            }


            // mCurrentDevice is read a second time, under ids 13 and 5, because the is24 value has
            // its own group mask, 0xc2020. The first read serves only the mtu and password group.
            if ((dirtyFlags & 0xc2020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentDevice
                        viewModelMCurrentDevice1 = viewModel.getMCurrentDevice();
                    }
                    updateRegistration(13, viewModelMCurrentDevice1);


                    if (viewModelMCurrentDevice1 != null) {
                        // read viewModel.mCurrentDevice.get()
                        viewModelMCurrentDeviceGet1 = viewModelMCurrentDevice1.get();
                    }
                    updateRegistration(5, viewModelMCurrentDeviceGet1);


                    // is24 stays false when there is no device.
                    if (viewModelMCurrentDeviceGet1 != null) {
                        // read viewModel.mCurrentDevice.get().is24
                        viewModelIs24 = viewModelMCurrentDeviceGet1.isIs24();
                    }
            }


            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(14, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }


            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startingVoltage
                        viewModelStartingVoltage = viewModel.getStartingVoltage();
                    }
                    updateRegistration(15, viewModelStartingVoltage);


                    if (viewModelStartingVoltage != null) {
                        // read viewModel.startingVoltage.get()
                        viewModelStartingVoltageGet = viewModelStartingVoltage.get();
                    }
            }


            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.electricity
                        viewModelElectricity = viewModel.getElectricity();
                    }
                    updateRegistration(16, viewModelElectricity);


                    if (viewModelElectricity != null) {
                        // read viewModel.electricity.get()
                        viewModelElectricityGet = viewModelElectricity.get();
                    }
            }


            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(17, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }

        // the hardware version is only read while mtu is set
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Runs only when mtu is true, so a hardVersion of 2 can hide mainStatus2Tv and mtempTv
            // only in that case. Any other version, or no device, leaves them VISIBLE.
            boolean viewModelHardVersion2 = viewModelMCurrentDeviceGet != null && viewModelMCurrentDeviceGet.getHardVersion() == 2;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModelHardVersion2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // read viewModel.mCurrentDevice.get().hardVersion == 2 ? View.GONE : View.VISIBLE
            viewModelHardVersion2ViewGONEViewVISIBLE = ((viewModelHardVersion2) ? (View.GONE) : (View.VISIBLE));
        }

        // the password flag is only read while checkPassword is set
        if ((dirtyFlags & 0x5000000L) != 0) {
            // Entered only when checkPassword is true, which sets 0x1000000 and 0x4000000
            // together. The password flag then decides between the two views.
            if (viewModelMCurrentDeviceGet != null) {
                // read viewModel.mCurrentDevice.get().password
                viewModelPassword = viewModelMCurrentDeviceGet.isPassword();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelPassword) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (!viewModelPassword) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // A set password hides mboundView9; an unset one shows it.
                mboundView9Visibility = ((viewModelPassword) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x4000000 is always set inside this block, so this reduces to: password true gives
            // VISIBLE, password false gives GONE. That is the inverse of mboundView9.
            mboundView3Visibility = (((dirtyFlags & 0x4000000L) != 0 && !viewModelPassword) ? (View.GONE) : (View.VISIBLE));
        }

        // When checkPassword is false, the password stage was skipped. mboundView9 is then hidden
        // and mboundView3 shown, whatever the password flag holds.
        if ((dirtyFlags & 0xc0003L) != 0) {
            if (viewModelCheckPasswordNot) {
                mboundView9Visibility = View.GONE;
                mboundView3Visibility = View.VISIBLE;
            }
            // Worked example: mtu true with hardVersion 2 gives mtuNot false, so tempVisibility
            // takes GONE from the hardware check. mtu true with hardVersion 1 gives VISIBLE. mtu
            // false gives GONE without reading hardVersion.
            tempVisibility = ((viewModelMtuNot) ? (View.GONE) : (viewModelHardVersion2ViewGONEViewVISIBLE));
        }
        else {
            tempVisibility = 0;
            mboundView9Visibility = 0;
            mboundView3Visibility = 0;
        }

        if ((dirtyFlags & 0xc2020L) != 0) {

            // Switches the chart's 24V mode from the device's is24 flag, which is false when there
            // is no device.
            com.dorbero.battery.binding.voltagetestview.ViewAdapter.set24V(this.mChartView, viewModelIs24);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The chart and the search icon share the history command, and mboundView9 takes the
            // password click. These are rebound only when the view model changes or everything is
            // invalidated.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mChartView, viewModelHistoryCommandCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mSearchIv, viewModelHistoryCommandCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelPasswordClickCommand);
        }
        if ((dirtyFlags & 0xc0088L) != 0) {

            // Hands the current data list, possibly null, to the chart, with 0 as the third
            // argument.
            com.dorbero.battery.binding.voltagetestview.ViewAdapter.setDatas(this.mChartView, viewModelDatasGet, 0);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Bit 0x20000 (id 17) is the only field bit in 0xe0000, so only a name change, a new
            // view model or invalidation rewrites mNameTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelDeviceStateGet);
        }
        if ((dirtyFlags & 0xc0003L) != 0) {

            // All five visibilities are written together because they come from the same device
            // flags. Worked example with no device: mStatusTv VISIBLE, mboundView9 GONE,
            // mboundView3 VISIBLE, mainStatus2Tv and mtempTv GONE.
            this.mStatusTv.setVisibility(viewModelMtuViewGONEViewVISIBLE);
            this.mainStatus2Tv.setVisibility(tempVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.mtempTv.setVisibility(tempVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // One ObservableInt colors five text views, so a change to deviceTvColor (bit 0x100)
            // recolors all of them at once.
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mStatusTv, viewModelDeviceTvColorGet);
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mVoltageTv, viewModelDeviceTvColorGet);
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mainStatus1Tv, viewModelDeviceTvColorGet);
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mainStatus2Tv, viewModelDeviceTvColorGet);
            com.lorririx.library.binding.text.ViewAdapter.setTextColor(this.mtempTv, viewModelDeviceTvColorGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Passes the view model's drawable as the first of four drawable arguments and null
            // for the other three.
            com.lorririx.library.binding.text.ViewAdapter.setTextDrawable(this.mStatusTv, viewModelDevicedDraLeftGet, null, null, null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, viewModelCurTimeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVoltageTv, viewModelCurVolGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelElectricityGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStartingVoltageGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReplaceBatteryGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Sets mboundView2's image from the deviceBg int through the library's setRes adapter.
            // 0 is passed when the view model or the field is missing.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView2, viewModelDeviceBgGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // mtempTv gets its visibility from the device flags and its text from curTemp, under
            // different masks. As a result, the temperature text is kept current even while the
            // view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtempTv, viewModelCurTempGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
