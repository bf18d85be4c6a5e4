/*
 * Links an ImageViewModel to three text views: the first shows the observable blurryStr and takes
 * blurryClick, the second takes cancelClick and the third takes settingClick. setViewModel,
 * invalidateAll and a blurryStr change each set a dirty bit and ask for a rebind. executeBindings
 * then reads the view model and rewrites only the views those bits cover. blurryStr is the one
 * registered observable, so its changes update the text without a new view model.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The background preview screen: the blur switch text and the blur, cancel and save clicks. The
 * preview views (rootRl, mainBgIv, blurView) are found by id. The bits of mDirtyFlags are 0x1 for
 * blurryStr, 0x2 for the view model and 0x4 for a full rebind.
 */
public class ImageActivityBindingImpl extends ImageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are the slots in the bindings array where mapBindings stores each id view;
        // slots 0 to 3 hold the tagged root and the three text views.
        sViewsWithIds.put(com.lorririx.app.R.id.root_rl, 4);
        sViewsWithIds.put(com.lorririx.app.R.id.main_bg_iv, 5);
        sViewsWithIds.put(com.lorririx.app.R.id.blurView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three text views, then the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the blurryStr registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so a full rebind rewrites both the
                // clicks and the text.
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
            setViewModel((com.lorririx.app.model.setting.img.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.setting.img.ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for the field registered in slot 0 marks bit 0x1. Returning true
        // asks the base class for a rebind.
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
            // Reading and zeroing under the lock lets a change that arrives mid-pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.setting.img.ImageViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<Void> viewModelBlurryClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelCancelClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelSettingClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBlurryStr = null;
        java.lang.String viewModelBlurryStrGet = null;

        // Example: a blurryStr change sets only 0x1, so it passes this 0x7 test but not the later
        // 0x6 test. Only the text is rewritten, and the click handlers stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.blurryClick, cancelClick, settingClick, blurryStr
                viewModelBlurryClick = viewModel.getBlurryClick();
                viewModelCancelClick = viewModel.getCancelClick();
                viewModelSettingClick = viewModel.getSettingClick();
                viewModelBlurryStr = viewModel.getBlurryStr();
            }
            // Moves the listener to the current blurryStr, dropping any listener on a field from a
            // previous view model. With a null view model, it only unregisters.
            updateRegistration(0, viewModelBlurryStr);
            if (viewModelBlurryStr != null) {
                viewModelBlurryStrGet = viewModelBlurryStr.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a new view model or a full rebind (bits 0x2 or 0x4). Null commands are
            // passed when there is no view model.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBlurryClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCancelClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSettingClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no blurryStr, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBlurryStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.blurryStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
