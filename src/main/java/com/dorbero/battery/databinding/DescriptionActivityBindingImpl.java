/*
 * Concrete binding for the description screen. It finds the root LinearLayout and the included
 * toolbar, then keeps the toolbar's view model in step with DescriptionViewModel.toolbarViewModel.
 * mDirtyFlags drives the work: 0x1 is set when the toolbar binding reports a change, 0x2 when
 * setViewModel runs, and 0x4 on a full invalidate. executeBindings snapshots and clears these bits
 * under synchronized(this). It re-sends the toolbar view model only for 0x2 or 0x4, and then
 * always runs the toolbar's own bindings.
 */
package com.dorbero.battery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class DescriptionActivityBindingImpl extends DescriptionActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, and its single bs_layout_toolbar include goes in slot 1.
        // No other views are looked up by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"bs_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.bs_layout_toolbar});
        sViewsWithIds = null;
    }

    public DescriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DescriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the toolbar binding, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorbero.battery.databinding.BsLayoutToolbarBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root, since lay now holds it.
        this.lay.setTag(null);
        setContainedBinding(this.mTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any earlier bits; the toolbar is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.description.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.description.DescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings re-reads
            // toolbarViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMTitleBar((com.dorbero.battery.databinding.BsLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitleBar(com.dorbero.battery.databinding.BsLayoutToolbarBinding MTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; changes to single properties of the
        // toolbar return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dorbero.battery.model.description.DescriptionViewModel viewModel = mViewModel;
        com.dorbero.battery.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x6 leaves out 0x1, so a toolbar change alone skips re-reading toolbarViewModel.
        // With a null view model, the toolbar receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mTitleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs every time, so the toolbar's own dirty work is flushed even when only 0x1 was set.
        executeBindingsOn(mTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
