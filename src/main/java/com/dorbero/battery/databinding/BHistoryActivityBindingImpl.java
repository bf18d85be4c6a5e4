/*
 * Binds the battery history screen's views to a HistoryViewModel. Ten observable properties of the
 * model drive a chart view, two date labels, a data icon's visibility and two panels' visibility,
 * and eight model commands become click handlers. Setters and observable callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the properties whose bits are set, re-registers listeners on the observables
 * it read, and then pushes the values into the views. Local field ids 0-9 match flag bits
 * 0x1-0x200, as listed at the end.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class BHistoryActivityBindingImpl extends BHistoryActivityBinding  {

    /**
     * Null because the layout is mapped without any included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has no binding expression, so mapBindings finds it by id rather than by tag.
        // Index 13 puts it in the last slot of the 14-element bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array. Slots 0-12 come from tagged
     * views and slot 13 comes from the spinner's id.
     */
    public BHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the registration ids 0-9 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order, so reordering them would put the wrong view in the wrong field.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dorbero.battery.view.HistoricalDataView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivData.setTag(null);
        this.mAfterIv.setTag(null);
        this.mAfterIv2.setTag(null);
        this.mBeforeIv.setTag(null);
        this.mBeforeIv2.setTag(null);
        this.mChartView.setTag(null);
        this.mDateIv.setTag(null);
        this.mDateTv.setTag(null);
        this.mDateTv2.setTag(null);
        // The root layout and three other views are kept as private fields because only this
        // class's bindings write to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and schedules the first
        // full bind. hasPendingBindings reports true from construction until that bind runs.
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every mask tested in executeBindings (0xc.., 0xd.., 0xe.. and 0xfff).
     * The next pass therefore re-reads every property and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits set by observable callbacks that have not been
        // bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass then feeds the views null text, false, 0 and null
     * commands, and drops every observable listener. Bit 0x400, like 0x800, is in every mask, so a
     * new model causes all properties to be re-read and all listeners to move to its observables.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anyone observing this binding that viewModel changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
     * marks one flag bit. Returning true tells the base class a rebind is needed. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLessThan30Days((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDate2((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeViewModelDate((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDay((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 7 :
                return onChangeViewModelMode((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentDevice((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 9 :
                return onChangeViewModelRealData((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the id an observable primitive or field sends when its value
     * is set. Any other property id from the same object is ignored and returns false.
     */
    private boolean onChangeViewModelIsLessThan30Days(androidx.databinding.ObservableBoolean ViewModelIsLessThan30Days, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartPoint(androidx.databinding.ObservableInt ViewModelStartPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate2(com.lorririx.library.bean.ObservableString ViewModelDate2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableLong ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.lorririx.library.bean.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.databinding.ObservableInt ViewModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableInt viewModelMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the device object only whole-object changes (BR._all) count. A notification carrying a
     * specific property id does not mark bit 0x100, so isMtu and isIs24 are not re-read for it.
     */
    private boolean onChangeViewModelCurrentDevice(com.lorririx.library.bean.MainDevice ViewModelCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealData(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> viewModelRealData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its observables is
        // null.
        androidx.databinding.ObservableBoolean viewModelIsLessThan30Days = null;
        boolean viewModelIsLessThan30DaysGet = false;
        int viewModelStartPointGet = 0;
        androidx.databinding.ObservableInt viewModelStartPoint = null;
        java.util.ArrayList<java.lang.Integer> viewModelDataGet = null;
        com.lorririx.library.command.BindingCommand viewModelAfterCommand2 = null;
        com.lorririx.library.bean.ObservableString viewModelDate2 = null;
        java.lang.String viewModelDate2Get = null;
        boolean viewModelCurrentDeviceIsMtu = false;
        com.dorbero.battery.model.history.HistoryViewModel viewModel = mViewModel;
        com.lorririx.library.bean.ObservableString viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        java.util.ArrayList<java.lang.Integer> viewModelRealDataGet = null;
        long viewModelStartDateGet = 0;
        com.lorririx.library.bean.MainDevice viewModelCurrentDevice = null;
        boolean viewModelCurrentDeviceIs24 = false;
        int viewModelDayGet = 0;
        androidx.databinding.ObservableInt viewModelDay = null;
        com.lorririx.library.command.BindingCommand viewModelBeforeCommand = null;
        int viewModelModeViewVISIBLEViewGONE = 0;
        com.lorririx.library.command.BindingCommand viewModelAfterCommand = null;
        androidx.databinding.ObservableInt viewModelMode = null;
        int modelIsLessThan30DaysViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableLong viewModelStartDate = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> viewModelData = null;
        com.lorririx.library.command.BindingCommand viewModelShowCommand2 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> viewModelRealData = null;
        com.lorririx.library.command.BindingCommand viewModelDataClick = null;
        com.lorririx.library.command.BindingCommand viewModelFinishCommand = null;
        com.lorririx.library.command.BindingCommand viewModelBeforeCommand2 = null;
        com.lorririx.library.command.BindingCommand viewModelShowCommand = null;

        // 0xfff covers bits 0-11. When none is set, no property is read and each apply step below
        // is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The commands are not observable, so they are re-read only when the model itself
            // changes (0x400) or on a full invalidation (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.AfterCommand2
                    viewModelAfterCommand2 = viewModel.getAfterCommand2();
                    // read viewModel.beforeCommand
                    viewModelBeforeCommand = viewModel.getBeforeCommand();
                    // read viewModel.afterCommand
                    viewModelAfterCommand = viewModel.getAfterCommand();
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    // read viewModel.showCommand2
                    viewModelShowCommand2 = viewModel.getShowCommand2();
                    // read viewModel.beforeCommand2
                    viewModelBeforeCommand2 = viewModel.getBeforeCommand2();
                    // read viewModel.showCommand
                    viewModelShowCommand = viewModel.getShowCommand();
                    // read viewModel.DataClick
                    viewModelDataClick = viewModel.getDataClick();
                }
            }
            // For example, isLessThan30Days.set(true) reaches onFieldChange(0, ...) and sets 0x1.
            // The next pass matches 0xc01 but not 0xc00, so only this flag is re-read and only
            // ivData's visibility is rewritten.
            if (((dirtyFlags & 0xc01L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.isLessThan30Days
                    viewModelIsLessThan30Days = viewModel.isLessThan30Days();
                }
                // Runs even when viewModel is null. Passing null removes the listener held in slot
                // 0, and a new observable replaces the old one in that slot.
                updateRegistration(0, viewModelIsLessThan30Days);
                if (viewModelIsLessThan30Days != null) {
                    viewModelIsLessThan30DaysGet = viewModelIsLessThan30Days.get();
                }
                // Bits 0x4000 and 0x8000 are set only on the local snapshot to record the branch
                // taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsLessThan30DaysGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewModel.IsLessThan30Days ? View.VISIBLE : View.INVISIBLE
                    modelIsLessThan30DaysViewVISIBLEViewINVISIBLE = ((viewModelIsLessThan30DaysGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // startPoint and data share mask 0xc42 because setAnimation needs both values. A
            // change to data (0x40) therefore also re-reads startPoint, and the reverse holds too.
            if (((dirtyFlags & 0xc42L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.startPoint
                    viewModelStartPoint = viewModel.getStartPoint();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Both slots are registered before any value is read, so later changes to either
                // observable come back through onFieldChange.
                updateRegistration(1, viewModelStartPoint);
                updateRegistration(6, viewModelData);
                if (viewModelStartPoint != null) {
                    viewModelStartPointGet = viewModelStartPoint.get();
                }
            }
            if (((dirtyFlags & 0xc04L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.date2
                    viewModelDate2 = viewModel.getDate2();
                }
                updateRegistration(2, viewModelDate2);
                if (viewModelDate2 != null) {
                    viewModelDate2Get = viewModelDate2.get();
                }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateRegistration(3, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            if (((dirtyFlags & 0xc10L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if (((dirtyFlags & 0xc20L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                }
                updateRegistration(5, viewModelDay);
                if (viewModelDay != null) {
                    viewModelDayGet = viewModelDay.get();
                }
            }
            if (((dirtyFlags & 0xc80L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                updateRegistration(7, viewModelMode);
                if((dirtyFlags & 0xc80L) != 0) {
                    // A null mode counts as 0, which gives GONE. Any nonzero value, for example 2,
                    // gives VISIBLE.
                    if(
                            (viewModelMode!=null?(viewModelMode.get()):(0))
                            !=0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (viewModel.mode != null? viewModel.mode.get() : 0) != 0? View.VISIBLE : View.GONE
                    viewModelModeViewVISIBLEViewGONE = ((
                                            (viewModelMode!=null?(viewModelMode.get()):(0))
                                            !=0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is the device bit 0x100 plus the model and full-invalidate bits.
            if (((dirtyFlags & 0xd00L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.currentDevice
                    viewModelCurrentDevice = viewModel.getCurrentDevice();
                }
                updateRegistration(8, viewModelCurrentDevice);
                if((dirtyFlags & 0xd00L) != 0) {
                        // With no current device, both isMtu and isIs24 stay false when they are
                        // handed to the chart.
                        if (viewModelCurrentDevice != null) {
                            // read viewModel.currentDevice.isMtu()
                            viewModelCurrentDeviceIsMtu = viewModelCurrentDevice.isMtu();
                            // read viewModel.currentDevice.isIs24()
                            viewModelCurrentDeviceIs24 = viewModelCurrentDevice.isIs24();
                        }
                }
            }
            // 0xe00 is the realData bit 0x200 plus the model and full-invalidate bits.
            if (((dirtyFlags & 0xe00L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.realData
                    viewModelRealData = viewModel.getRealData();
                }
                updateRegistration(9, viewModelRealData);
                if (viewModelRealData != null) {
                    // read viewModel.realData.get()
                    viewModelRealDataGet = viewModelRealData.get();
                }
            }
            // data's value is read here, under the same mask as its registration, so it is never
            // older than startPoint when both go to setAnimation.
            if (((dirtyFlags & 0xc42L) != 0)) {
                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }
            }
        }
        // In the apply phase each view is written only when one of the bits its value depends on
        // is set.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.ivData.setVisibility(modelIsLessThan30DaysViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // When the model is null, each of these views receives a null command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.ivData, viewModelDataClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAfterIv, viewModelAfterCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAfterIv2, viewModelAfterCommand2);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBeforeIv, viewModelBeforeCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBeforeIv2, viewModelBeforeCommand2);
            // The date icon and the first date label share showCommand. The second label uses
            // showCommand2.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateIv, viewModelShowCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateTv, viewModelShowCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateTv2, viewModelShowCommand2);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The start date goes through the chart's binding adapter and is 0 when the observable
            // is absent.
            com.dorbero.battery.binding.historicaldataview.ViewAdapter.setDate(this.mChartView, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Day is set directly on the chart view rather than through an adapter. It is 0 when
            // day is null.
            this.mChartView.setDay(viewModelDayGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Both device flags are applied together because they are read under the same mask.
            com.dorbero.battery.binding.historicaldataview.ViewAdapter.set24V(this.mChartView, viewModelCurrentDeviceIs24);
            com.dorbero.battery.binding.historicaldataview.ViewAdapter.isOne(this.mChartView, viewModelCurrentDeviceIsMtu);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.dorbero.battery.binding.historicaldataview.ViewAdapter.setRealData(this.mChartView, viewModelRealDataGet);
        }
        // The data list may be null here if either the model or its data observable is absent.
        if ((dirtyFlags & 0xc42L) != 0) {
            com.dorbero.battery.binding.historicaldataview.ViewAdapter.setAnimation(this.mChartView, viewModelDataGet, viewModelStartPointGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The text goes through TextViewBindingAdapter.setText; a null date yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateTv, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateTv2, viewModelDate2Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The two panels always share the visibility computed from mode.
            this.mboundView5.setVisibility(viewModelModeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelModeViewVISIBLEViewGONE);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isLessThan30Days
//   flag 1 (0x2L): viewModel.startPoint
//   flag 2 (0x4L): viewModel.date2
//   flag 3 (0x8L): viewModel.startDate
//   flag 4 (0x10L): viewModel.date
//   flag 5 (0x20L): viewModel.day
//   flag 6 (0x40L): viewModel.data
//   flag 7 (0x80L): viewModel.mode
//   flag 8 (0x100L): viewModel.currentDevice
//   flag 9 (0x200L): viewModel.realData
//   flag 10 (0x400L): viewModel
//   flag 11 (0x800L): null
//   flag 12 (0x1000L): (viewModel.mode != null? viewModel.mode.get() : 0) != 0? View.VISIBLE : View.GONE
//   flag 13 (0x2000L): (viewModel.mode != null? viewModel.mode.get() : 0) != 0? View.VISIBLE : View.GONE
//   flag 14 (0x4000L): ViewModel.IsLessThan30Days ? View.VISIBLE : View.INVISIBLE
//   flag 15 (0x8000L): ViewModel.IsLessThan30Days ? View.VISIBLE : View.INVISIBLE
