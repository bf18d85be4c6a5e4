/*
 * Binds the car devices screen to a MainCarDevicesViewModel: a RecyclerView fed from the view
 * model's item list and layout id, add and delete buttons whose click commands and visibilities
 * follow the view model, and an included toolbar layout. Changes arrive through setViewModel or
 * through the two observables registered in executeBindings, with the item list in slot 0 and the
 * editing flag in slot 1. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, refreshes only the views whose
 * bit group is set, and finally runs the toolbar's own pending bindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarDevicesActivityBindingImpl extends CarDevicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 5 mapped views; slot 4 of the mapped array holds the toolbar binding built from
        // x_layout_toolbar, included inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar"},
            new int[] {4},
            new int[] {com.lorririx.app.R.layout.x_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lorririx.app.databinding.XLayoutToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView addCarButton;
    @NonNull
    private final android.widget.ImageView deleteButton;
    // -1: every binding starts out dirty
    private long mDirtyFlags = -1L;

    public CarDevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarDevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration indices 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2);
        this.toolbarBinding = (com.lorririx.app.databinding.XLayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.addCarButton = (android.widget.ImageView) bindings[2];
        this.addCarButton.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[3];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xc, 0xd, 0xe and 0xf),
                // so a full invalidation refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, because hasPendingBindings and executeBindings both
        // consult it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included toolbar still has its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, through setViewModel; any other id returns false so the
        // caller knows this layout does not take it.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.car.MainCarDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.setting.car.MainCarDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model refreshes the list, both
            // button visibilities, both click commands and the toolbar view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item list and 1 is the
        // editing flag; returning true records the change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only fieldId 0 marks the list dirty; bit 0x1 is tested only by mask 0xd, so only the
        // RecyclerView adapter is rebound. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(androidx.databinding.ObservableBoolean ViewModelIsEditing, int fieldId) {
        // Bit 0x2 is tested only by mask 0xe, so toggling the editing flag changes just the two
        // button visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListLayoutViewModelItemLayout = 0;
        com.lorririx.library.command.BindingCommand<Void> viewModelAddCarClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelDeleteClick = null;
        java.util.ArrayList<com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEditing = null;
        com.lorririx.app.model.setting.car.MainCarDevicesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel>> viewModelMDatas = null;
        int viewModelIsEditingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGet = false;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelIsEditingViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read ViewModel.layoutId
                        viewModelListLayoutViewModelItemLayout = viewModel.getLayoutId();
                    }
                    // Runs whether or not the view model is null, so slot 0 is updated with the
                    // current list observable, or with null.
                    updateRegistration(0, viewModelMDatas);


                    // With no view model or no list observable, null items and layout id 0 are
                    // passed to setReCyclerAdapters.
                    if (viewModelMDatas != null) {
                        // read ViewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEditing
                        viewModelIsEditing = viewModel.isEditing();
                    }
                    updateRegistration(1, viewModelIsEditing);


                    // With no view model or no flag observable, the value stays false, so the add
                    // button is shown and the delete button is INVISIBLE.
                    if (viewModelIsEditing != null) {
                        // read ViewModel.isEditing.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGet = viewModelIsEditing.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.isEditing.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsEditingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ViewModel.isEditing.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsEditingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {


                // toolbarViewModel, deleteClick and addCarClick are plain reads without
                // observables, so they refresh only when the view model is set or everything is
                // invalidated (mask 0xc).
                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read ViewModel.deleteClick
                    viewModelDeleteClick = viewModel.getDeleteClick();
                    // read ViewModel.addCarClick
                    viewModelAddCarClick = viewModel.getAddCarClick();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.addCarButton, viewModelAddCarClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.deleteButton, viewModelDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.recyclerView, viewModelMDatasGet, viewModelListLayoutViewModelItemLayout);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isEditing true gives addCarButton INVISIBLE and deleteButton VISIBLE, and
            // false gives the reverse, so exactly one of the two buttons is visible at a time.
            this.addCarButton.setVisibility(viewModelIsEditingViewINVISIBLEViewVISIBLE);
            this.deleteButton.setVisibility(viewModelIsEditingViewVISIBLEViewINVISIBLE);
        }
        // Runs the toolbar's pending work in the same pass, after its view model was set above, so
        // the toolbar sees the new value.
        executeBindingsOn(toolbarBinding);
    }
}
