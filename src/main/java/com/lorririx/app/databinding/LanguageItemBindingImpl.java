/*
 * Maps one LanguageItemViewModel to a row: the root takes the click, the text shows the name, and
 * the image turns VISIBLE or INVISIBLE by comparing the observable select value with index. select
 * is registered as an observable, so changing it updates the tick without a new view model.
 * setViewModel and invalidateAll set their own dirty bits and request the same rebind.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One language row: the row click, the name and a tick shown while the shared select value equals
 * this row's index. The bits of mDirtyFlags are 0x1 for select, 0x2 for the view model and 0x4 for
 * a full rebind.
 */
public class LanguageItemBindingImpl extends LanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the tick image, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the select registration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.language.LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.setting.language.LanguageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the field in slot 0 marks 0x1. Returning true asks the base class for a
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock keeps a change that arrives mid-pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.setting.language.LanguageItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<Void> viewModelClick = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableInt viewModelSelect = null;
        int viewModelIndex = 0;
        // INVISIBLE keeps the tick's space in the layout, unlike GONE.
        int mboundView2Visibility = View.INVISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.click, viewModel.name, viewModel.index, viewModel.select
                viewModelClick = viewModel.getClick();
                viewModelName = viewModel.getName();
                viewModelIndex = viewModel.getIndex();
                viewModelSelect = viewModel.getSelect();
            }
            // Moves the listener to the current select field; a null view model unregisters it.
            updateRegistration(0, viewModelSelect);
            // Example: with select at 2 and index 2, the tick shows; with select at 3, it stays
            // INVISIBLE. With no view model, select is null and the tick stays INVISIBLE.
            if (viewModelSelect != null && viewModelSelect.get() == viewModelIndex) {
                mboundView2Visibility = View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on 0x2 or 0x4 only, so a select change leaves the click and the name untouched.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits, so a select change (0x1) redraws only the tick.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
