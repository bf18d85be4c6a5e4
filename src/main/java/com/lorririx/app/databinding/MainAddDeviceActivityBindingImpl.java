/*
 * Concrete binding for the add-device screen that pushes MainAddDeviceViewModel data into the
 * inflated views. Changes are recorded as bits in mDirtyFlags under a lock: 0x1 when the observed
 * device list field fires, 0x2 when a new view model is set, and 0x4 on invalidateAll.
 * requestRebind schedules executeBindings, which swaps the flags out, reads only the model
 * properties the set bits cover, and applies click commands, visibilities, the recycler adapter
 * and the included toolbar. The toolbar binding is contained here, so it is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class MainAddDeviceActivityBindingImpl extends MainAddDeviceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root LinearLayout, includes x_layout_toolbar, whose binding lands at slot 6
        // of the seven-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.x_layout_toolbar});
        // Null here means mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Binding of the included toolbar; it receives the view model's toolbarViewModel and is
     * rebound at the end of each executeBindings.
     */
    @Nullable
    private final com.lorririx.app.databinding.XLayoutToolbarBinding mboundView01;

    public MainAddDeviceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the RecyclerView, four RelativeLayouts and the included toolbar
        // binding, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainAddDeviceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        this.mboundView01 = (com.lorririx.app.databinding.XLayoutToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding so it takes part in this binding's rebind
        // handling.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a full first pass, so every model read and view write happens on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone is enough, since every mask tested in
                // executeBindings (0x4, 0x6, 0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for a settled UI
        // covers both bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("deprecation")
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.DeviceItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false without
        // touching state.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.add_device.MainAddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.add_device.MainAddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so executeBindings then rereads the list, the layout
            // id, the toolbar model and all four click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mDatas ObservableField that executeBindings registers.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.DeviceItemViewModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.model.add_device.DeviceItemViewModel> viewModelMDatasGet = null;
        com.lorririx.app.model.add_device.MainAddDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.add_device.DeviceItemViewModel>> viewModelMDatas = null;
        int viewModelLayoutId = 0;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelPboxClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelLevelingClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelPts01Click = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelBatterySenseClick = null;
        boolean isOemRollsall = false;
        boolean isOemOricom = false;
        int isOemRollsallVisibility = 0;
        int isOemOricomOrRollsallVisibility = 0;

        // Only a full invalidation (0x4) reads the two static BaseConstants flags, so setting a
        // model or changing the list alone does not pick up later changes to them.
        if ((dirtyFlags & 0x4L) != 0) {
            // read BaseConstants.sIsOemRollsall
            isOemRollsall = com.lorririx.library.config.BaseConstants.sIsOemRollsall;
            // read BaseConstants.sIsOemOricom
            isOemOricom = com.lorririx.library.config.BaseConstants.sIsOemOricom;
            if(isOemRollsall) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(isOemOricom) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
            isOemRollsallVisibility = ((isOemRollsall) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Any of the three bits (0x7) rereads mDatas and layoutId; with a null model the list
        // stays null and the layout id 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mDatas
                viewModelMDatas = viewModel.getMDatas();
                // read viewModel.layoutId
                viewModelLayoutId = viewModel.getLayoutId();
            }
            // Registering on every list pass keeps slot 0 pointed at whatever field the current
            // model returns, so changes to that field set 0x1.
            updateRegistration(0, viewModelMDatas);

            if (viewModelMDatas != null) {
                // read viewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }
            // A list-only change (0x1) skips the commands and the toolbar model, since only the
            // list content moved.
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModel!= null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.pboxClick
                    viewModelPboxClick = viewModel.getPboxClick();
                    // read viewModel.pts01Click
                    viewModelPts01Click = viewModel.getPts01Click();
                    // read viewModel.batterySenseClick
                    viewModelBatterySenseClick = viewModel.getBatterySenseClick();
                    // read viewModel.levelingClick
                    viewModelLevelingClick = viewModel.getLevelingClick();
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // read BaseConstants.sIsOemOricom || BaseConstants.sIsOemRollsall
            boolean isOemOricomOrRollsall = isOemOricom || isOemRollsall;
            if(isOemOricomOrRollsall) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            isOemOricomOrRollsallVisibility = ((isOemOricomOrRollsall) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Under 0x6 the values are written even when null, so a null model passes a null toolbar
        // model and null commands on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPboxClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLevelingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBatterySenseClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPts01Click);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The pbox row hides for either OEM flag, while the leveling row hides only for
            // Rollsall.
            this.mboundView1.setVisibility(isOemOricomOrRollsallVisibility);
            this.mboundView2.setVisibility(isOemRollsallVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, handing the current list snapshot and item layout id to the
            // recycler adapter.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.rv, viewModelMDatasGet, viewModelLayoutId);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding has handed it
        // the toolbar model.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
