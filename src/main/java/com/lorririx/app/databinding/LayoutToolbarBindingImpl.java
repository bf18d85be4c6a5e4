/*
 * Binds a toolbar layout to a ToolbarViewModel. The constructor maps the inflated views into
 * fields, and each of the model's nine observables is watched in its own registration slot. A
 * change there only sets a bit in mDirtyFlags. A later executeBindings pass takes and clears those
 * bits, re-reads only the model fields whose bit is set, or all of them when the model bit 0x200
 * or the full-invalidate bit 0x400 is set, and pushes the values into the icons, texts and
 * Toolbar. Every write to mDirtyFlags happens under the binding's own lock, so a bit raised during
 * a pass is kept for the next one.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding: a Toolbar and an ImageView are held by the superclass, and the four private
 * fields below hold views reachable only through this class.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * No included layouts, so mapBindings binds nothing beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view kept here is found through its binding tag in slots 0–5, not by an
     * id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title text, filled from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Second title line, shown only while its text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Right-side text whose visibility, text and click command all come from the model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and returns a 6-slot array indexed by each view's binding tag; slots
     * 0 and 4 go to the superclass as a Toolbar and an ImageView.
     */
    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registration slots, one for each case 0–8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags removes the binding markers set at inflation so the views' tag
        // property is free again.
        this.btn1.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Replaces the initial all-ones mask with the single full-invalidate bit and schedules the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x400 is set, but every mask tested in executeBindings contains it, so a full
        // pass re-reads the model and rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind coalesces calls, so several invalidations before the next frame lead to
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings zeroes the mask as it starts, so this turns
        // false once a pass has begun.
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
        // Variable id 3 is the only one accepted; any other id returns false and changes nothing.
        // A non-null value of another type fails the cast with ClassCastException, while null is
        // accepted and clears the model.
        if (3 == variableId) {
            setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.lorririx.app.view.ToolbarViewModel ToolbarViewModel) {
        // The reference is stored before the bit is raised so the pass that sees 0x200 reads the
        // new model.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so the next pass re-reads all nine observables and
            // three commands and moves slots 0–8 to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable registered in slot localFieldId reports a change. Each case
        // casts to the type registered in that slot and maps slot n to bit 1<<n; for example slot
        // 5 (titleText) becomes bit 0x20. A true result makes the library schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableInt and ObservableField report from
     * set(); only that id raises the bit, and any other id returns false with no rebind. Slot 0
     * maps to bit 0x1, so the next pass only resets btn1's visibility (mask 0x601).
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2; the next pass only resets mboundView5's visibility (mask 0x602).
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4; the next pass only reloads mboundView1's image (mask 0x604).
     */
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8; the next pass rewrites both the text and the visibility of
     * mboundView3 (mask 0x608).
     */
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10; the next pass only resets mboundView1's visibility (mask 0x610).
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20; the next pass only rewrites the title in mboundView2 (mask 0x620).
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40; the next pass only reloads btn1's image (mask 0x640).
     */
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80; the next pass only rewrites mboundView5's text (mask 0x680).
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100; the next pass only resets the Toolbar's visibility (mask 0x700).
     */
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * A bind pass reads model values in one phase and writes views in a second, and each block is
     * guarded by the trigger bit plus 0x200 and 0x400. For example, after rightText.set() only
     * 0x80 is set, so only the 0x680 read and the setText on mboundView5 run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to zero under the lock keeps any bit raised by another thread during
        // the pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the model, a field or a value is null: 0 for visibility ints (that
        // is View.VISIBLE), null for texts and null for commands.
        int toolbarViewModelRightIconVisibleObservableInt = 0;
        int toolbarViewModelRightTextVisibleObservableInt = 0;
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<Integer> toolbarViewModelLeftIcon = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        int toolbarViewModelTitleSecondTextTextViewAndroidVISIBLEToolbarViewModelTitleSecondTextGetIsEmptyViewVISIBLEGONE = 0;
        boolean textUtilsIsEmptyToolbarViewModelTitleSecondTextGet = false;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<Integer> toolbarViewModelRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelToolbarVisibleObservableInt = 0;
        int toolbarViewModelLeftIconVisibleObservableInt = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClickcomStormLibraryCommandBindingCommandObject = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClickcomStormLibraryCommandBindingCommandObject = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClickcomStormLibraryCommandBindingCommandObject = null;

        // 0x7ff covers bits 0–10; with none of them set no read happens, and every write mask
        // below also misses.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs on full invalidation (0x400), a new model (0x200) or a change of
            // rightIconVisibleObservable (0x1).
            if ((dirtyFlags & 0x601L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Registering even when the observable is null drops the listener on the
                    // previous model's observable, so an old model can no longer trigger rebinds
                    // here.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableInt = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableInt = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // leftIcon holds an Integer; a null model, field or value all end as 0 through
            // safeUnbox, and that 0 is what setRes receives.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);


                    if (toolbarViewModelLeftIcon != null) {
                        // read ToolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet);
            }
            // The three click commands are plain fields with no observable slot, so they are
            // re-read only on a new model or a full invalidation (mask 0x600). Assigning a new
            // command on the same model does not reach the views.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClickcomStormLibraryCommandBindingCommandObject = toolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.backOnClick
                        toolbarViewModelBackOnClickcomStormLibraryCommandBindingCommandObject = toolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClickcomStormLibraryCommandBindingCommandObject = toolbarViewModel.rightIconOnClick;
                    }
            }
            // TextUtils.isEmpty is true for null or "", which makes mboundView3 GONE. A text such
            // as "A" makes it VISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read ToolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                    textUtilsIsEmptyToolbarViewModelTitleSecondTextGet = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(textUtilsIsEmptyToolbarViewModelTitleSecondTextGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                    toolbarViewModelTitleSecondTextTextViewAndroidVISIBLEToolbarViewModelTitleSecondTextGetIsEmptyViewVISIBLEGONE = textUtilsIsEmptyToolbarViewModelTitleSecondTextGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableInt = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read ToolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            // Same Integer-to-int path as leftIcon, so a missing right icon reaches setRes as 0.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read ToolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read ToolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            // An ObservableInt that was never set reads 0, which leaves the Toolbar visible.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (toolbarViewModel != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableInt = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
        }
        // Each write block reuses the mask of its read block, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            // The model's int is used as-is as a View visibility constant.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableInt);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Visibility and text both come from the same single read of titleSecondText.
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextTextViewAndroidVISIBLEToolbarViewModelTitleSecondTextGetIsEmptyViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
        }
        // btn1 takes its image from rightIcon here and its click command from rightIconOnClick
        // further down.
        if ((dirtyFlags & 0x640L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        // All three commands are rebound together: btn1 to rightIconOnClick, mboundView1 to
        // backOnClick, and mboundView5 to rightTextOnClick.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClickcomStormLibraryCommandBindingCommandObject);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClickcomStormLibraryCommandBindingCommandObject);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClickcomStormLibraryCommandBindingCommandObject);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        // Shows or hides the whole Toolbar from toolbarVisibleObservable.
        if ((dirtyFlags & 0x700L) != 0) {

            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.rightTextVisibleObservable
        flag 2 (0x4L): toolbarViewModel.leftIcon
        flag 3 (0x8L): toolbarViewModel.titleSecondText
        flag 4 (0x10L): toolbarViewModel.leftIconVisibleObservable
        flag 5 (0x20L): toolbarViewModel.titleText
        flag 6 (0x40L): toolbarViewModel.rightIcon
        flag 7 (0x80L): toolbarViewModel.rightText
        flag 8 (0x100L): toolbarViewModel.toolbarVisibleObservable
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): !TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
    flag mapping end*/
}
