/*
 * Concrete description-activity binding that passes the DescriptionViewModel's toolbarViewModel
 * into the included toolbar binding. A long bit mask records what changed: invalidateAll sets 0x4,
 * setViewModel ORs in 0x2, and a whole-object change reported by the toolbar binding ORs in 0x1.
 * executeBindings takes the mask and clears it under the object lock. It forwards the toolbar
 * model only when 0x2 or 0x4 is set, and then runs the toolbar binding's own pending work.
 */
package com.dorbero.battery_990009.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

public class BvmDescriptionActivityBindingImpl extends BvmDescriptionActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes bvm_layout_toolbar, whose binding is stored at index 1 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"bvm_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.bvm_layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so work is already reported as pending before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BvmDescriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BvmDescriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding local field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) bindings[1]
            );
        this.lay.setTag(null);
        setContainedBinding(this.mTitleBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass copies the toolbar model even while the view
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 alone stands for a full refresh and passes the 0x6 test in
                // executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.description.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.description.DescriptionViewModel ViewModel) {
        // The field is written before the flag is set, so the requested rebind sees the new model;
        // null passes a null toolbar model to the child.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeMTitleBar((com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitleBar(com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding MTitleBar, int fieldId) {
        // Only BR._all sets 0x1, and 0x1 & 0x6 is 0, so such a change only reruns the toolbar
        // binding's own pending work.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.battery_990009.model.description.DescriptionViewModel viewModel = mViewModel;
        com.dorbero.battery_990009.view.ToolbarViewModel toolbarViewModel = null;

        // Example: after only setViewModel the mask is 0x2, and 0x2 & 0x6 = 0x2, so
        // toolbarViewModel is read, or stays null when the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mTitleBar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs regardless of which bits were set, so the included toolbar is refreshed in the same
        // pass.
        executeBindingsOn(mTitleBar);
    }
}
