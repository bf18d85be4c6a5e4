/*
 * Keeps the modify-time screen's views in step with a ModifyTimeViewModel: the hint and time
 * ObservableStrings fill two TextViews, two commands become click handlers, and a toolbar model
 * goes to the included toolbar binding. Each source owns one bit in mDirtyFlags: 0x1 hint, 0x2
 * time, 0x4 toolbar, 0x8 view model, 0x10 invalidate-all. setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind. executeBindings takes and clears the bits,
 * re-reads only what the masks select, re-registers the observed strings, writes the views and
 * then runs the toolbar's own pending bindings.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class ModifyTimeActivityBindingImpl extends ModifyTimeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, the four TextViews 1 to 4, the included toolbar 5 and the image 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root (index 0); bs_layout_toolbar lands in slot 5 as a
        // binding of its own rather than a plain view.
        sIncludes.setIncludes(0,
                new String[]{"bs_layout_toolbar"},
                new int[]{5},
                new int[]{R.layout.bs_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.replacement_battery_iv, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public ModifyTimeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModifyTimeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match onFieldChange's cases 0, 1 and 2. The slots must follow the
        // base constructor's parameter order; swapping two TextView slots would bind text to the
        // wrong view without any error.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.dorbero.battery.databinding.BsLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mChangeTv.setTag(null);
        this.mClearTv.setTag(null);
        this.mReplaceTimeTv.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar is rebound as part of this
        // binding's pass.
        setContainedBinding(this.mTitleBar);
        this.mUsedTimeTv.setTag(null);
        // The root has no public field; it is kept here to clear its tag.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so all expressions are re-read. The
                // toolbar keeps its own dirty bits, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts as pending, because executeBindings finishes by
        // running the toolbar's bindings.
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.modifytime.ModifyTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.modifytime.ModifyTimeViewModel ViewModel) {
        // Setting 0x8 alone makes executeBindings re-read everything, since the masks 0x18, 0x19
        // and 0x1a all contain it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the hint and 1 for the time
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeMTitleBar((com.dorbero.battery.databinding.BsLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(com.lorririx.library.bean.ObservableString ViewModelHint, int fieldId) {
        // Only BR._all, a whole-value change, marks the hint dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(com.lorririx.library.bean.ObservableString ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of executeBindings' masks; the toolbar's own views are refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeMTitleBar(com.dorbero.battery.databinding.BsLayoutToolbarBinding MTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTimeGet = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelModifyCommand = null;
        com.dorbero.battery.model.modifytime.ModifyTimeViewModel viewModel = mViewModel;
        com.lorririx.library.bean.ObservableString viewModelHint = null;
        com.dorbero.battery.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.bean.ObservableString viewModelTime = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelClearCommand = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together. Example: if only the hint changed (0x1), the
        // 0x18 and 0x1a blocks are skipped and only the 0x19 block runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model these values stay null, so both clicks get null
                    // commands and the toolbar gets a null model.
                    if (viewModel != null) {
                        // read viewModel.modifyCommand
                        viewModelModifyCommand = viewModel.getModifyCommand();
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.getClearCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // This runs even when the hint is null, so replacing the view model moves
                    // local field 0's listener off the old ObservableString.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Same as the hint, for local field 1.
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        // 0x18 is invalidate-all or a new view model: the commands and the toolbar model change
        // only when the view model itself is replaced.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mChangeTv, viewModelModifyCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mClearTv, viewModelClearCommand);
            this.mTitleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReplaceTimeTv, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUsedTimeTv, viewModelHintGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(mTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): mTitleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
