/*
 * Binds the search screen's layout to a SearchViewModel, whose only bound value is
 * toolbarViewModel, passed to the included toolbar binding. No observable fields are watched, so
 * changes come only from setViewModel or invalidateAll. Each of these sets a bit in mDirtyFlags,
 * and executeBindings clears the bits and acts on them. The included toolbar binding is
 * invalidated, given the lifecycle owner, and executed alongside this one.
 */
package com.dorbero.gastank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;

public class TSearchActivityBindingImpl extends TSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots: 0 is the root LinearLayout, 1 the included toolbar, and 2
        // to 6 the views with ids listed below. These match the indices read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"t_layout_toolbar"}, new int[]{1}, new int[]{R.layout.t_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tv, 2);
        sViewsWithIds.put(R.id.connect_success_ll, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.service_iv, 6);
    }

    /**
     * Bit 0x1 means a new view model was set and 0x2 means everything is invalid. The mask 0x3 in
     * executeBindings covers both bits.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TLayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public TSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (TLayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, since it falls inside the only mask used, 0x3.
            mDirtyFlags = 2;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables no callback can arrive, so there is never anything to
        // mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps any flags set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gastank.model.search.SearchViewModel ViewModel = mViewModel;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the toolbar receives null.
                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the included toolbar's own pending bindings after its view model has been updated.
        executeBindingsOn(mboundView0);
    }
}
