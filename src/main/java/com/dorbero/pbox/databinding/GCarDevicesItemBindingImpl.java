/*
 * Binds a car row to its CarDevicesItemViewModel: name text, a picture loaded from a URL, a mark
 * for the default car, a check box tied to two observable flags, and a layout that sends taps to
 * the connect command. The show and select observables are watched as local fields 0 and 1. Their
 * changes, setViewModel and invalidateAll set bits in mDirtyFlags under the lock, and
 * executeBindings clears them and rebinds every view. Plain getters such as the name and image URL
 * are read only during such a pass, so they do not update by themselves.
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

import com.dorbero.pbox.model.car.CarDevicesItemViewModel;

/**
 * A car row: name, picture, current-car mark, check box in edit mode; tap to choose.
 */
@SuppressWarnings("unchecked")
public class GCarDevicesItemBindingImpl extends GCarDevicesItemBinding {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public GCarDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for the root and its bound views, filled through the binding tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GCarDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the show flag and 1 the select flag.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets bits 0 to 3: show, select, view model and full refresh.
                mDirtyFlags = 0xfL;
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
        if (BR.viewModel == variableId) {
            setViewModel((CarDevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarDevicesItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2; the next pass re-reads the whole row from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A select change, for example, lands in field 1, sets bit 0x2 and re-checks the box in
        // the next pass.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarDevicesItemViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) return;
        androidx.databinding.ObservableBoolean o0 = viewModel != null ? viewModel.isShow() : null;
        updateRegistration(0, o0);
        androidx.databinding.ObservableBoolean o1 = viewModel != null ? viewModel.isSelect() : null;
        updateRegistration(1, o1);
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getCarName() : null);
        com.lorririx.library.binding.image.ViewAdapter.setImg(this.mboundView2, viewModel != null ? viewModel.getImgUrl() : null);
        // GONE only when the model reports an empty URL; with no model the picture stays visible.
        this.mboundView2.setVisibility(viewModel != null && viewModel.getUrlEmpty() ? View.GONE : View.VISIBLE);
        // Shown only for a model whose isDefault is true; otherwise, or with no model, GONE.
        this.mboundView3.setVisibility(viewModel != null && viewModel.isDefault() ? View.VISIBLE : View.GONE);
        this.mboundView4.setVisibility(o0 != null && o0.get() ? View.VISIBLE : View.GONE);
        // Removes the old listener before setChecked, so setting the state from the model does not
        // call back into it; the model's listener is attached again just after.
        this.mboundView4.setOnCheckedChangeListener(null);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, o1 != null && o1.get());
        // With no model the listener stays cleared, so toggling the box then reports to nobody.
        if (viewModel != null) com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.mboundView4, viewModel.getSetCheckedChanged());
        // A null model passes a null command, so a tap on the row then reaches no command.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.getConnectClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
