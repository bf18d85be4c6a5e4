/*
 * Binds a layout whose root LinearLayout includes a toolbar layout and holds a
 * CustomScrollViewPager and a BottomNavigationView, passing the GpsMainViewModel's
 * toolbarViewModel down to the included toolbar binding. State lives in mDirtyFlags: setViewModel
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads and clears both under the object
 * lock before pushing values to views. The included binding is invalidated, given the lifecycle
 * owner and executed together with this one, so callers deal only with the outer binding.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.main.GpsMainViewModel;
import com.dorbero.pbox.view.ToolbarViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

public class GpsMainActivityBindingImpl extends GpsMainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.g_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.bottom, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final GLayoutToolbarBinding mboundView01;

    public GpsMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-element array by slot (0 root, 1
        // toolbar include, 2 pager, 3 bottom bar), which the private constructor casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GpsMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange has nothing to do; slots 3 and 2 become the bottom navigation and pager
        // fields of the base class.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[3]
            , (CustomScrollViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (GLayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone marks a full refresh, and the 0x3 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GpsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GpsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed; the lock pairs with the read-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a flag set while views are being updated survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GpsMainViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;

        // A new view model or a full refresh re-reads toolbarViewModel; a null view model leaves
        // it null, and null is what the toolbar receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after the toolbar variable is set so the included layout binds the new value in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
