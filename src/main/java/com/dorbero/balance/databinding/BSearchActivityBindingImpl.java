/*
 * Binds b_search_activity to a SearchViewModel and nests a BLayoutToolbarBinding for the included
 * b_layout_toolbar. Setting the view model or invalidating sets a dirty bit. executeBindings then
 * reads the view model's toolbarViewModel, hands it to the nested binding and runs that binding's
 * pending work, so the toolbar is refreshed in the same pass. Lifecycle owner, invalidation and
 * pending checks are forwarded to the nested binding as well.
 */
package com.dorbero.balance.databinding;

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

import com.dorbero.balance.BR;
import com.dorbero.balance.R;

public class BSearchActivityBindingImpl extends BSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the root LinearLayout at index 0 hosts one include, b_layout_toolbar, whose
        // binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"b_layout_toolbar"}, new int[]{1}, new int[]{R.layout.b_layout_toolbar});
        // Slots 2 to 6 are views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tv, 2);
        sViewsWithIds.put(R.id.connect_success_ll, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.service_iv, 6);
    }

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidate; -1 sets every bit until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final BLayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public BSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (BLayoutToolbarBinding) bindings[1];
        // Registers the nested binding as a child, so its rebind requests are routed through this
        // binding's executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. Both bits fall inside the 0x3 masks, so a new view model or a full
            // invalidate each cause toolbarViewModel to be re-read; the nested binding is
            // invalidated too.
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
        // The nested toolbar can have dirty bits of its own, for example after one of its
        // observables fired, while this binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.balance.model.search.SearchViewModel ViewModel) {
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
        // Passes the owner on so the nested toolbar binding uses the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change is handled; the toolbar's
        // observables are watched by the nested binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.balance.model.search.SearchViewModel ViewModel = mViewModel;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // A null view model yields a null toolbarViewModel, which the nested binding shows
                // with its default values.
                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs regardless of this binding's dirty bits, so changes made only inside the toolbar
        // binding are applied in this pass too.
        executeBindingsOn(mboundView0);
    }
}
