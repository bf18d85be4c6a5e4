/*
 * Binds an UpgradeViewModel to an upgrade screen: a status line, a circular image with an
 * animation, a percentage label, a back button, a retry button and an included toolbar binding,
 * lay. Setting the view model, or a change in any of its six observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields they cover, re-registers listeners on them and pushes the values into the views.
 * The lay binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;
import com.dorbero.battery.model.upgrade.UpgradeViewModel;
import com.lorririx.library.bean.ObservableString;
import com.lorririx.library.command.BindingCommand;

public class BUpgradeActivityBindingImpl extends BUpgradeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root RelativeLayout, which hosts the toolbar include,
        // and the include's binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bs_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.bs_layout_toolbar});
        // No view is looked up by id alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 hint, 0x2 lay, 0x4 buttonText, 0x8 resDraw, 0x10 resAnim, 0x20 statu, 0x40 angle,
     * 0x80 viewModel, 0x100 full invalidation. Starting with all bits set keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 7-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching the ids 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.dorbero.battery.databinding.BsLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes lay a child of this binding, so its rebind requests go through here.
        setContainedBinding(lay);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so a full
                // invalidation refreshes every view; the invalidation also cascades to lay.
                mDirtyFlags = 0x100L;
        }
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpgradeViewModel ViewModel) {
        // The model's observable fields get no listeners here; executeBindings registers them
        // through updateRegistration. Bit 0x80 is in every field mask, so a new model re-reads all
        // of its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration (0 hint, 2 buttonText, 3
        // resDraw, 4 resAnim, 5 statu, 6 angle). The return value tells the library whether a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.battery.databinding.BsLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAngle((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(com.lorririx.library.bean.ObservableString ViewModelHint, int fieldId) {
        // Like every handler below, this reacts only to BR._all: it sets its own bit and returns
        // true, while any other fieldId returns false and no rebind happens.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.battery.databinding.BsLayoutToolbarBinding Lay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(com.lorririx.library.bean.ObservableString ViewModelButtonText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAngle(com.lorririx.library.bean.ObservableString ViewModelAngle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelResDrawGet = 0;
        int viewModelStatuGet = 0;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelButtonTextGet = null;
        boolean viewModelStatuNotZero = false;
        int backTvVisibility = 0;
        com.dorbero.battery.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.battery.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        int viewModelResAnimGet = 0;
        boolean viewModelStatuIsThree = false;
        java.lang.String viewModelAngleGet = null;
        int retryTvVisibility = 0;
        ObservableString viewModelHint = null;
        ObservableString viewModelButtonText = null;
        ObservableInt viewModelResDraw = null;
        ObservableInt viewModelResAnim = null;
        ObservableInt viewModelStatu = null;
        ObservableString viewModelAngle = null;
        BindingCommand<Void> viewModelCancelCommand = null;
        BindingCommand<Void> viewModelRepeatCommand = null;

        // 0x1fd is every bit except 0x2, so a change reported only by lay skips all reads and view
        // writes here; lay is still executed at the end.
        if ((dirtyFlags & 0x1fdL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            viewModelHint = viewModel.getHint();
                        }
                        // This runs even when the model is null: registering null drops any
                        // listener held for id 0, and a non-null observable replaces it.
                        updateRegistration(0, viewModelHint);
                        if (viewModelHint != null) {
                            // read ViewModel.hint.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        updateRegistration(2, viewModelButtonText);
                        if (viewModelButtonText != null) {
                            // read ViewModel.buttonText.get()
                            viewModelButtonTextGet = viewModelButtonText.get();
                        }
                }
                // The commands and the toolbar model are read only when there is a model;
                // otherwise they stay null, and null is pushed to the toolbar and click handlers
                // below.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                        // read ViewModel.toolbarViewModel and the click commands
                        viewModelCancelCommand = viewModel.getCancelCommand();
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelRepeatCommand = viewModel.getRepeatCommand();
                }
                // Both image ints are read under one mask, so a change to either one re-applies
                // the pair; a missing observable counts as 0.
                if ((dirtyFlags & 0x198L) != 0) {
                        if (viewModel != null) {
                            viewModelResDraw = viewModel.getResDraw();
                            viewModelResAnim = viewModel.getResAnim();
                        }
                        updateRegistration(3, viewModelResDraw);
                        updateRegistration(4, viewModelResAnim);
                        // read ViewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw != null ? viewModelResDraw.get() : 0;
                        // read ViewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim != null ? viewModelResAnim.get() : 0;
                }
                // statu 0 makes both buttons INVISIBLE, so they keep their layout space; 3 shows
                // both; any other value shows only the back button. For example, statu 3 makes
                // both NotZero and IsThree true, so both are VISIBLE. A null model reads as 0 and
                // hides both.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            viewModelStatu = viewModel.getStatu();
                        }
                        updateRegistration(5, viewModelStatu);
                        if (viewModelStatu != null) {
                            // read ViewModel.statu.get()
                            viewModelStatuGet = viewModelStatu.get();
                        }
                    // read ViewModel.statu.get() != 0
                    viewModelStatuNotZero = viewModelStatuGet != 0;
                    // read ViewModel.statu.get() == 3
                    viewModelStatuIsThree = viewModelStatuGet == 3;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuNotZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuIsThree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read ViewModel.statu.get() != 0 ? View.VISIBLE : View.INVISIBLE
                        backTvVisibility = (viewModelStatuNotZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read ViewModel.statu.get() == 3 ? View.VISIBLE : View.INVISIBLE
                        retryTvVisibility = (viewModelStatuIsThree) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            viewModelAngle = viewModel.getAngle();
                        }
                        updateRegistration(6, viewModelAngle);
                        if (viewModelAngle != null) {
                            // read ViewModel.angle.get()
                            viewModelAngleGet = viewModelAngle.get();
                        }
                }
        }
        // Each write is guarded by the same mask as its read, so only views whose inputs changed
        // are touched, and every read finishes before any view is written.
        if ((dirtyFlags & 0x180L) != 0) {
            lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The back button's text comes from buttonText; below, the percentage label takes
            // angle and the status line takes hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mBackTv.setVisibility(backTvVisibility);
            this.mRetryTv.setVisibility(retryTvVisibility);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs lay's own pending bindings after the toolbar view model has been pushed into it
        // above.
        executeBindingsOn(lay);
    }
}
