/*
 * Generated data binding for the best_test_item layout, a LinearLayout root holding three
 * TextViews. Setting a view model or invalidating raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later copies mode, time and distance into the text views, and uses
 * addSpeed to show either the time view or the distance view.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.model.home.BestTestItemViewModel;

public class BestTestItemBindingImpl extends BestTestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public BestTestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BestTestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit.
                // Both bits are covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BestTestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1 and notifying observers of BR.viewModel. The actual
     * view updates wait for the rebind.
     */
    public void setViewModel(@Nullable BestTestItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMode = null;
        String viewModelTime = null;
        boolean viewModelAddSpeed = false;
        int viewModelModeCount854xInt = 0;
        int viewModelModeCount310xInt = 0;
        String viewModelDistance = null;
        BestTestItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both texts null and addSpeed false, so the distance
                // view shows and the time view is gone.
                if (viewModel != null) {
                    // read viewModel.addSpeed
                    viewModelAddSpeed = viewModel.isAddSpeed();
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAddSpeed) {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }


                    // read viewModel.addSpeed ? View.VISIBLE : View.GONE
                    viewModelModeCount854xInt = ((viewModelAddSpeed) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.addSpeed ? View.GONE : View.VISIBLE
                    viewModelModeCount310xInt = ((viewModelAddSpeed) ? (View.GONE) : (View.VISIBLE));
            
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With addSpeed true, mboundView2 (time) is VISIBLE and mboundView3 (distance) is
            // GONE; with false the two swap. mboundView1 always shows the mode.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMode);
            this.mboundView2.setVisibility(viewModelModeCount854xInt);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTime);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDistance);
            this.mboundView3.setVisibility(viewModelModeCount310xInt);
        }
    }
}
