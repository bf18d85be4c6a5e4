/*
 * Binds an UpgradeViewModel to the upgrade screen layout: a status text, a percentage text, an
 * animated circle image, back and retry text views, and an included toolbar binding. Each
 * observable read from the view model gets its own bit in mDirtyFlags (0x1 hint, 0x2 included
 * toolbar, 0x4 buttonText, 0x8 resDraw, 0x10 resAnim, 0x20 statu, 0x40 angle). Bit 0x80 marks a
 * new view model and 0x100 a full invalidation. Setters and onFieldChange only raise bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, refreshes only
 * the views whose masks intersect them, then runs the toolbar binding's own pass.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.BR;

public class BvmUpgradeActivityBindingImpl extends BvmUpgradeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout at root slot 0: the toolbar layout's binding goes into
        // slot 6 of the 7-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bvm_layout_toolbar"},
            new int[] {6},
            new int[] {com.dorbero.battery_990009.R.layout.bvm_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BvmUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: index 0 is the root RelativeLayout, 1 to 5 are the
        // text and image views, and 6 is the included toolbar binding. The private constructor
        // casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BvmUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots used by updateRegistration and
        // onFieldChange (ids 0 to 6), not the view count.
        super(bindingComponent, root, 7
            , (com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the toolbar as a contained binding ties its rebinding to this one.
        setContainedBinding(this.lay);
        // Each mapped view's tag is reset to null, and setRootTag then tags the root with this
        // binding so bind() can find it later.
        this.mBackTv.setTag(null);
        this.mCircleIv.setTag(null);
        this.mPercentageTv.setTag(null);
        this.mRetryTv.setTag(null);
        this.mStatusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass; without it the views would keep their layout defaults
        // until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100, because every mask tested in executeBindings
                // includes 0x100, so this bit alone refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call at the end of the next
        // pass rebinds it fully.
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if the included toolbar
            // binding still has its own.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask in executeBindings, so a new view model re-reads
            // every observable, both commands and the toolbar view model.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding learn that its viewModel property changed; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes under the same lifecycle owner.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts the object to the type held in that slot and marks its dirty bit; an unknown
        // id returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeLay((com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding) object, fieldId);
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
        // Only a whole-object change (BR._all) marks the bit; notifications for any other field id
        // return false and trigger no rebind. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.battery_990009.databinding.BvmLayoutToolbarBinding Lay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(com.lorririx.library.bean.ObservableString ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(com.lorririx.library.bean.ObservableString ViewModelAngle, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and gets a pass of its own, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        int viewModelResAnimGet = 0;
        com.dorbero.battery_990009.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelButtonTextGet = null;
        com.lorririx.library.bean.ObservableString viewModelHint = null;
        int viewModelStatuGet = 0;
        // All locals start at null, 0 or false, and a null view model leaves them so: null texts,
        // resource ids of 0, and INVISIBLE back and retry views.
        com.dorbero.battery_990009.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCancelCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRepeatCommand = null;
        int viewModelResDrawGet = 0;
        int viewModelStatuGetInt3ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAngleGet = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        com.lorririx.library.bean.ObservableString viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelResDraw = null;
        boolean viewModelStatuGetInt0 = false;
        int viewModelStatuGetInt0ViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelStatuGetInt3 = false;
        com.lorririx.library.bean.ObservableString viewModelAngle = null;
        androidx.databinding.ObservableInt viewModelResAnim = null;

        // 0x1fd is every bit except 0x2, the toolbar bit; a change on the toolbar alone reads
        // nothing from the view model.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: a hint change sets 0x1, which matches 0x181 but not 0x184, so only the
            // status text is re-read and re-set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the slot 0 listener onto the current hint observable, so its later
                    // changes arrive through onFieldChange case 0. This is done even when the
                    // value is null.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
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


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The commands and the toolbar view model are plain reads, not observables, so they
            // are refreshed only for a new view model or a full invalidation (0x180).
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.getCancelCommand();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.repeatCommand
                    viewModelRepeatCommand = viewModel.getRepeatCommand();
            }
            // resDraw and resAnim share one mask (0x198) because both feed the single setAnimation
            // call below; a change to either one re-reads both.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resDraw
                        viewModelResDraw = viewModel.getResDraw();
                        // read viewModel.resAnim
                        viewModelResAnim = viewModel.getResAnim();
                    }
                    updateRegistration(3, viewModelResDraw);
                    updateRegistration(4, viewModelResAnim);


                    if (viewModelResDraw != null) {
                        // read viewModel.resDraw.get()
                        viewModelResDrawGet = viewModelResDraw.get();
                    }
                    if (viewModelResAnim != null) {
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


                    // statu defaults to 0 when absent. Example: statu 0 hides both back and retry,
                    // 3 shows both, and any other value such as 1 shows back and hides retry.
                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }

                        // read (viewModel.statu.get()) != 0
                        viewModelStatuGetInt0 = (viewModelStatuGet) != 0;
                        // read (viewModel.statu.get()) == 3
                        viewModelStatuGetInt3 = (viewModelStatuGet) == 3;
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelStatuGetInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelStatuGetInt3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read (viewModel.statu.get()) != 0 ? View.VISIBLE : View.INVISIBLE
                        viewModelStatuGetInt0ViewVISIBLEViewINVISIBLE = viewModelStatuGetInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                        // read (viewModel.statu.get()) == 3 ? View.VISIBLE : View.INVISIBLE
                        viewModelStatuGetInt3ViewVISIBLEViewINVISIBLE = viewModelStatuGetInt3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.angle
                        viewModelAngle = viewModel.getAngle();
                    }
                    updateRegistration(6, viewModelAngle);


                    if (viewModelAngle != null) {
                        // read viewModel.angle.get()
                        viewModelAngleGet = viewModelAngle.get();
                    }
            }
        }
        // The back and retry views get their click handlers from the cancel and repeat commands.
        // The toolbar view model goes to the included binding, which applies it in its own pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBackTv, viewModelCancelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mRetryTv, viewModelRepeatCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mBackTv gets its text, its click command and its visibility under three separate
            // masks, so each of them refreshes on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackTv, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBackTv.setVisibility(viewModelStatuGetInt0ViewVISIBLEViewINVISIBLE);
            this.mRetryTv.setVisibility(viewModelStatuGetInt3ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Sets the circle image from the drawable and animation resource ids together; either
            // id is 0 when the view model or its observable is null.
            com.lorririx.library.binding.image.ViewAdapter.setAnimation(this.mCircleIv, viewModelResDrawGet, viewModelResAnimGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPercentageTv, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusTv, viewModelHintGet);
        }
        // Runs the toolbar binding's pending pass after this one, so a toolbar view model set
        // above is applied in the same pass.
        executeBindingsOn(lay);
    }
}
