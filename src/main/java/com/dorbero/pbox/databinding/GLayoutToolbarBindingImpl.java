/*
 * Keeps the views of a toolbar layout in step with a ToolbarViewModel. The constructor maps seven
 * views from the inflated root. setToolbarViewModel stores the model, and executeBindings copies
 * the model's observable texts, icons and visibilities, plus four click commands, onto those
 * views. The shared state is the long bit set mDirtyFlags: each of the eleven observables owns one
 * bit from 0x1 to 0x400, 0x800 marks a new model and 0x1000 marks a full refresh. An observable
 * change reaches onFieldChange, which sets its bit; the binding framework then calls
 * executeBindings, which takes and clears the bits and updates only the affected views.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.BR;

/**
 * The casts in onFieldChange from Object to ObservableField<String> and ObservableField<Integer>
 * are unchecked generic casts, and this annotation silences that warning.
 */
@SuppressWarnings("unchecked")
public class GLayoutToolbarBindingImpl extends GLayoutToolbarBinding  {

    /**
     * Null because the layout has no nested binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because mapBindings needs to capture no views by id beyond the bound ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 and the fields below hold the views found at the same index in the mapBindings
     * array. Index 2 is the left icon, whose click runs the model's backOnClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Index 3 shows the model's titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Index 4 shows titleSecondText and is set to GONE whenever that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Index 6 shows rightText and runs rightTextOnClick when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public GLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of the 7 bound views, indices 0 to 6,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Indices in bindings: 0 toolbar, 1 left text, 2 left icon, 3 title, 4 second title, 5 right
     * icon, 6 right text.
     */
    private GLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local field slots match the eleven observables registered in executeBindings and
        // dispatched in onFieldChange. The index-5 ImageView and the index-0 Toolbar go to the
        // base class, and the rest are kept here.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the tag each view carried for mapBindings to find it, once that view has been
        // captured.
        this.btn1.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues a first full pass so every view is filled before the model is ever set. With no
        // model, texts become null and visibilities 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000, rather than OR-ing it, loses nothing, because 0x1000 is part
                // of every mask tested in executeBindings, so all blocks run anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as long as any bit, from an observable, a new model or a full refresh, has not yet
        // been consumed by executeBindings.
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
        // Only the toolbarViewModel id is accepted. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.pbox.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.pbox.view.ToolbarViewModel ToolbarViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads the new model.
        // executeBindings takes a local copy and never locks around this field.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x800 is in every mask in executeBindings, so a new model, including null,
            // refreshes all views, re-registers all observables and re-reads the click commands.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding's own toolbarViewModel property that it changed. This is
        // separate from updating the views.
        notifyPropertyChanged(BR.toolbarViewModel);
        // Views change only when the scheduled executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Any slot outside 0 to 10 is ignored and requests no rebind.
        return false;
    }
    /**
     * Every handler below follows the same pattern: on BR._all it ORs in its slot's bit, 1 shifted
     * left by the slot number. For example, slot 3, leftIcon, sets 0x8 and slot 10 sets 0x400.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // ObservableInt and ObservableField report a set() with BR._all. Any other fieldId leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the visibility of the whole toolbar root.
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, or one of its observables, is
        // null: null text, safeUnbox giving 0 for icons, and visibility 0, which is View.VISIBLE.
        java.lang.String toolbarViewModelLeftTextGet = null;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        boolean toolbarViewModelTitleSecondTextIsEmpty = false;
        int toolbarViewModelLeftTextVisibleObservableInt0 = 0;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableInt0 = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        int toolbarViewModelRightIconVisibleObservableInt0 = 0;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableInt0 = 0;
        // Local copy, so the whole pass works against one model even if setToolbarViewModel runs
        // at the same time.
        com.dorbero.pbox.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        int toolbarViewModelToolbarVisibleObservableInt0 = 0;
        java.lang.Integer toolbarViewModelRightIconGetAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelLeftIconOnClick = null;
        int toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Integer toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelLeftTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

        // 0x1fff covers all thirteen bits, 0x1 through 0x1000. Any set bit means at least one
        // value has to be read from the model.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1800 plus one observable bit. For example, 0x1801 reads
            // rightIconVisibleObservable on a full refresh, a new model, or when that observable
            // alone changed.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Moves the slot-0 listener to the observable just read, or drops it when that
                    // is null, so later set() calls land in onFieldChange slot 0.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableInt0 = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftText
                        toolbarViewModelLeftText = toolbarViewModel.leftText;
                    }
                    updateRegistration(1, toolbarViewModelLeftText);


                    if (toolbarViewModelLeftText != null) {
                        // read toolbarViewModel.leftText.get()
                        toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableInt0 = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(3, toolbarViewModelLeftIcon);


                    // A null Integer is kept here, and safeUnbox below turns it into 0 before it
                    // goes to setRes.
                    if (toolbarViewModelLeftIcon != null) {
                        // read toolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.leftIcon.get())
                    toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The four click commands are plain fields, not observables. They are re-read only on
            // a new model or a full refresh, so replacing a command on the same model reaches the
            // views only after setToolbarViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelLeftIconOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.leftTextOnClick
                        toolbarViewModelLeftTextOnClick = toolbarViewModel.leftTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                    }
                    // Slot 4, so a set() on titleSecondText raises bit 0x10 and re-runs this
                    // block.
                    updateRegistration(4, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read toolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                    toolbarViewModelTitleSecondTextIsEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                // Records which side of the GONE or VISIBLE choice was taken, in the local copy of
                // the flags only.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(toolbarViewModelTitleSecondTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE = toolbarViewModelTitleSecondTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableInt0 = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(6, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                    updateRegistration(7, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read toolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIcon.get())
                    toolbarViewModelRightIconGetAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(8, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    // Slot 9, so a set() on toolbarVisibleObservable raises 0x200 and updates only
                    // the toolbar's visibility below.
                    updateRegistration(9, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableInt0 = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(10, toolbarViewModelLeftTextVisibleObservable);


                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableInt0 = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
        }
        // From here the values read above are applied to the views. Each view uses the same mask
        // as the read that produced its value, so only views whose inputs changed are touched. For
        // example, leftText.set("Back") sets 0x2, and only the text of mboundView1 is updated.
        if ((dirtyFlags & 0x1801L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // With a null model all four commands are null and are handed to onClickCommand that
            // way.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelLeftTextOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, toolbarViewModelLeftIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Gets the unboxed right-icon value, 0 when the model or its icon is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, toolbarViewModelRightIconGetAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelLeftTextGet);
        }
        // 0x1c00 is 0x1000, 0x800 and 0x400, the left-text visibility bit.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftTextVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView2.setVisibility(toolbarViewModelLeftIconVisibleObservableInt0);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView2, toolbarViewModelLeftIconAndroidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        // Text and visibility of the second title change together, both driven by bit 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            this.mboundView4.setVisibility(toolbarViewModelTitleSecondTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView6.setVisibility(toolbarViewModelRightTextVisibleObservableInt0);
        }
        // Uses bit 0x200. Its value comes from toolbarVisibleObservable and is applied to the
        // toolbar root.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
