/*
 * Binds a ToolbarViewModel to a toolbar layout made of a Toolbar, a clickable back container, left
 * text, a title, a second title, a right ImageView and right text. Changes arrive in two ways: the
 * whole model is replaced through setToolbarViewModel or setVariable, or one of its observable
 * fields fires a listener. Each source ORs its own bit into the shared mDirtyFlags under this
 * object's lock. executeBindings later takes and clears those bits, re-reads only the affected
 * fields, re-registers their listeners and pushes the values into the views. For each field, its
 * listener slot n, its onFieldChange case n and its dirty bit 1 shifted left by n must stay
 * aligned.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class XLayoutToolbarBindingImpl extends XLayoutToolbarBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding index tags, and no
     * included layouts are expected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public XLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven tagged views, indices 0 to 6, into an array for the private
        // constructor, so the indices used there must match the tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private XLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of listener slots, one for each observable field registered in
        // executeBindings (slots 0 through 9); index 5 becomes the right ImageView btn1 and index
        // 0 the root Toolbar.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Each view's binding-index tag is cleared once the view is held in a field, since
        // mapBindings no longer needs it.
        this.btn1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll comes last so the
        // first pass runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // Only variable id 3 is handled, the same id that setToolbarViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: toolbarViewModel variable id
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
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        // Asks the base class to schedule executeBindings instead of updating the views here.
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
                return onChangeToolbarViewModelTitleSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelLeftBackVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for fieldId 0, the whole-value change an ObservableInt or ObservableField
     * reports; other ids return false and leave the flags alone. Returning true tells the base
     * class a rebind is needed. Bit 0x1 later re-reads rightIconVisibleObservable and updates only
     * btn1's visibility.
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
     * Bit 0x2 later re-reads leftText and sets only mboundView2's text.
     */
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later updates only mboundView6's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later updates both mboundView4's text and its visibility, since the visibility
     * depends on the same text.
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
     * Bit 0x10 later sets only mboundView3's text.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later re-reads rightIcon and sets btn1's image through setRes.
     */
    private boolean onChangeToolbarViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later sets only mboundView6's text.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later updates only mboundView1's visibility.
     */
    private boolean onChangeToolbarViewModelLeftBackVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftBackVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later updates the Toolbar's own visibility.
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
     * Bit 0x200 later updates only mboundView2's visibility.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass then works only on the
        // copy. A change arriving mid-pass sets fresh bits and is picked up by a later pass rather
        // than lost. Example: titleText.set fires slot 4, the copy is 0x10, only mask 0xc10
        // matches, and only mboundView3 is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setToolbarViewModel cannot switch
        // models partway through the pass.
        com.lorririx.app.view.ToolbarViewModel mToolbarViewModel = this.mToolbarViewModel;
        // Locals start at null or 0. A null model or a null observable therefore yields null text
        // and visibility 0, which equals View.VISIBLE.
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelLeftTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelLeftTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        int toolbarViewModelLeftBackVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftBackVisibleObservable = null;
        int toolbarViewModelToolbarVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleSecondTextGetJavaLangStringEmpty = false;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;

        // 0xfff covers bits 0 through 11. If none is set, nothing is read, and the write phase
        // below also does nothing, because every one of its masks lies within that range.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 for a new model and 0x800 for
            // invalidateAll: 0xc01 = 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = mToolbarViewModel.rightIconVisibleObservable;
                    }
                    // updateRegistration runs even when the observable is null, so a replaced or
                    // removed model stops feeding slot 0. Because it runs before get(), a change
                    // made after the read still raises bit 0x1.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.leftText
                        toolbarViewModelLeftText = mToolbarViewModel.leftText;
                    }
                    updateRegistration(1, toolbarViewModelLeftText);


                    if (toolbarViewModelLeftText != null) {
                        // read toolbarViewModel.leftText.get()
                        toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = mToolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // The four click commands are plain fields with no listener slot. They are re-read
            // only when the whole model is set or everything is invalidated (0xc00), so assigning
            // a new command on the same model reaches the views only then.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = mToolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = mToolbarViewModel.backOnClick;
                        // read toolbarViewModel.leftTextOnClick
                        toolbarViewModelLeftTextOnClick = mToolbarViewModel.leftTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = mToolbarViewModel.rightIconOnClick;
                    }
            }
            // TextUtils.isEmpty is true for null or a zero-length string, so a null model, a null
            // field and "" all make mboundView4 GONE below.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = mToolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read toolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }


                    // read TextUtils.isEmpty(toolbarViewModel.titleSecondText.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleSecondTextGetJavaLangStringEmpty = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleSecondTextGetJavaLangStringEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = mToolbarViewModel.titleText;
                    }
                    updateRegistration(4, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so btn1 receives resource id 0 when the
            // model, rightIcon or its value is null.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = mToolbarViewModel.rightIcon;
                    }
                    updateRegistration(5, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read toolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = mToolbarViewModel.rightText;
                    }
                    updateRegistration(6, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.leftBackVisibleObservable
                        toolbarViewModelLeftBackVisibleObservable = mToolbarViewModel.leftBackVisibleObservable;
                    }
                    updateRegistration(7, toolbarViewModelLeftBackVisibleObservable);


                    if (toolbarViewModelLeftBackVisibleObservable != null) {
                        // read toolbarViewModel.leftBackVisibleObservable.get()
                        toolbarViewModelLeftBackVisibleObservableGet = toolbarViewModelLeftBackVisibleObservable.get();
                    }
            }
            // The toolbar and left-text masks read 0xd00 and 0xe00 because bits 0x100 and 0x200
            // share a hex digit with 0x400 and 0x800: 0x800 | 0x400 | 0x100 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = mToolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        toolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (mToolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = mToolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(9, toolbarViewModelLeftTextVisibleObservable);


                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
        }
        // In the write phase, each view is touched only when its group's bit is in the copy, using
        // the values from the read phase. setVisibility takes View.VISIBLE, INVISIBLE or GONE, so
        // the observable ints are expected to hold those constants.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btn1.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // With a null model, each of these four views receives a null command, because the
            // command locals start null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, toolbarViewModelLeftTextOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView1.setVisibility(toolbarViewModelLeftBackVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView2.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            // Example: titleSecondText "" or null gives GONE, while "Step 2" gives VISIBLE, so the
            // second line takes no space when there is nothing to show.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelTitleSecondTextGetJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView6.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The Toolbar is the root view, so a GONE value here hides the whole bar, including
            // all the views set above.
            this.toolbar.setVisibility(toolbarViewModelToolbarVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.leftText
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.titleSecondText
        flag 4 (0x10L): toolbarViewModel.titleText
        flag 5 (0x20L): toolbarViewModel.rightIcon
        flag 6 (0x40L): toolbarViewModel.rightText
        flag 7 (0x80L): toolbarViewModel.leftBackVisibleObservable
        flag 8 (0x100L): toolbarViewModel.toolbarVisibleObservable
        flag 9 (0x200L): toolbarViewModel.leftTextVisibleObservable
        flag 10 (0x400L): toolbarViewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? android.view.View.GONE : android.view.View.VISIBLE => VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(toolbarViewModel.titleSecondText.get()) ? android.view.View.GONE : android.view.View.VISIBLE => GONE
    flag mapping end*/
}
