/*
 * Binds the sensor position screen's view model to its views. The constructor maps the root, the
 * sensor position view, the next button text and the included toolbar into four slots, then marks
 * everything dirty. Setting the view model, or a change reported by the observed device, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then passes the device's gyro X and Y to the position view, the toolbar view model to the
 * toolbar and nextCommand to the button's click handler, finishing with the toolbar's own
 * bindings.
 */
package com.dorbero.gastank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;

/**
 * Binding for sensor_position_activity: the toolbar, the sensor position view fed with the current
 * device's gyro X/Y, and the next button bound to nextCommand.
 */
public class SensorPositionActivityBindingImpl extends SensorPositionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 sensor position view, 2 next button text, 3 included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.t_layout_toolbar});
        // No view is looked up by id; the views all come from layout tags and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TLayoutToolbarBinding topBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorbero.gastank.view.SensorPositionView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SensorPositionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots by walking the root's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SensorPositionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 viewModel.device, 1 the device it holds, 2 the toolbar.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbero.gastank.view.SensorPositionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topBinding = (TLayoutToolbarBinding) bindings[3];
        // The toolbar binding gets this binding as its container, so its rebinds run from
        // executeBindings here.
        setContainedBinding(this.topBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 lies in both masks 0x1b and 0x18, so the angle, the
                // toolbar and the click command are all rebound.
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
        // A pending rebind in the included toolbar also counts as pending here.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.other.SensorPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.other.SensorPositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model rebinds the angle as well as the
            // toolbar and the click command.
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
                // A slot is marked dirty only when every property is reported changed (BR._all);
                // other field ids return false and trigger nothing.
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
            // Reading and clearing the flags under one lock means a change during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gastank.model.other.SensorPositionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelDevice = null;
        com.lorririx.library.bean.MainDevice viewModelDeviceGet = null;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        // The gyro values stay 0 when the view model or its device is missing, so the view then
        // gets an angle of 0, 0.
        int viewModelDeviceGyroscopeX = 0;
        int viewModelDeviceGyroscopeY = 0;
        com.lorririx.library.command.BindingCommand viewModelNextCommand = null;
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = (androidx.databinding.ObservableField) viewModel.getDevice();
            }
            // Re-points slot 0 at the current device field, or clears it when that is null, so
            // swapping the device marks bit 0x1.
            updateRegistration(0, viewModelDevice);
            if (viewModelDevice != null) {
                // read viewModel.device.get()
                viewModelDeviceGet = viewModelDevice.get();
            }
            // Slot 1 follows the held device, so its own change reports mark bit 0x2 and refresh
            // the angle.
            updateRegistration(1, viewModelDeviceGet);
            if (viewModelDeviceGet != null) {
                // read viewModel.device.get().gyroscopeX and gyroscopeY
                viewModelDeviceGyroscopeX = viewModelDeviceGet.getGyroscopeX();
                viewModelDeviceGyroscopeY = viewModelDeviceGet.getGyroscopeY();
            }
        }
        // The toolbar model and next command do not depend on the device, so a device change alone
        // (0x1 or 0x2) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.nextCommand
                viewModelNextCommand = viewModel.getNextCommand();
            }
            this.topBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // A null command is passed on when no view model is set.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelNextCommand);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Gyro X and Y go together to the sensor view's binding adapter in a single call.
            com.dorbero.gastank.bingding.sensor.ViewAdapter.setAngle(this.mboundView1, viewModelDeviceGyroscopeX, viewModelDeviceGyroscopeY);
        }
        // The included toolbar's pending bindings run after this layout's own.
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
