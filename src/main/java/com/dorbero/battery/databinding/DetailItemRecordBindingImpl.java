/*
 * Keeps the driving-record item's views in step with a RecordItemViewModel using a set of
 * dirty-flag bits. setViewModel, invalidateAll and the change callbacks for the model's all and
 * cur strings each set a bit and ask for a rebind. Later, executeBindings reads and clears the
 * bits under a lock and updates only the views whose inputs are marked. The all and cur strings
 * are watched through updateRegistration, so later changes to them reach onFieldChange without a
 * new model being set. mSame and mBean are read only when a new model is set or everything is
 * invalidated.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class DetailItemRecordBindingImpl extends DetailItemRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id rather than
        // by a binding tag; slots 7 to 12 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_driving_record_date_iv, 7);
        sViewsWithIds.put(R.id.item_driving_record_total_time_tv, 8);
        sViewsWithIds.put(R.id.item_driving_record_stroke_rl, 9);
        sViewsWithIds.put(R.id.item_driving_record_stroke_iv, 10);
        sViewsWithIds.put(R.id.item_driving_record_start_tv, 11);
        sViewsWithIds.put(R.id.item_driving_end_time_tv, 12);
    }
    /**
     * The item's root RelativeLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 13-slot array, indexes 0 to 12, which the private
        // constructor then hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DetailItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: local id 0 for all and 1 for cur. Each
        // array index must match the slot given to that view when the tree was mapped.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Views found through a binding tag, slots 1 to 6, have that tag cleared once they are
        // located; the views in slots 7 to 12 were found by id and are left alone.
        this.itemDrivingRecordCostTimeTv.setTag(null);
        this.itemDrivingRecordDateRl.setTag(null);
        this.itemDrivingRecordDateTimeTv.setTag(null);
        this.itemDrivingRecordEndTimeTv.setTag(null);
        this.itemDrivingRecordStartTimeTv.setTag(null);
        this.itemDrivingRecordTotalTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that DataBindingUtil can find this binding from the root view later.
        setRootTag(root);
        // Starts with every input treated as changed, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It appears in every mask that executeBindings
                // tests, so all bound views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and reported as not set. A
        // non-model object passed under viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.detail.record.RecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.battery.model.detail.record.RecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model; like 0x8 it appears in every mask, so replacing the model
            // refreshes all bound views and moves the watches to the new strings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for viewModel.all and 1 for
        // viewModel.cur; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAll((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelCur((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAll(com.lorririx.library.bean.ObservableString ViewModelAll, int fieldId) {
        // Only BR._all sets the bit; any other property id returns false, so the base class
        // schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so a change to all refreshes only
                    // itemDrivingRecordTotalTv.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCur(com.lorririx.library.bean.ObservableString ViewModelCur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a change to cur refreshes only
                    // itemDrivingRecordCostTimeTv.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while the views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAllGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurGet = null;
        com.dorbero.battery.bean.DrivingRecordBean viewModelMBean = null;
        java.lang.String timeUtilTimesDate1ViewModelMBeanGetStartTimeHHMMBjava7044lang7047StringViewModelMBeanGetStartTimeYyyyMMDD = null;
        java.lang.String timeUtilTimesDate1ViewModelMBeanGetEndTimeHHMMBjava7044lang7047StringJava7044LangStringViewModelMBeanGetEndTime = null;
        com.dorbero.battery.model.detail.record.RecordItemViewModel viewModel = mViewModel;
        java.lang.String timeUtilTimesDate1ViewModelMBeanGetStartTimeHHMMBjava7044lang7047String = null;
        com.lorririx.library.bean.ObservableString viewModelAll = null;
        com.lorririx.library.bean.ObservableString viewModelCur = null;
        boolean viewModelMSame = false;
        int viewModelMSameIntegerGet8 = 0;
        long viewModelMBeanGetStartTime = 0;
        long viewModelMBeanGetEndTime = 0;
        java.lang.String timeUtilTimesDate1ViewModelMBeanGetStartTimeYyyyMMDDBjava7044lang7047StringViewModelMBeanGetStartTimeYyyyMMDD = null;

        // 0xf covers all four input bits; when none is set, nothing is read here and no view is
        // written below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means all changed (0x1), a new model was set (0x4) or everything was invalidated
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.all
                    viewModelAll = null;
                if (viewModel != null) {
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                }
                // Registering slot 0 again moves the listener to the current all object, or drops
                // it when the model or its all field is null, so an object that was replaced no
                // longer marks this binding dirty.
                updateRegistration(0, viewModelAll);

                    // read viewModel.all.get()
                    viewModelAllGet = null;
                if (viewModelAll != null) {
                    // read viewModel.all.get()
                    viewModelAllGet = viewModelAll.get();
                }
            }
            // 0xe means cur changed (0x2), a new model was set or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.cur
                    viewModelCur = null;
                if (viewModel != null) {
                    // read viewModel.cur
                    viewModelCur = viewModel.cur;
                }
                updateRegistration(1, viewModelCur);

                    // read ViewModel.cur.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurGet = null;
                if (viewModelCur != null) {
                    // read ViewModel.cur.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurGet = viewModelCur.get();
                }
            }
            // 0xc means only a new model or invalidate-all. mSame and mBean are not observed, so
            // changing them on the same model shows nothing until setViewModel or invalidateAll
            // runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.mSame
                    viewModelMSame = false;
                if (viewModel != null) {
                    // read viewModel.mSame
                    viewModelMSame = viewModel.mSame;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelMSame) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read ViewModel.mSame ? 8: 0
                viewModelMSameIntegerGet8 = ((viewModelMSame) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewModel.mBean
                viewModelMBean = null;
            if (viewModel != null) {
                // read ViewModel.mBean
                viewModelMBean = viewModel.mBean;
            }


                // With no bean, both times stay 0 and 0 is still passed to TimeUtil.timesDate1
                // below, so the time views show whatever that call returns for 0.
                if (viewModelMBean != null) {
                    // read viewModel.mBean.getEndTime()
                    viewModelMBeanGetEndTime = viewModelMBean.getEndTime();
                    // read viewModel.mBean.getStartTime()
                    viewModelMBeanGetStartTime = viewModelMBean.getStartTime();
                }


                // read com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBean.getStartTime(), "HH:mm")
                timeUtilTimesDate1ViewModelMBeanGetStartTimeHHMMBjava7044lang7047String = com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBeanGetStartTime, "HH:mm");
                // read com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBean.getEndTime(), "HH:mm")
                timeUtilTimesDate1ViewModelMBeanGetEndTimeHHMMBjava7044lang7047StringJava7044LangStringViewModelMBeanGetEndTime = com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBeanGetEndTime, "HH:mm");
                // read com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBean.getStartTime(), "yyyy.MM.dd")
                timeUtilTimesDate1ViewModelMBeanGetStartTimeYyyyMMDDBjava7044lang7047StringViewModelMBeanGetStartTimeYyyyMMDD = com.dorbero.battery.utils.TimeUtil.timesDate1(viewModelMBeanGetStartTime, "yyyy.MM.dd");
            }
        }
        // Writes use the same masks as the reads above, so each view is touched only when one of
        // its own inputs is marked.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.itemDrivingRecordCostTimeTv, androidxDatabindingViewDataBindingSafeUnboxViewModelCurGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The date row is GONE when mSame is true and VISIBLE otherwise, which includes the
            // case where the model is null.
            this.itemDrivingRecordDateRl.setVisibility(viewModelMSameIntegerGet8);
            // The date text is the start time formatted as yyyy.MM.dd; the start and end views
            // show each time as HH:mm.
            TextViewBindingAdapter.setText(this.itemDrivingRecordDateTimeTv, timeUtilTimesDate1ViewModelMBeanGetStartTimeYyyyMMDDBjava7044lang7047StringViewModelMBeanGetStartTimeYyyyMMDD);
            TextViewBindingAdapter.setText(this.itemDrivingRecordEndTimeTv, timeUtilTimesDate1ViewModelMBeanGetEndTimeHHMMBjava7044lang7047StringJava7044LangStringViewModelMBeanGetEndTime);
            TextViewBindingAdapter.setText(this.itemDrivingRecordStartTimeTv, timeUtilTimesDate1ViewModelMBeanGetStartTimeHHMMBjava7044lang7047String);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.itemDrivingRecordTotalTv, viewModelAllGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.cur
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mSame ? 8: 0
        flag 5 (0x20L): viewModel.mSame ? 8: 0
    flag mapping end*/
}
