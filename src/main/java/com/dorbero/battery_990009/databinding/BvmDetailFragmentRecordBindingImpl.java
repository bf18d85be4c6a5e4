/*
 * Binds a RecordViewModel to the record layout's RecyclerView. The item list and a layout id go to
 * setReCyclerAdapters, and an observable scroll position goes to scollPosition. Bit 0x1 (list) and
 * bit 0x2 (scroll position) are set by observable changes through onFieldChange, 0x4 by
 * setViewModel and 0x8 by invalidateAll. executeBindings snapshots and clears the bits and repeats
 * only the adapter calls they affect.
 */
package com.dorbero.battery_990009.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BvmDetailFragmentRecordBindingImpl extends BvmDetailFragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views, so mapBindings collects just the two tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BvmDetailFragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BvmDetailFragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the local field count, observable slots 0 (mDatas) and 1 (scrollPosition).
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mainListview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both 0xd and 0xe, so a full invalidation repeats both adapter calls.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.dorbero.battery_990009.BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.detail.record.RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.detail.record.RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new model refreshes both the list and the scroll
            // position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dorbero.battery_990009.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery_990009.model.detail.record.RecordItemViewModel>>) object, fieldId);
            case 1:
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery_990009.model.detail.record.RecordItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; a property-specific id
        // returns false.
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableInt ViewModelScrollPosition, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so changes arriving during the pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.dorbero.battery_990009.model.detail.record.RecordItemViewModel> viewModelMDatasGet = null;
        com.dorbero.battery_990009.model.detail.record.RecordViewModel viewModel = mViewModel;
        int viewModelGetLayoutId = 0;
        int viewModelScrollPositionGet = 0;
        androidx.databinding.ObservableInt viewModelScrollPosition = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery_990009.model.detail.record.RecordItemViewModel>> viewModelMDatas = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. The list and the layout id are read together, and because
            // the layout id is not observed, a new value shows only after a list change, a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.getLayoutId()
                    viewModelGetLayoutId = viewModel.getLayoutId();
                }
                // Moves slot 0's listener to the current list holder, or drops it when the model
                // is null.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2, so a scroll-position change alone (0x2) skips the list
            // block above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollPosition
                    viewModelScrollPosition = viewModel.getScrollPosition();
                }
                updateRegistration(1, viewModelScrollPosition);


                if (viewModelScrollPosition != null) {
                    // read viewModel.scrollPosition.get()
                    viewModelScrollPositionGet = viewModelScrollPosition.get();
                }
            }
        }
        // For example, flags 0x2 run only this call, leaving the adapter untouched. When both
        // masks match, as with a new model, the scroll position is applied before the adapter is
        // set.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorririx.library.binding.recycler.ViewAdapter.scollPosition(this.mainListview, viewModelScrollPositionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives a null list and layout id 0 when the model or its holder is null.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mainListview, viewModelMDatasGet, viewModelGetLayoutId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.scrollPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
