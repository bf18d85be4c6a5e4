/*
 * Binds the main_activity layout to a MainViewModel. Three observables, the current car name, the
 * real-data list and delete status, each sit in a registration slot and set bits 0x1, 0x2 and 0x4
 * when changed. A new model sets 0x8 and a full invalidation sets 0x10. executeBindings clears the
 * mask and re-reads only what the set bits cover. It then sets the name text, the data
 * RecyclerView's adapter and three click commands, and swaps visibility between two views by
 * delete status.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no binding tags, so mapBindings finds them by id and stores
        // them in slots 7–11, after the tagged slots 0–6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_rl, 7);
        sViewsWithIds.put(R.id.main_bg_iv, 8);
        sViewsWithIds.put(R.id.blurView, 9);
        sViewsWithIds.put(R.id.spinner_mode, 10);
        sViewsWithIds.put(R.id.device_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0–6 for tagged views and 7–11 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots, matching cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (eightbitlab.com.blurview.BlurView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[10]
            );
        // Only tagged views have their binding tags cleared; the id-only views in slots 7–11 are
        // left as they are.
        this.curCarNameTv.setTag(null);
        this.dataRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings, so a full pass rewrites every
                // bound view.
                mDirtyFlags = 0x10L;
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
        // Variable id 4 is the only one accepted; any other id returns false, and a non-null value
        // of another type fails the cast.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so the next pass calls all model getters again and
            // moves slots 0–2 to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot n to bit 1<<n: slot 0 (curCarName) to 0x1, slot 1 (mRealDatas) to 0x2 and slot
        // 2 (isDeleteStatus) to 0x4. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMRealDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.RealDataItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDeleteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change from set(), raises the bit. The next pass then only
     * rewrites curCarNameTv (mask 0x19).
     */
    private boolean onChangeViewModelCurCarName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on mRealDatas re-reads both the list and realLayoutId and hands them to dataRv (mask
     * 0x1a). Changes made inside the same ArrayList object never call this.
     */
    private boolean onChangeViewModelMRealDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.RealDataItemViewModel>> ViewModelMRealDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4; the next pass only redoes the visibility swap of mboundView1 and
     * mboundView4 (mask 0x1c).
     */
    private boolean onChangeViewModelIsDeleteStatus(androidx.databinding.ObservableBoolean ViewModelIsDeleteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, reads through the model's getters, then writes the
     * views. For example, with only 0x4 set, just the isDeleteStatus read and the two
     * setVisibility calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCurCarName = null;
        // A null model leaves the defaults: null name and list, null commands, layout id 0 and
        // delete status false.
        com.lorririx.app.model.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.RealDataItemViewModel>> viewModelMRealDatas = null;
        java.util.ArrayList<com.lorririx.app.model.main.RealDataItemViewModel> viewModelMRealDatasGet = null;
        int viewModelIsDeleteStatusViewVISIBLEGONE = 0;
        boolean viewModelIsDeleteStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeleteStatus = null;
        int viewModelIsDeleteStatusViewVISIBLEGONEViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCurCarNameGet = null;
        com.lorririx.library.command.BindingCommand viewModelAddClickcomStormLibraryCommandBindingCommandObject = null;
        com.lorririx.library.command.BindingCommand viewModelSettingClickcomStormLibraryCommandBindingCommandObject = null;
        com.lorririx.library.command.BindingCommand viewModelDoneClickcomStormLibraryCommandBindingCommandObject = null;
        int viewModelRealLayoutId = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.curCarName
                        viewModelCurCarName = viewModel.getCurCarName();
                    }
                    updateRegistration(0, viewModelCurCarName);


                    if (viewModelCurCarName != null) {
                        // read ViewModel.curCarName.get()
                        viewModelCurCarNameGet = viewModelCurCarName.get();
                    }
            }
            // The commands have no observable slot, so they are re-read only on a new model or a
            // full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.addClick
                        viewModelAddClickcomStormLibraryCommandBindingCommandObject = viewModel.getAddClick();
                        // read ViewModel.settingClick
                        viewModelSettingClickcomStormLibraryCommandBindingCommandObject = viewModel.getSettingClick();
                        // read ViewModel.doneClick
                        viewModelDoneClickcomStormLibraryCommandBindingCommandObject = viewModel.getDoneClick();
                    }
            }
            // realLayoutId is not observable; it is re-read only with a new model, a full
            // invalidation or a set() on mRealDatas.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mRealDatas
                        viewModelMRealDatas = viewModel.getMRealDatas();
                        // read ViewModel.realLayoutId
                        viewModelRealLayoutId = viewModel.getRealLayoutId();
                    }
                    // Passing null drops the listener from the previous model's list field.
                    updateRegistration(1, viewModelMRealDatas);


                    if (viewModelMRealDatas != null) {
                        // read ViewModel.mRealDatas.get()
                        viewModelMRealDatasGet = viewModelMRealDatas.get();
                    }
            }
            // Delete status true hides mboundView1 and shows mboundView4, and false does the
            // reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isDeleteStatus
                        viewModelIsDeleteStatus = viewModel.isDeleteStatus();
                    }
                    updateRegistration(2, viewModelIsDeleteStatus);


                    if (viewModelIsDeleteStatus != null) {
                        // read ViewModel.isDeleteStatus.get()
                        viewModelIsDeleteStatusGet = viewModelIsDeleteStatus.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsDeleteStatusGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.isDeleteStatus.get() ? View.GONE : View.VISIBLE
                    viewModelIsDeleteStatusViewVISIBLEGONEViewGONEViewVISIBLE = viewModelIsDeleteStatusGet ? View.GONE : View.VISIBLE;
                    // read ViewModel.isDeleteStatus.get() ? View.VISIBLE : View.GONE
                    viewModelIsDeleteStatusViewVISIBLEGONE = viewModelIsDeleteStatusGet ? View.VISIBLE : View.GONE;
            }
        }
        // mboundView2, mboundView3 and mboundView4 get the add, setting and done commands;
        // mboundView4 is also the view that shows only in delete mode.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAddClickcomStormLibraryCommandBindingCommandObject);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSettingClickcomStormLibraryCommandBindingCommandObject);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDoneClickcomStormLibraryCommandBindingCommandObject);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsDeleteStatusViewVISIBLEGONEViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsDeleteStatusViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and the item layout id are passed together; with a null model that is a
            // null list and layout id 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.dataRv, viewModelMRealDatasGet, viewModelRealLayoutId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null name, from a null model, field or value, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curCarNameTv, viewModelCurCarNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curCarName
        flag 1 (0x2L): viewModel.mRealDatas
        flag 2 (0x4L): viewModel.isDeleteStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5, 7 (0x20L, 0x80L): !viewModel.isDeleteStatus.get()
        flags 6, 8 (0x40L, 0x100L): viewModel.isDeleteStatus.get()
    flag mapping end*/
}
