/*
 * Binds the quality screen's view model to its views. The constructor maps the root, the text
 * view, the included toolbar and the tank image into a four-slot array, then marks everything
 * dirty. Setting the view model, or a change reported by the observed device, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the values they cover, sets the quality text and the toolbar's view model, then
 * runs the toolbar's own bindings.
 */
package com.dorbero.gastank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;

/**
 * Binding for quality_activity: the toolbar, and the signal quality of the current device (0-3)
 * in its text; the tank image is only mapped by id.
 */
public class QualityActivityBindingImpl extends QualityActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 text view, 2 included toolbar, 3 tank image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.t_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tank image is found only by id, in slot 3, and has no expression bound to it.
        sViewsWithIds.put(R.id.tank_iv, 3);
    }
    // views
    @NonNull
    private final TLayoutToolbarBinding topBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public QualityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills the four slots from layout tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QualityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 viewModel.device, 1 the device it holds, 2 the toolbar.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to find the views during mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.topBinding = (TLayoutToolbarBinding) bindings[2];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.topBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it lies in both masks 0x1b and 0x18 used by
                // executeBindings, so every section runs.
                mDirtyFlags = 0x10L;
        }
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.other.QualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.other.QualityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the device mask 0x1b and the toolbar mask 0x18, so a new view
            // model rebinds the text and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot maps to one dirty bit, but onChange marks it only when every property
                // is reported changed (BR._all); any other field id is ignored.
                return onChange(0x1L, fieldId);
            case 1 :
                return onChange(0x2L, fieldId);
            case 2 :
                return onChange(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChange(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes that arrive
            // during the rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gastank.model.other.QualityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelDeviceQualityString = null;
        // Mask 0x1b covers the device field, the device it holds, the view model and the
        // full-rebind bit; a toolbar change (0x4) alone does not re-read the device.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = (androidx.databinding.ObservableField) viewModel.getDevice();
            }
            // Re-points slot 0 at the current ObservableField, or clears it when that is null, so
            // a later swap of the device marks bit 0x1.
            updateRegistration(0, viewModelDevice);
            if (viewModelDevice != null) {
                // read viewModel.device.get()
                viewModelDeviceGet = viewModelDevice.get();
            }
            // Watching the held device in slot 1 lets its own change reports mark bit 0x2.
            updateRegistration(1, viewModelDeviceGet);
            if (viewModelDeviceGet != null) {
                // read String.valueOf(viewModel.device.get().quality)
                viewModelDeviceQualityString = java.lang.String.valueOf(viewModelDeviceGet.getQuality());
            }
        }
        // The toolbar view model is re-read only when the view model itself changed or on a full
        // rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;

            }
            this.topBinding.setToolbarViewModel(viewModelToolbarViewModel);

        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With no view model or no device, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceQualityString);
        }
        // The included toolbar runs its pending bindings after this layout's own bindings.
        executeBindingsOn(topBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.device.get()
        flag 2 (0x4L): topBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
