/*
 * Renders one scan result row from its AddDeviceItemViewModel. Setting a model or invalidating all
 * raises a dirty flag and schedules a rebind, and executeBindings then copies the model's icon,
 * name and click command onto the views in one pass. The flags live in mDirtyFlags and are guarded
 * by the binding's own lock.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Nothing here is observed. addClick, img and name are plain properties, read only when a view model
 * is set or all bindings are invalidated.
 */
public class ScanDevicesItemBindingImpl extends ScanDevicesItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings uses the binding tags alone.
     */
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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ScanDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the clickable container (addClick), devIv and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScanDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's binding tag is cleared once the view is found. The slots are 0 root, 1 click
        // container, 2 devIv and 3 name text.
        this.devIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid flag. Like 0x1, it passes the 0x3 mask in
                // executeBindings, so a full pass reads the model even when none was ever set.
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
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.add_device.AddDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.add_device.AddDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model as changed; it is set before requestRebind so that the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field ever causes a rebind; only setViewModel and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // raises them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.add_device.AddDeviceItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        int viewModelImg = 0;
        com.lorririx.library.command.BindingCommand<Void> viewModelAddClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the locals keep null and 0, and those are the values the adapters
                // receive.
                if (viewModel != null) {
                    // read viewModel.addClick
                    viewModelAddClick = viewModel.getAddClick();
                    // read viewModel.img
                    viewModelImg = viewModel.getImg();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are updated together whenever either flag is set. For example, after
            // setViewModel, dirtyFlags 0x1 & 0x3 = 0x1, which is nonzero, so the icon, click
            // command and name are all reapplied.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.devIv, viewModelImg);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
