/*
 * Turns a FeedbackFileItemViewModel into the state of three views: the root takes the slot click,
 * the first image shows the file, and the second image takes the delete click. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the view model once and pushes the values to the views.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One attachment slot: the slot click, the picture of its file and the delete icon, shown only when
 * the slot holds a file. file is a plain property, read when a view model is set or all bindings are
 * invalidated.
 */
public class FeedbackFileItemBindingImpl extends FeedbackFileItemBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array of size 3, with the root
        // RelativeLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 4 is handled. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.feedback.FeedbackFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.setting.feedback.FeedbackFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending. A view model set twice before the rebind costs
            // one executeBindings pass, which uses the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags together under the lock means a change that arrives
            // during binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.setting.feedback.FeedbackFileItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<Void> viewModelClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelDelClick = null;
        java.lang.String viewModelFile = null;
        // This default covers a null view model: file stays null, TextUtils.isEmpty(null) is true,
        // and the delete icon is GONE.
        int mboundView2Visibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.click, viewModel.delClick, viewModel.file
                viewModelClick = viewModel.getClick();
                viewModelDelClick = viewModel.getDelClick();
                viewModelFile = viewModel.getFile();
            }
            // An empty file is the add slot: no delete icon.
            mboundView2Visibility = android.text.TextUtils.isEmpty(viewModelFile) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, null commands are passed to both click bindings.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            com.lorririx.library.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelFile);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDelClick);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
