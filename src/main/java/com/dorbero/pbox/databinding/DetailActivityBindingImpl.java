/*
 * Binds the detail screen's two tab labels to click commands of a DetailViewModel. setViewModel or
 * invalidateAll marks dirty bits and requests a rebind. executeBindings later takes the bits under
 * the lock, clears them and sets both click commands. There are no observable fields, so the only
 * triggers are a new view model and invalidateAll.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;

import com.dorbero.pbox.model.detail.DetailViewModel;

/**
 * Detail screen: the Data and Video tabs switch the pager.
 */
@SuppressWarnings("unchecked")
public class DetailActivityBindingImpl extends DetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public DetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by the numeric tags in the layout; the super call
        // reads the two tab views at 1 and 2 and the pager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots, so onFieldChange's range holds no id and it
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lorririx.library.view.CustomScrollViewPager) bindings[3]
            );
        this.dataTv.setTag(null);
        this.videoTv.setTag(null);
        // Tags the root with this binding so that a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the view model and bit 1 for invalidateAll, so 0x3 marks
                // everything dirty.
                mDirtyFlags = 0x3L;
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
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change made during binding sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) return;
        // Both commands are applied again whenever any dirty bit is set; a null view model passes
        // null commands to the adapter.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.dataTv, viewModel != null ? viewModel.getDataClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.videoTv, viewModel != null ? viewModel.getVideoClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
