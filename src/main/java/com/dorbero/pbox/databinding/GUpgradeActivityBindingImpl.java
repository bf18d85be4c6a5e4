/*
 * Binds an upgrade screen's views to an UpgradeViewModel. Four image views switch between the
 * complete and not_complete drawables, a text view shows the angle string, and the loading
 * indicator and mboundView4 swap visibility while the second step is upgrading. A click on
 * mboundView1 runs the connect command. Changes to observables reach onFieldChange, which sets a
 * bit in mDirtyFlags, and invalidateAll and setViewModel also set bits and request a rebind.
 * executeBindings later takes and clears those bits, reads only the affected model values,
 * re-registers the observables it read, writes the views, and runs the included toolbar binding
 * last.
 */
package com.dorbero.pbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class GUpgradeActivityBindingImpl extends GUpgradeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total: the root at 0, bound views at 1 to 7, and the included
        // toolbar layout at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar include is a child of the root view at index 0, and its binding lands in
        // bindings[8].
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {8},
            new int[] {com.dorbero.pbox.R.layout.g_layout_toolbar});
        // No view is found by resource id; all slots are filled from the layout's tags and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public GUpgradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-entry array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GUpgradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching ids 0 to 6 used in
        // onFieldChange and updateRegistration. bindings[8] is the toolbar binding and bindings[5]
        // the loading indicator.
        super(bindingComponent, root, 7
            , (com.dorbero.pbox.databinding.GLayoutToolbarBinding) bindings[8]
            , (com.lorririx.library.progress.AVLoadingIndicatorView) bindings[5]
            );
        // Registers the included toolbar binding as a child of this one, so it follows this
        // binding's rebinds.
        setContainedBinding(this.lay);
        // The tags only served to locate the views during mapping, so each bound view has its tag
        // cleared.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) matches no field, but every mask tested in executeBindings
                // (0x182, 0x184, 0x180, 0x188, 0x190, 0x1a0, 0x1c0) contains it, so all branches
                // run. It replaces the old value rather than OR-ing into it.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated as well, because its views are refreshed only through
        // executeBindingsOn(lay).
        lay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the toolbar still has pending bindings.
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
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.pbox.model.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.pbox.model.upgrade.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is in every executeBindings mask, so a new view model, even null,
            // refreshes every view. Example: dirty 0x80 & 0x182 = 0x80, so the first-step drawable
            // is recomputed.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that its viewModel property changed; the views
        // themselves update only on the requested rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding uses the same owner.
        lay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id given to updateRegistration in executeBindings: 0 the
        // toolbar, 1 to 5 the step booleans, 6 the angle. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLay((com.dorbero.pbox.databinding.GLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstCompletion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSecondUpgrading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSecondCompletion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsThirdCompletion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsFourthCompletion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLay(com.dorbero.pbox.databinding.GLayoutToolbarBinding Lay, int fieldId) {
        // Only a BR._all notification sets the bit. ObservableBoolean and ObservableField report a
        // changed value that way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask tested in executeBindings contains flag 0, so it keeps
                    // hasPendingBindings true until the next pass without re-reading any model
                    // value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstCompletion(androidx.databinding.ObservableBoolean ViewModelIsFirstCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondUpgrading(androidx.databinding.ObservableBoolean ViewModelIsSecondUpgrading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 drives both the loading indicator and mboundView4 visibility through
                    // mask 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondCompletion(androidx.databinding.ObservableBoolean ViewModelIsSecondCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsThirdCompletion(androidx.databinding.ObservableBoolean ViewModelIsThirdCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFourthCompletion(androidx.databinding.ObservableBoolean ViewModelIsFourthCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableField<java.lang.String> ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 6 is tested only by mask 0x1c0, which updates the angle text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsFirstCompletionViewMboundView2AndroidDrawableCompleteViewMboundView2AndroidDrawableNotComplete = null;
        androidx.databinding.ObservableBoolean viewModelIsSecondUpgrading = null;
        boolean viewModelIsSecondUpgradingGet = false;
        int viewModelIsSecondUpgradingMboundView5ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSecondCompletion = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelGetConnectCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstCompletion = null;
        androidx.databinding.ObservableBoolean viewModelIsThirdCompletion = null;
        androidx.databinding.ObservableBoolean viewModelIsFourthCompletion = null;
        com.dorbero.pbox.view.ToolbarViewModel viewModelToolbarViewModel = null;
        android.graphics.drawable.Drawable viewModelIsSecondCompletionViewMboundView4AndroidDrawableCompleteViewMboundView4AndroidDrawableNotComplete = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAngle = null;
        // mViewModel is read once into a local, so every read in this pass uses the same instance.
        com.dorbero.pbox.model.upgrade.UpgradeViewModel viewModel = mViewModel;
        boolean viewModelIsSecondCompletionGet = false;
        int viewModelIsSecondUpgradingMboundView4ViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsFourthCompletionMboundView7AndroidDrawableCompleteViewMboundView7AndroidDrawableNotComplete = null;
        boolean viewModelIsThirdCompletionGet = false;
        java.lang.String viewModelAngleGet = null;
        boolean viewModelIsFourthCompletionGet = false;
        boolean viewModelIsFirstCompletionGet = false;
        android.graphics.drawable.Drawable viewModelIsThirdCompletionMboundView6AndroidDrawableCompleteViewMboundView6AndroidDrawableNotComplete = null;

        // Mask 0x1fe covers flags 1 to 8. If only flag 0 is set, no model value is read.
        if ((dirtyFlags & 0x1feL) != 0) {
            // 0x182 = flag 1, 7 or 8: the observable changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFirstCompletion
                        viewModelIsFirstCompletion = viewModel.isFirstCompletion();
                    }
                    // Ties this observable to local id 1 so its changes reach
                    // onChangeViewModelIsFirstCompletion. With a null view model it passes null,
                    // which drops any earlier listener for that id.
                    updateRegistration(1, viewModelIsFirstCompletion);


                    // If the view model or observable is null, the flag stays false and the
                    // not_complete drawable is shown.
                    if (viewModelIsFirstCompletion != null) {
                        // read viewModel.isFirstCompletion.get()
                        viewModelIsFirstCompletionGet = viewModelIsFirstCompletion.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsFirstCompletionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // The drawable is resolved through AppCompatResources with the target image
                    // view's own context.
                    viewModelIsFirstCompletionViewMboundView2AndroidDrawableCompleteViewMboundView2AndroidDrawableNotComplete = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsFirstCompletionGet ? R.drawable.complete : R.drawable.not_complete);
            }
            // 0x184 = flag 2, 7 or 8.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSecondUpgrading
                        viewModelIsSecondUpgrading = viewModel.isSecondUpgrading();
                    }
                    updateRegistration(2, viewModelIsSecondUpgrading);


                    // A null observable leaves the flag false, giving INVISIBLE for the loading
                    // indicator and VISIBLE for mboundView4. INVISIBLE keeps each view's layout
                    // space, so the two can overlap without shifting the layout.
                    if (viewModelIsSecondUpgrading != null) {
                        // read viewModel.isSecondUpgrading.get()
                        viewModelIsSecondUpgradingGet = viewModelIsSecondUpgrading.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsSecondUpgradingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isSecondUpgrading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSecondUpgradingMboundView5ViewVISIBLEViewINVISIBLE = ((viewModelIsSecondUpgradingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.isSecondUpgrading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsSecondUpgradingMboundView4ViewINVISIBLEViewVISIBLE = ((viewModelIsSecondUpgradingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x180 = flag 7 or 8 only. The toolbar model and connect command are plain reads with
            // no registration, so they refresh only when the view model is replaced or all is
            // invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getConnectCommand()
                        viewModelGetConnectCommand = viewModel.getConnectCommand();
                    }
            }
            // 0x188 = flag 3, 7 or 8, for the second step's drawable on mboundView4.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSecondCompletion
                        viewModelIsSecondCompletion = viewModel.isSecondCompletion();
                    }
                    updateRegistration(3, viewModelIsSecondCompletion);


                    if (viewModelIsSecondCompletion != null) {
                        // read viewModel.isSecondCompletion.get()
                        viewModelIsSecondCompletionGet = viewModelIsSecondCompletion.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsSecondCompletionGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelIsSecondCompletionViewMboundView4AndroidDrawableCompleteViewMboundView4AndroidDrawableNotComplete = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelIsSecondCompletionGet ? R.drawable.complete : R.drawable.not_complete);
            }
            // 0x190 = flag 4, 7 or 8, for the third step's drawable on mboundView6.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isThirdCompletion
                        viewModelIsThirdCompletion = viewModel.isThirdCompletion();
                    }
                    updateRegistration(4, viewModelIsThirdCompletion);


                    if (viewModelIsThirdCompletion != null) {
                        // read viewModel.isThirdCompletion.get()
                        viewModelIsThirdCompletionGet = viewModelIsThirdCompletion.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsThirdCompletionGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelIsThirdCompletionMboundView6AndroidDrawableCompleteViewMboundView6AndroidDrawableNotComplete = AppCompatResources.getDrawable(mboundView6.getContext(), viewModelIsThirdCompletionGet ? R.drawable.complete : R.drawable.not_complete);
            }
            // 0x1a0 = flag 5, 7 or 8, for the fourth step's drawable on mboundView7.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFourthCompletion
                        viewModelIsFourthCompletion = viewModel.isFourthCompletion();
                    }
                    updateRegistration(5, viewModelIsFourthCompletion);


                    if (viewModelIsFourthCompletion != null) {
                        // read viewModel.isFourthCompletion.get()
                        viewModelIsFourthCompletionGet = viewModelIsFourthCompletion.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsFourthCompletionGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelIsFourthCompletionMboundView7AndroidDrawableCompleteViewMboundView7AndroidDrawableNotComplete = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelIsFourthCompletionGet ? R.drawable.complete : R.drawable.not_complete);
            }
            // 0x1c0 = flag 6, 7 or 8. The angle text stays null if the view model or its field is
            // null.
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
        // View writes happen only after all reads. Each is guarded by the same mask as its read,
        // so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x180L) != 0) {

            this.lay.setToolbarViewModel(viewModelToolbarViewModel);
            // Wires the click on mboundView1 to the connect command; a null view model passes a
            // null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelGetConnectCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.loadingView.setVisibility(viewModelIsSecondUpgradingMboundView5ViewVISIBLEViewINVISIBLE);
            // mboundView4 takes its visibility from isSecondUpgrading here and its image from
            // isSecondCompletion further below.
            this.mboundView4.setVisibility(viewModelIsSecondUpgradingMboundView4ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsFirstCompletionViewMboundView2AndroidDrawableCompleteViewMboundView2AndroidDrawableNotComplete);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAngleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIsSecondCompletionViewMboundView4AndroidDrawableCompleteViewMboundView4AndroidDrawableNotComplete);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsThirdCompletionMboundView6AndroidDrawableCompleteViewMboundView6AndroidDrawableNotComplete);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsFourthCompletionMboundView7AndroidDrawableCompleteViewMboundView7AndroidDrawableNotComplete);
        }
        // The toolbar's bindings run last, after its toolbarViewModel has been set above in this
        // pass.
        executeBindingsOn(lay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lay
        flag 1 (0x2L): viewModel.isFirstCompletion
        flag 2 (0x4L): viewModel.isSecondUpgrading
        flag 3 (0x8L): viewModel.isSecondCompletion
        flag 4 (0x10L): viewModel.isThirdCompletion
        flag 5 (0x20L): viewModel.isFourthCompletion
        flag 6 (0x40L): viewModel.angle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
