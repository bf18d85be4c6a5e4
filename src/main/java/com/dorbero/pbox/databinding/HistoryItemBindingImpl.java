/*
 * Binds one history row to a HistoryItemViewModel. Five TextViews take the view model's test mode,
 * time, result, address and temperature. A year title hides when isYearSame is true, and an image
 * shows only in video mode. A checkbox's visibility and checked state follow two
 * ObservableBooleans, which executeBindings watches through updateRegistration: slot 0 for isShow
 * and slot 1 for isSelect. A change in either one, a new view model or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then rewrites every view from the current
 * view model.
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

import com.dorbero.pbox.model.history.HistoryItemViewModel;

/**
 * A history row: range, time, result, place, temperature, video mark; a year title over the first row of a year; a check box in edit mode.
 */
@SuppressWarnings("unchecked")
public class HistoryItemBindingImpl extends HistoryItemBinding {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, and the private constructor reads indexes 1 through 9. Indexes 1
        // and 2 become the superclass fields checkbox and timeTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one each for isShow and isSelect.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        // The views were found through their tags, which are cleared now that fields hold them.
        this.checkbox.setTag(null);
        this.timeTitle.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets bits 0 and 1 (the two observables), bit 2 (view model) and bit 3
                // (invalidateAll).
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
        // Only the viewModel variable belongs to this layout. Other ids return false and change
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is the view-model bit because bits 0 and 1 belong to the two observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist. For example, when isSelect changes to true, the call arrives
        // with localFieldId 1 and fieldId BR._all and sets bit 0x2. Returning true makes
        // ViewDataBinding request a rebind, in which the checkbox is checked.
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
            // Takes and zeroes the pending bits in one locked step, so a change during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryItemViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) return;
        // Registering under slot 0 replaces whatever observable was watched there, so a previous
        // view model's isShow no longer triggers rebinds. A null value unregisters the slot.
        androidx.databinding.ObservableBoolean o0 = viewModel != null ? viewModel.isShow() : null;
        updateRegistration(0, o0);
        androidx.databinding.ObservableBoolean o1 = viewModel != null ? viewModel.isSelect() : null;
        updateRegistration(1, o1);
        // The year title shows unless isYearSame is true. With no view model it stays VISIBLE with
        // null text.
        TextViewBindingAdapter.setText(this.timeTitle, viewModel != null ? viewModel.getYear() : null);
        this.timeTitle.setVisibility(viewModel != null && viewModel.isYearSame() ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getTestMode() : null);
        TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getTime() : null);
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getResult() : null);
        TextViewBindingAdapter.setText(this.mboundView6, viewModel != null ? viewModel.getAddress() : null);
        TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getTemperature() : null);
        // The image is VISIBLE only for a non-null view model in video mode; otherwise it is GONE.
        this.mboundView8.setVisibility(viewModel != null && viewModel.isVideoMode() ? View.VISIBLE : View.GONE);
        // The checkbox is VISIBLE only while isShow holds true. A null view model or observable
        // leaves it GONE.
        this.checkbox.setVisibility(o0 != null && o0.get() ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, o1 != null && o1.get());
        // This call is skipped for a null view model, so the checkbox keeps whatever listener an
        // earlier pass set.
        if (viewModel != null) com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.checkbox, viewModel.getSetCheckedChanged());
        // The connect click command goes on the whole row layout, or null when there is no view
        // model.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.getConnectClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
