/*
 * Binds the history-data screen to a HistoryDataViewModel. The constructor maps the inflated view
 * tree into a 16-slot array, keeps the views it writes to, and schedules a full first bind. The
 * setter and the observable-change callbacks set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits, rereads only the view-model
 * values whose bits are set, moves listeners onto the current observables, and pushes the results
 * into the recycler, the date labels, the click handlers and the included toolbar binding. The
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.gastank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;
import com.lorririx.library.binding.recycler.ViewAdapter;

public class HistoryDataActivityBindingImpl extends HistoryDataActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorbero.gastank.databinding.TLayoutToolbarBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    static {
        // The included-layout table has the same 16 slots as the binding array; the
        // t_layout_toolbar layout included inside slot 1 (the LinearLayout) has its binding stored
        // in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"t_layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.t_layout_toolbar});
        // Views that have an id but no binding expression are mapped to slots 10 to 15. They are
        // handed to the superclass as its public view fields rather than kept here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_month, 10);
        sViewsWithIds.put(R.id.button_year, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.week_cycle_ll, 13);
        sViewsWithIds.put(R.id.month_cycle_ll, 14);
        sViewsWithIds.put(R.id.year_cycle_ll, 15);
    }

    public HistoryDataActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array indexed by slot, using the
        // include table and id map above. Slot 0 is the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HistoryDataActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, matching localFieldId 0 to 5 in
        // onFieldChange and in the updateRegistration calls. The array entries must be passed in
        // the order of the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each bound view's layout tag is cleared once it has been mapped, so the tag no longer
        // identifies it as a binding target.
        this.dataRv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 9 holds the toolbar's binding object, not a view. setContainedBinding attaches it
        // to this binding as its parent.
        this.mboundView11 = (com.dorbero.gastank.databinding.TLayoutToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tying the root to this binding and then invalidating everything makes the first
        // executeBindings fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask tested in executeBindings (0xff,
                // 0xc1, 0xc4, 0xc0, 0xca, 0xd0, 0xe0) contains it, so plain assignment is enough
                // here: one rebind refreshes every view even though the earlier bits are
                // overwritten.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding has its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the included toolbar binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.history.HistoryDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gastank.model.history.HistoryDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view-model bit. Every section mask also contains it (0xc0 = 0x80 |
            // 0x40), so replacing the view model, even with null, rereads every value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and id n sets dirty bit 1 << n.
        // For example, id 4 (monthDate) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gastank.model.history.HistoryItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 2 :
                return onChangeViewModelNextDate((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 4 :
                return onChangeViewModelMonthDate((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelPreDate((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gastank.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the list dirty. Any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 observes the MainDevice object itself, as distinct from the ObservableField holding it
     * (id 3). Changes inside the device therefore also refresh its text.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextDate(com.lorririx.library.bean.ObservableString ViewModelNextDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthDate(com.lorririx.library.bean.ObservableString ViewModelMonthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreDate(com.lorririx.library.bean.ObservableString ViewModelPreDate, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run sets fresh bits for the next pass instead of being wiped by a later
            // clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        java.util.ArrayList viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gastank.model.history.HistoryItemViewModel>> viewModelMDatas = null;
        java.lang.String viewModelNextDateGet = null;
        com.lorririx.library.bean.ObservableString viewModelNextDate = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDayNextCommand = null;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.gastank.model.history.HistoryDataViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceTestDataStr = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        java.lang.String viewModelMonthDateGet = null;
        com.lorririx.library.bean.ObservableString viewModelMonthDate = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDayPreCommand = null;
        java.lang.String viewModelPreDateGet = null;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;
        com.lorririx.library.bean.ObservableString viewModelPreDate = null;

        // 0xff covers all eight bits. With none set, nothing is read and every view section below
        // is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // This section handles the list: its own bit 0x1 plus the view-model and invalidate
            // bits. If only preDate changed (flags 0x20), only the 0xe0 sections run and the
            // recycler is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.getLayoutId()
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // This swaps the slot-0 listener onto the current ObservableField, or drops it
                // when the field is null, so later changes keep reaching onFieldChange.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }
            // Runs for a nextDate change (0x4), a new view model or invalidate-all. A null view
            // model leaves the text null.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextDate
                    viewModelNextDate = viewModel.getNextDate();
                }
                updateRegistration(2, viewModelNextDate);


                if (viewModelNextDate != null) {
                    // read viewModel.nextDate.get()
                    viewModelNextDateGet = viewModelNextDate.get();
                }
            }
            // The commands and the toolbar view model are plain reads with no listener, so they
            // are refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dayNextCommand
                    viewModelDayNextCommand = viewModel.getDayNextCommand();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.dayPreCommand
                    viewModelDayPreCommand = viewModel.getDayPreCommand();
                }
            }
            // 0xca merges the device field bit (0x8) and the device object bit (0x2). A change to
            // either rereads both levels, so the id-1 listener always follows the MainDevice
            // currently held by the field.
            if ((dirtyFlags & 0xcaL) != 0) {


                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(3, viewModelDevice);


                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // The inner device can be registered only after the field's value has been read. A
                // null device clears the id-1 listener and leaves the text null.
                updateRegistration(1, viewModelDeviceGet);


                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().testDataStr
                    viewModelDeviceTestDataStr = viewModelDeviceGet.getTestDataStr();
                }
            }
            // Runs for a monthDate change (0x10), a new view model or invalidate-all.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthDate
                    viewModelMonthDate = viewModel.getMonthDate();
                }
                updateRegistration(4, viewModelMonthDate);


                if (viewModelMonthDate != null) {
                    // read viewModel.monthDate.get()
                    viewModelMonthDateGet = viewModelMonthDate.get();
                }
            }
            // Runs for a preDate change (0x20), a new view model or invalidate-all.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.preDate
                    viewModelPreDate = viewModel.getPreDate();
                }
                updateRegistration(5, viewModelPreDate);


                if (viewModelPreDate != null) {
                    // read viewModel.preDate.get()
                    viewModelPreDateGet = viewModelPreDate.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The recycler receives both the item list and the item layout id from the view model.
            // With no view model these are null and 0.
            ViewAdapter.setReCyclerAdapters(this.dataRv, viewModelMDatasGet, viewModelLayoutId);
        }
        // Tapping the slot-2 row fires the previous-day command and the slot-4 row the next-day
        // command. The toolbar gets its view model before it is executed at the end of this
        // method.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDayPreCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDayNextCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The slot-3 label shows the previous date, slot 5 the next date, slot 7 the month
            // date and slot 8 the device's test data string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPreDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNextDateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMonthDateGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDeviceTestDataStr);
        }
        // Running the toolbar binding last lets it bind with the view model assigned above in the
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.device.get()
        flag 2 (0x4L): viewModel.nextDate
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): viewModel.monthDate
        flag 5 (0x20L): viewModel.preDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
