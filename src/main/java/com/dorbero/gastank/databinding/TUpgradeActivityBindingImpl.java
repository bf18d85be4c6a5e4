/*
 * Carries out the UpgradeViewModel bindings for t_upgrade_activity. Setting the view model, or a
 * change in one of its observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the model values whose masks
 * match, re-registers listeners on the observables it read, writes the matching views, and finally
 * runs the included toolbar binding. The toolbar binding lay is kept in step: invalidation,
 * pending checks and the lifecycle owner are forwarded to it.
 */
package com.dorbero.gastank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.BR;

/**
 * mDirtyFlags, whose bits are mapped at the end of the class, is the state shared by the change
 * callbacks and executeBindings; after construction every access to it is made under this object's
 * lock.
 */
public class TUpgradeActivityBindingImpl extends TUpgradeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root RelativeLayout, 1 to 5 are the text and image
        // views, and 6 is the t_layout_toolbar binding included directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {6},
            new int[] {com.dorbero.gastank.R.layout.t_layout_toolbar});
        // No view is looked up by id alone; every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match the layout's tags: slot 2 is the retry text and slot 6 the
        // toolbar binding, so if the tag numbering changes, these indices must change with it.
        super(bindingComponent, root, 7
            , (com.dorbero.gastank.databinding.TLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers lay as a child, so a rebind the toolbar asks for is routed through this
        // binding.
        setContainedBinding(this.lay);
        // The tags mapBindings read are no longer needed once the fields are set, so each view's
        // tag is cleared.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view; this is how the static bind and
        // DataBindingUtil.getBinding find it again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view from the view
        // model, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, but it is part of every mask tested in executeBindings
                // (0x1fd, 0x181, 0x184, 0x180, 0x198, 0x1a0, 0x1c0). That one bit therefore forces
                // every value to be re-read and every view rewritten.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts too, because executeBindings ends by running
        // the toolbar's bindings.
        if (lay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; for any other id nothing is stored, and false
        // tells the caller the variable is not part of this layout. A value that is not an
        // UpgradeViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gastank.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is inside every executeBindings mask, so a new model refreshes all views,
            // including the click commands and toolbar model that no observable field covers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Views are not written here: requestRebind schedules executeBindings, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings (0 hint, 2
        // buttonText, 3 resDraw, 4 resAnim, 5 statu, 6 angle), and case 1 handles lay. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.gastank.databinding.TLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResDraw((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelResAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // ObservableField and ObservableInt report set() with BR._all, so that id marks flag 0;
        // any other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.gastank.databinding.TLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3; resDraw and resAnim share mask 0x198, so a change to either re-applies both to
     * the circle image.
     */
    private boolean onChangeViewModelResDraw(androidx.databinding.ObservableInt ViewModelResDraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResAnim(androidx.databinding.ObservableInt ViewModelResAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        // Flag 5 selects only the visibility write to mBackTv in the second phase.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        // Flag 6 re-reads angle, which is shown only as the text of mPercentageTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelResDrawGet = 0;
        int viewModelStatuGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelAngleGet = null;
        int viewModelResAnimGet = 0;
        java.lang.String viewModelHintGet = null;
        // The model is read once into this local. When it is null, every value below keeps its
        // default (null text, 0 ints, null commands and toolbar model), and those defaults are
        // still written to the views.
        com.dorbero.gastank.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelStatuGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        java.lang.String viewModelButtonTextGet = null;
        com.lorririx.library.command.BindingCommand viewModelCancelCommandViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        com.lorririx.library.command.BindingCommand viewModelRepeatCommandViewModel = null;

        // 0x1fd is every flag except lay (0x2), so when only lay is dirty nothing is read from the
        // model, no view here is written, and only the toolbar bindings run.
        if ((dirtyFlags & 0x1fdL) != 0) {

                // Example: a hint.set() leaves dirtyFlags at 0x1, which matches 0x181 here and the
                // mStatusTv write below but no other mask, so only the status text is re-read and
                // rewritten.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves listener slot 0 to the current hint field, dropping any earlier one; a
                    // null field leaves the slot with nothing to listen to.
                    updateRegistration(0, viewModelHint);

                    if(viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelButtonText);

                    if(viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
                }
                // These three values have no observable wrapper, so they are refreshed only when
                // the model itself is set or everything is invalidated (flags 7 and 8).
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommandViewModel = viewModel.getCancelCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repeatCommand
                        viewModelRepeatCommandViewModel = viewModel.getRepeatCommand();
                    }
                }
                // resDraw and resAnim are always read together because the circle image takes both
                // in one call.
                if ((dirtyFlags & 0x198L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);

                    if(viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if(viewModelResAnim != null) {
                        // read viewModel.resAnim.get()
                        viewModelResAnimGet = viewModelResAnim.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(5, viewModelStatu);

                    // A null model or statu field leaves the value at 0. The next step maps 0 to
                    // INVISIBLE and any other value to VISIBLE; for example, statu 2 shows mBackTv
                    // and statu 0 hides it while keeping its space.
                    if(viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }

                    // read viewModel.statu.get() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelStatuGetViewINVISIBLEViewVISIBLE = ((viewModelStatuGet) == (0)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatuGet != 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(6, viewModelAngle);

                    if(viewModelAngle != null) {
                        // read viewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
                }
        }
        // Second phase: views are written only after every value has been read, and each write is
        // guarded by the same mask as the read that produced its value.
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model, the toolbar gets a null view model and both buttons are given
            // null commands.
            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommandViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommandViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mBackTv takes its text from buttonText here and its visibility from statu below, so
            // the two are refreshed independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Both resource ids come from the same pass; with a null model both are 0.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the toolbar's pending bindings after this layout's own, which picks up the toolbar
        // view model set earlier in this pass.
        executeBindingsOn(lay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): lay
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.resDraw
        flag 4 (0x10L): viewModel.resAnim
        flag 5 (0x20L): viewModel.statu
        flag 6 (0x40L): viewModel.angle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.statu.get() == 0
        flag 10 (0x400L): viewModel.statu.get() != 0
    flag mapping end*/
}
