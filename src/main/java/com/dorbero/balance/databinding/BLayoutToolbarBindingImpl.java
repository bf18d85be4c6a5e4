/*
 * Keeps the views of b_layout_toolbar in step with a ToolbarViewModel. A 64-bit dirty mask records
 * what changed: bit 9 for a new view model, bits 0 to 8 for its nine observables, bit 10 for a
 * full invalidate. Setters and observable callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads the changed properties, re-registers
 * listeners on the observables it read, and writes just the views whose bits are set. Every mask
 * tested there includes bits 9 and 10, so a new view model or invalidateAll refreshes all views.
 */
package com.dorbero.balance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.BR;

public class BLayoutToolbarBindingImpl extends BLayoutToolbarBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; mapBindings finds every bound view through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView1, mboundView2, mboundView3 and mboundView5 are bound views the layout does not
     * expose as public fields; each number is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public BLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root Toolbar, 1 the back ImageView, 2 the title TextView, 3
        // the second title TextView, 4 btn1 and 5 the right-hand TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one per ObservableInt or ObservableField of the
        // view model that this binding listens to; slots 0 to 8 match the cases of onFieldChange
        // and the first argument of each updateRegistration call.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // mapBindings found these views through their tags; each tag is cleared once the view is
        // held in a field.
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
        // Stores this binding on the root view, so DataBindingUtil.getBinding and later bind calls
        // on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 10 alone is enough, because every mask tested in
                // executeBindings contains it (0x600 covers bits 9 and 10).
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it at once;
        // executePendingBindings forces the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or observable callback until the
            // next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolbarViewModel is accepted; any other id returns false and changes nothing. A
        // value of another type fails the cast with a ClassCastException.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dorbero.balance.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dorbero.balance.view.ToolbarViewModel ToolbarViewModel) {
        // The field is written here, but views are only updated when executeBindings reads
        // mToolbarViewModel, so several calls before one rebind leave only the last value bound.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 9 is in every mask executeBindings tests, so a new view model, or null, re-reads
            // all nine observables and the three click commands and moves every listener to the
            // new objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies callbacks added to this binding with addOnPropertyChangedCallback that the
        // toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered in that slot; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets the dirty bit of its slot (slot n sets bit 1 << n; slot 0 sets
     * 0x1) and returns true so a rebind follows. Only BR._all counts, which is the id
     * ObservableInt and ObservableField send from set(); any other field id is ignored.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleSecondText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: titleText.set("Home") arrives as slot 5 and sets 0x20. The next executeBindings
     * finds 0x20 only in the 0x620 masks, so it re-reads titleText and sets mboundView2's text,
     * while every other view is left as it was.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when the view model or one of its observables is null: 0
        // for ints and null for Integer, String and command values.
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        java.lang.Integer toolbarViewModelLeftIconGet = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        boolean toolbarViewModelTitleSecondTextIsEmptyBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;

        // 0x7ff covers bits 0 to 10; the property reads below run only when at least one of them
        // is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block below pairs one observable's bit with bits 9 and 10: it runs when that
            // observable fired, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = mToolbarViewModel.rightIconVisibleObservable;
                    }
                    // Moves the listener in slot 0 onto the observable just read, dropping the one
                    // on the previous object; a null value leaves the slot without a listener, so
                    // later changes are not seen.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read ToolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = mToolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read ToolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIcon
                        toolbarViewModelLeftIcon = mToolbarViewModel.leftIcon;
                    }
                    updateRegistration(2, toolbarViewModelLeftIcon);


                    if (toolbarViewModelLeftIcon != null) {
                        // read ToolbarViewModel.leftIcon.get()
                        toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
                    }
            }
            // The click commands are plain fields, not observables, so no slot watches them; they
            // are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = mToolbarViewModel.rightTextOnClick;
                        // read ToolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = mToolbarViewModel.backOnClick;
                        // read ToolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = mToolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = mToolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read ToolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                    toolbarViewModelTitleSecondTextIsEmptyBoolean = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(toolbarViewModelTitleSecondTextIsEmptyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = mToolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read ToolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.titleText
                        toolbarViewModelTitleText = mToolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read ToolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = mToolbarViewModel.rightIcon;
                    }
                    updateRegistration(6, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read ToolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.rightText
                        toolbarViewModelRightText = mToolbarViewModel.rightText;
                    }
                    updateRegistration(7, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read ToolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mToolbarViewModel != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = mToolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read ToolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
        }
        // Both null and "" count as empty: a missing second title hides mboundView3 with GONE,
        // while a text such as "abc" is shown and makes the view VISIBLE.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleSecondTextGet);
            this.mboundView3.setVisibility(toolbarViewModelTitleSecondTextIsEmptyBoolean ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The ObservableInt's value goes straight to setVisibility; with no view model or no
            // observable it stays 0, which is View.VISIBLE.
            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // btn1 receives rightIconOnClick, mboundView1 backOnClick and mboundView5
            // rightTextOnClick; with no view model all three receive null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // safeUnbox turns a null Integer into 0 before setRes receives it, so a missing icon
            // value does not throw here.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIconGet));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The Toolbar is the root view, so this visibility applies to the whole layout.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the mask with 0x400
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 11 (0x800L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())?View.GONE:View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())?View.GONE:View.VISIBLE
    flag mapping end*/
}
