/*
 * Binds the record detail layout to a RecordViewModel by feeding its item list, item layout id and
 * scroll position into the RecyclerView. Two observables, mDatas in slot 0 and scrollPosition in
 * slot 1, share a four-bit mDirtyFlags word with a view-model bit and a full-refresh bit. Setters
 * and change handlers only set bits and request a rebind. executeBindings takes the bits under
 * lock, re-reads what they cover and calls the recycler adapters.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;

public class DetailFragmentRecordBindingImpl extends DetailFragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings only needs the two tagged
        // views: the root LinearLayout in slot 0 and the RecyclerView in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailFragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailFragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observable slots, mDatas (0) and scrollPosition (1), not views.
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
        synchronized(this) {
                // Bit 3 alone (0x8) lies in both masks 0xd and 0xe, so a full invalidation
                // rebuilds the adapter and reapplies the scroll position.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.detail.record.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.battery.model.detail.record.RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is also in both masks, so setting a view model, or null, refreshes both
            // the list and the scroll position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; each handler reacts only to BR._all notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery.model.detail.record.RecordItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery.model.detail.record.RecordItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableInt ViewModelScrollPosition, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, the adapter call gets a null list and layout id 0, and the
        // scroll call gets 0.
        int viewModelLayoutId = 0;
        int viewModelScrollPositionGet = 0;
        androidx.databinding.ObservableInt viewModelScrollPosition = null;
        com.dorbero.battery.model.detail.record.RecordViewModel viewModel = mViewModel;
        java.util.ArrayList<com.dorbero.battery.model.detail.record.RecordItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.battery.model.detail.record.RecordItemViewModel>> viewModelMDatas = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: an mDatas change, a new view model or a full refresh.
                // The layout id is read here too, so with no listener of its own it is refreshed
                // only in those cases.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLayoutId()
                            viewModelLayoutId = viewModel.getLayoutId();
                            // read viewModel.getMDatas()
                            viewModelMDatas = viewModel.getMDatas();
                        }
                        updateRegistration(0, viewModelMDatas);


                        if (viewModelMDatas != null) {
                            // read viewModel.getMDatas().get()
                            viewModelMDatasGet = viewModelMDatas.get();
                        }
                }
                // 0xe is bits 1, 2 and 3. For example, a scroll change alone gives dirtyFlags 0x2;
                // 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the scroll call runs and the adapter
                // is left as is.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getScrollPosition()
                            viewModelScrollPosition = viewModel.getScrollPosition();
                        }
                        updateRegistration(1, viewModelScrollPosition);


                        if (viewModelScrollPosition != null) {
                            // read viewModel.getScrollPosition().get()
                            viewModelScrollPositionGet = viewModelScrollPosition.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so each call only runs with a value that was
        // just read.
        if ((dirtyFlags & 0xeL) != 0) {
            com.lorririx.library.binding.recycler.ViewAdapter.scollPosition(this.mainListview, viewModelScrollPositionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and the layout id are passed together, so any 0xd change passes both again.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mainListview, viewModelMDatasGet, viewModelLayoutId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.scrollPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
