/*
 * Binds the devices screen to a DevicesViewModel: a RecyclerView filled from the view model's
 * device list, two ImageViews wired to its scan and delete commands, and an included toolbar
 * binding. Setters and observable callbacks only record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and pushes only the affected values
 * into the views. Bit 0x1 marks the list field, 0x2 the editing flag, 0x4 a new view model and 0x8
 * a full refresh. The editing flag decides which of the two images is visible. The toolbar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dorbero.pbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.pbox.BR;

public class GDevicesActivityBindingImpl extends GDevicesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; the root at slot 0 includes g_layout_toolbar, whose
        // binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {4},
            new int[] {com.dorbero.pbox.R.layout.g_layout_toolbar});
        // Null means no extra views are looked up by id; every view used here is reached through
        // the slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.dorbero.pbox.databinding.GLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public GDevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root RelativeLayout, 1 the RecyclerView, 2 and 3 the
        // scan and delete images, 4 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GDevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the device list field and slot
        // 1 is the editing flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.dorbero.pbox.databinding.GLayoutToolbarBinding) bindings[4];
        // Links the toolbar binding to this one as a contained binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for binding, leaving the view's tag free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask tested in executeBindings (0xf, 0xd, 0xc and 0xe), so
                // every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is refreshed as well; otherwise it would keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the state
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.pbox.model.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.pbox.model.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask, so a new view model causes every value to be read again
            // from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration. Only a whole-value
        // notification (BR._all) marks the field dirty; any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.devices.DevicesItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(androidx.databinding.ObservableBoolean ViewModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while bindings
        // run sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        int viewModelIsEditingViewVISIBLEViewINVISIBLE = 0;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelScanClick = null;
        com.dorbero.pbox.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelIsEditingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsEditing = null;
        java.util.ArrayList<com.dorbero.pbox.model.devices.DevicesItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
        com.dorbero.pbox.model.devices.DevicesViewModel viewModel = mViewModel;
        boolean viewModelIsEditingGet = false;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDeleteClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: the list is read again for a full refresh, a new view model or a
            // change to the list field.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Moves the slot-0 listener to the current list field, or drops it when that field
                // is null, so later set() calls on the field reach onChangeViewModelMDatas.
                updateRegistration(0, viewModelMDatas);

                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }
            // 0xc is 0x8|0x4: the commands and toolbar model are plain reads with no observable
            // behind them, so they are read again only for a new view model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getScanClick()
                    viewModelScanClick = viewModel.getScanClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getDeleteClick()
                    viewModelDeleteClick = viewModel.getDeleteClick();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                }
                // Moves the slot-1 listener to the current editing flag so toggling it reaches
                // onChangeViewModelIsEditing.
                updateRegistration(1, viewModelIsEditing);

                // A null view model or flag leaves the value false, which shows the scan image and
                // hides the delete image.
                if (viewModelIsEditing != null) {
                    // read viewModel.isEditing.get()
                    viewModelIsEditingGet = viewModelIsEditing.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEditingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isEditing.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsEditingViewVISIBLEViewINVISIBLE = ((viewModelIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.isEditing.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsEditingViewINVISIBLEViewVISIBLE = ((viewModelIsEditingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // With a null view model, null commands and a null toolbar model are passed on.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelScanClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter receives the list and the item layout id; with a null view model these
            // are null and 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The images swap: when editing is true, image 2 (scan) gets INVISIBLE and image 3
            // (delete) gets VISIBLE. INVISIBLE keeps each image's space in the layout.
            this.mboundView2.setVisibility(viewModelIsEditingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsEditingViewVISIBLEViewINVISIBLE);
        }
        // Runs the toolbar's pending bindings right after its view model was set above, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
