/*
 * Keeps the detail screen in step with a DetailViewModel: its isShowPoint value drives btn1's
 * visibility, and its toolbarViewModel is handed to the included toolbar layout. Each change sets
 * a bit in mDirtyFlags and requests a rebind; the bits are 0x1 for an isShowPoint change, 0x2 for
 * a replaced model and 0x4 for a full invalidation. executeBindings later takes and clears those
 * bits and refreshes only the views they cover. The included toolbar binding shares this binding's
 * invalidation, pending check, lifecycle owner and execution pass.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

public class BvmDetailActivityBindingImpl extends BvmDetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. Slot 1, the RelativeLayout, holds the
        // bvm_layout_toolbar include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"bvm_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.bvm_layout_toolbar});
        // Views without a binding tag are found by id: viewpager goes to slot 4 and bottom to slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding mboundView11;

    public BvmDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BvmDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the isShowPoint observable under
        // local id 0. btn1 comes from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lorririx.library.view.CustomScrollViewPager) bindings[4]
            );
        // Clears the tag that was used to locate the view during mapping, so the view carries no
        // leftover tag.
        this.btn1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) bindings[3];
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar include counts too, so pending work there alone also reports true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.detail.DetailViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both btn1's visibility and the toolbar model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPoint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPoint(androidx.databinding.ObservableInt ViewModelIsShowPoint, int fieldId) {
        // Only a whole-object notification marks isShowPoint dirty. Any other field id is ignored
        // and returns false.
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
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.battery_990009.model.detail.DetailViewModel viewModel = mViewModel;
        com.dorbero.battery_990009.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelIsShowPoint = null;
        int viewModelIsShowPointInt0 = 0;

        // Example: a new model gives flags 0x2, and 0x2 & 0x7 is nonzero, so isShowPoint is
        // re-read and re-registered. If only isShowPoint fired, flags are 0x1 and this branch
        // still runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowPoint
                    viewModelIsShowPoint = viewModel.isShowPoint();
                }
                // Re-registering moves the listener to the current observable. With no model, null
                // is registered and nothing is observed.
                updateRegistration(0, viewModelIsShowPoint);


                if (viewModelIsShowPoint != null) {
                    // read viewModel.isShowPoint.get()
                    viewModelIsShowPointInt0 = viewModelIsShowPoint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View visibility
            // constants. With no model it stays 0, which is View.VISIBLE.
            this.btn1.setVisibility(viewModelIsShowPointInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Example: flags 0x1 give 0x1 & 0x6 == 0, so an isShowPoint change alone skips pushing the
        // toolbar model. A null model passes null to the include.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's own pending bindings after this binding's.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
