/*
 * Fills one detail row's seven text views from a DetailItemViewModel. setViewModel or
 * invalidateAll sets dirty bits and requests a rebind. executeBindings then takes the bits under
 * the lock and rewrites every text view, using the model's status to choose which measure goes in
 * which column. No observables are watched, so a model whose values change after binding shows
 * them only after the next setViewModel or invalidateAll.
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

import com.dorbero.pbox.model.detail.DetailItemViewModel;

/**
 * A split row: the split and its value, the two other measures with their steps, acceleration.
 */
@SuppressWarnings("unchecked")
public class DetailItemBindingImpl extends DetailItemBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed by the layout's numeric tags; indices 1 to 7 are the row's text
        // views, read in order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so the only dirty bits are 0 for the view model and 1
        // for invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits, which forces a full rebind even when no model has been set.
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
        // Only the viewModel id is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting bit 0 is enough, because executeBindings only checks for a non-zero value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots the range is empty, so this always returns false.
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
        // Swapping under the lock keeps a change made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemViewModel viewModel = mViewModel;
        // The status read after this defaults to 0 when there is no model, but every text then
        // becomes null, which clears a reused row.
        if (dirtyFlags == 0) return;
        // under the data tab's heads (status 0: speed, distance, time; 1: distance, speed, time; 2: speed,
        // time, distance): the split and its own value, then the other two, each with its step
        int status = viewModel != null ? viewModel.getStatus() : 0;
        // Column 1 always shows the split label, whatever the status.
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getBlock() : null);
        // Column 2 shows distance only for status 1 and speed otherwise; a status outside 0 to 2
        // takes the else arms here and below, giving speed in columns 2 and 3, nothing in 4, and
        // time and its step in 5 and 6.
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? (status == 1 ? viewModel.getDistance() : viewModel.getSpeed()) : null);
        // Column 3 shows distance for status 0, time for 2 and speed otherwise, so status 1 shows
        // speed here.
        TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? (status == 0 ? viewModel.getDistance() : status == 2 ? viewModel.getTime() : viewModel.getSpeed()) : null);
        // Only statuses 0 and 2 have a step in this column; status 1 gets null and leaves the cell
        // empty.
        TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? (status == 0 ? viewModel.getDistanceDiff() : status == 2 ? viewModel.getTimeDiff() : null) : null);
        // Columns 5 and 6 hold time and its step, except for status 2, which puts distance and its
        // step there.
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? (status == 2 ? viewModel.getDistance() : viewModel.getTime()) : null);
        TextViewBindingAdapter.setText(this.mboundView6, viewModel != null ? (status == 2 ? viewModel.getDistanceDiff() : viewModel.getTimeDiff()) : null);
        // Acceleration fills column 7 under every status.
        TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getAcceleration() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
