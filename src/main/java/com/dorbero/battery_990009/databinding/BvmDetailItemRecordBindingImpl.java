/*
 * Copies a RecordItemViewModel into the views of one bvm_detail_item_record row. The constructor
 * maps the layout's views into a 13-slot array, hands twelve of them to the parent and calls
 * invalidateAll, so the first pass binds everything. Setting the view model, or a change in the
 * observed all or cur strings, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. mSame and mBean are plain field reads, refreshed only when the view model is set or
 * everything is invalidated.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

public class BvmDetailItemRecordBindingImpl extends BvmDetailItemRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 12 in the bindings
        // array; slots 0 to 6 hold the views that carry binding expressions, which mapBindings
        // locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_driving_record_date_iv, 7);
        sViewsWithIds.put(R.id.item_driving_record_total_time_tv, 8);
        sViewsWithIds.put(R.id.item_driving_record_stroke_rl, 9);
        sViewsWithIds.put(R.id.item_driving_record_stroke_iv, 10);
        sViewsWithIds.put(R.id.item_driving_record_start_tv, 11);
        sViewsWithIds.put(R.id.item_driving_end_time_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BvmDetailItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each mapped view from index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BvmDetailItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used: slot 0 for viewModel.all and slot 1 for viewModel.cur,
        // matching the cases in onFieldChange. The casts must follow the parent constructor's
        // parameter order.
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
        // Clears the binding tags on the expression-bearing views, which were needed only while
        // mapBindings located them.
        this.itemDrivingRecordCostTimeTv.setTag(null);
        this.itemDrivingRecordDateRl.setTag(null);
        this.itemDrivingRecordDateTimeTv.setTag(null);
        this.itemDrivingRecordEndTimeTv.setTag(null);
        this.itemDrivingRecordStartTimeTv.setTag(null);
        this.itemDrivingRecordTotalTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: flag 0x8 alone is enough because every
                // mask tested in executeBindings (0xd, 0xe and 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, since the constructor leaves 0x8 set until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.detail.record.RecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.detail.record.RecordItemViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that follows sees the new
        // model. Flag 0x4 is in every mask, so a new model refreshes all bound views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAll((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelCur((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAll(com.lorririx.library.bean.ObservableString ViewModelAll, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCur(com.lorririx.library.bean.ObservableString ViewModelCur, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurGet = null;
        int viewModelMSameViewGONEViewVISIBLE = 0;
        com.lorririx.library.bean.ObservableString viewModelAll = null;
        boolean viewModelMSame = false;
        long javaLangStringViewModelEndTimeLong = 0;
        java.lang.String javaLangStringViewModelStartTimeTimesDateLongHHmm = null;
        com.lorririx.library.bean.ObservableString viewModelCur = null;
        com.dorbero.battery_990009.bean.DrivingRecordBean viewModelMBean = null;
        java.lang.String javaLangStringViewModelAllGet = null;
        com.dorbero.battery_990009.model.detail.record.RecordItemViewModel viewModel = mViewModel;
        long javaLangStringViewModelStartTimeLong = 0;
        java.lang.String javaLangStringViewModelStartTimeTimesDateLongYyyyMMdd = null;
        java.lang.String javaLangStringViewModelEndTimeTimesDateLongHHmm = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model every local keeps its default: null text, times of 0, and
                // mSame false, which gives VISIBLE.
                if (viewModel != null) {
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                    // read viewModel.cur
                    viewModelCur = viewModel.cur;
                    // read viewModel.mSame
                    viewModelMSame = viewModel.mSame;
                    // read viewModel.mBean
                    viewModelMBean = viewModel.mBean;
                }
            // 0xd is all (0x1), viewModel (0x4) and invalidate (0x8). updateRegistration moves the
            // slot-0 listener to the current all observable, or drops it when that observable is
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                    updateRegistration(0, viewModelAll);


                if (viewModelAll != null) {
                    // read viewModel.all.get()
                    javaLangStringViewModelAllGet = viewModelAll.get();
                }
            }
            // 0xe is cur (0x2), viewModel and invalidate; slot 1 is re-registered the same way for
            // the cur observable.
            if ((dirtyFlags & 0xeL) != 0) {
                    updateRegistration(1, viewModelCur);


                if (viewModelCur != null) {
                    // read viewModel.cur.get()
                    viewModelCurGet = viewModelCur.get();
                }
            }
            // 0xc is viewModel and invalidate only. mSame and mBean are not observed, so changing
            // them on a model that is already bound shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelMSame) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    // With a null mBean both times stay 0, and they are still passed to
                    // TimeUtil.timesDate1 below.
                    if(viewModelMBean != null) {
                        // read viewModel.mBean.getStartTime()
                        javaLangStringViewModelStartTimeLong = viewModelMBean.getStartTime();
                        // read viewModel.mBean.getEndTime()
                        javaLangStringViewModelEndTimeLong = viewModelMBean.getEndTime();
                    }
                }


                    // read (viewModel.mSame) ? (View.GONE) : (View.VISIBLE)
                    viewModelMSameViewGONEViewVISIBLE = ((viewModelMSame) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TimeUtil.timesDate1(viewModel.mBean.getStartTime(),"HH:mm")
                javaLangStringViewModelStartTimeTimesDateLongHHmm = com.dorbero.battery_990009.utils.TimeUtil.timesDate1(javaLangStringViewModelStartTimeLong, "HH:mm");
                // read TimeUtil.timesDate1(viewModel.mBean.getStartTime(),"yyyy.MM.dd")
                javaLangStringViewModelStartTimeTimesDateLongYyyyMMdd = com.dorbero.battery_990009.utils.TimeUtil.timesDate1(javaLangStringViewModelStartTimeLong, "yyyy.MM.dd");
                // read TimeUtil.timesDate1(viewModel.mBean.getEndTime(),"HH:mm")
                javaLangStringViewModelEndTimeTimesDateLongHHmm = com.dorbero.battery_990009.utils.TimeUtil.timesDate1(javaLangStringViewModelEndTimeLong, "HH:mm");
            }
        }
        // Example: when only cur changed, dirtyFlags is 0x2, so only this block runs and the date
        // header and total text keep their values.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDrivingRecordCostTimeTv, viewModelCurGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemDrivingRecordDateRl.setVisibility(viewModelMSameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDrivingRecordDateTimeTv, javaLangStringViewModelStartTimeTimesDateLongYyyyMMdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDrivingRecordEndTimeTv, javaLangStringViewModelEndTimeTimesDateLongHHmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDrivingRecordStartTimeTv, javaLangStringViewModelStartTimeTimesDateLongHHmm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDrivingRecordTotalTv, javaLangStringViewModelAllGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.cur
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.mSame ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.mSame ? View.GONE : View.VISIBLE
    flag mapping end*/
}
