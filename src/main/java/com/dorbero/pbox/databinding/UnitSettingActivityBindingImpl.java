/*
 * Concrete binding for the unit settings screen. It shows the view model's language field in a
 * text view and binds the language click command to a row layout. The nine radio views are handed
 * to the base class from the mapped array, and no expression is bound to them. The language
 * ObservableField is local field 0. A change to it, a new view model or a call to invalidateAll
 * each set a bit in mDirtyFlags, and executeBindings then takes and clears the flags and rewrites
 * both bindings.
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

import com.dorbero.pbox.model.setting.UnitSettingViewModel;

/**
 * Tone, unit and temperature radio groups (set by the activity) and the language row.
 */
@SuppressWarnings("unchecked")
public class UnitSettingActivityBindingImpl extends UnitSettingActivityBinding {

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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;

    public UnitSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 1 to 9 hold the radio views, and 10 and 11 hold the language text and row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UnitSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order. Slots 1 to 3 are the tone group (first button, group,
        // second button), 4 to 6 the unit group and 7 to 9 the temperature group, while the base
        // constructor takes temperature first. For example, bindings[7] becomes tempFirstRb.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets the language bit, the view model bit and the invalidate-all bit,
                // forcing a full pass.
                mDirtyFlags = 0x7L;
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
        // Only the viewModel id is handled. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UnitSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnitSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed. A null view model clears the text and the
            // command on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only a whole-object change on local field 0. For example, calling set() on the
        // language field sets bit 0x1 and returns true, so a rebind follows.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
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
            // Copying and clearing in one locked step keeps a change made mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitSettingViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) return;
        androidx.databinding.ObservableField<java.lang.String> o0 = viewModel != null ? viewModel.getLanguage() : null;
        // Registering slot 0 moves the listener to the current language field, so a later set() on
        // that field rebinds the text.
        updateRegistration(0, o0);
        TextViewBindingAdapter.setText(this.mboundView10, o0 != null ? o0.get() : null);
        // With no view model, the row gets a null command.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModel != null ? viewModel.getLanguageClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
