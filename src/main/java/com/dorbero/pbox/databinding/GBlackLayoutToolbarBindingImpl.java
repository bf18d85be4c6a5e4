/*
 * Keeps a toolbar layout's seven views in step with a ToolbarViewModel through a bitmask of dirty
 * flags. Setting the view model or calling invalidateAll marks bits in mDirtyFlags and requests a
 * rebind. Each of the model's eleven observable fields is registered in executeBindings and
 * reports changes through onFieldChange, whose handlers set that field's own bit. executeBindings
 * then takes and clears the mask under the instance lock, reads only the model fields whose bits
 * are set, and writes text, visibility, image resources and click commands to the matching views.
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.BR;

/**
 * Views are taken from the array returned by mapBindings by position. Index 0 is the toolbar and
 * index 5 is btn1. Indexes 1, 2, 3, 4 and 6 become the mboundView fields with the same number.
 */
public class GBlackLayoutToolbarBindingImpl extends GBlackLayoutToolbarBinding {

    /**
     * Both tables stay null, and the public constructor hands them to mapBindings unchanged. The
     * layout is therefore mapped with no include table and no id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView1 shows leftText and runs the left-text command. mboundView2 shows the left icon
     * and runs the back command. mboundView3 shows titleText, mboundView4 shows titleSecondText,
     * and mboundView6 shows rightText and runs the right-text command. Each is assigned once in
     * the constructor.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks root and returns an array of seven entries, one for each binding index
     * from 0 to 6. The private constructor then casts and stores them.
     */
    public GBlackLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GBlackLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots. It matches localFieldId 0 to 10 in
        // onFieldChange and the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 11
            , (ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The tag of each bound view is cleared once mapBindings has located it, because the
        // binding now reaches every view through a field.
        this.btn1.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        // invalidateAll comes after every field is assigned, so the first executeBindings pass
        // never meets an unset view. It also replaces the all-ones start value of mDirtyFlags,
        // which the field initializer set before this body ran, with 0x1000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding's own toolbarViewModel property are told first. The
        // requestRebind call then schedules executeBindings to apply the new model.
        notifyPropertyChanged(BR.toolbarViewModel);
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
        return false;
    }
    /**
     * Each handler below sets only its own bit, 1 shifted left by its slot number, and does so
     * only when fieldId equals BR._all. It returns true when it marked new dirty work, and false
     * when the change is ignored and no bit is set.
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
    /**
     * Slot 6 maps to 0x40 (1 shifted left by 6). executeBindings then tests it through mask 0x1840
     * both when reading titleText and when writing mboundView3.
     */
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
    private boolean onChangeToolbarViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 uses bit 0x400, the highest field bit, because 0x800 and 0x1000 belong to the model
     * and to invalidateAll. Adding a slot would mean moving those two bits and every mask that
     * contains them.
     */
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
        // The mask is copied and cleared in one synchronized step. A field change that arrives
        // while views are being written sets a fresh bit for a later pass, instead of being wiped
        // out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model reference is read once, so a setToolbarViewModel call made during this pass
        // cannot mix fields from two models in one update.
        com.dorbero.pbox.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // Locals start at null, 0 or false. A local whose read block is skipped keeps that
        // default, but the write that would use it is skipped as well.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconInt0 = 0;
        com.lorririx.library.command.BindingCommand rightTextOnClickAndroidxDatabindingViewAdapterBindingCommand = null;
        java.lang.String toolbarViewModelLeftTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet = 0;
        int titleSecondTextVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.lorririx.library.command.BindingCommand rightIconOnClickAndroidxDatabindingViewAdapterBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        com.lorririx.library.command.BindingCommand leftTextOnClickAndroidxDatabindingViewAdapterBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        com.lorririx.library.command.BindingCommand backOnClickAndroidxDatabindingViewAdapterBindingCommand = null;
        boolean titleSecondTextIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservableGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftText = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservableGet = 0;

        // 0x1fff covers bits 0 to 12. When none of them is set, no model field is read or
        // registered.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one field bit plus 0x1800, the model and invalidate bits; here 0x1801
            // carries bit 0 for rightIconVisibleObservable. The observable the model currently
            // holds is registered in slot 0 before its value is read, so its later changes reach
            // onFieldChange case 0.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                        }
                        updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read ToolbarViewModel.rightIconVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                        }
            }
            // For example, a leftText change sets bit 0x2, so dirtyFlags is 0x2. Then 0x2 & 0x1802
            // is 0x2 and this block runs, while 0x2 & 0x1801 and 0x2 & 0x1800 are 0. The other
            // reads and the click-command writes are therefore skipped.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftText
                            toolbarViewModelLeftText = toolbarViewModel.leftText;
                        }
                        updateRegistration(1, toolbarViewModelLeftText);


                        if (toolbarViewModelLeftText != null) {
                            // read ToolbarViewModel.leftText.get()
                            toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightTextVisibleObservable
                            toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                        }
                        updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                        if (toolbarViewModelRightTextVisibleObservable != null) {
                            // read ToolbarViewModel.rightTextVisibleObservable.get()
                            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                        }
            }
            // safeUnbox turns a null Integer into 0, so a missing model, a null leftIcon field or
            // a null stored value all give 0 here.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftIcon
                            toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                        }
                        updateRegistration(3, toolbarViewModelLeftIcon);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.leftIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon != null ? toolbarViewModelLeftIcon.get() : null);
            }
            // The four click commands are plain fields with no registration slot, so they are read
            // only when bit 0x800 or 0x1000 is set. Reassigning one of them on the same model is
            // not picked up until setToolbarViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x1800L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightTextOnClick
                            rightTextOnClickAndroidxDatabindingViewAdapterBindingCommand = toolbarViewModel.rightTextOnClick;
                            // read ToolbarViewModel.backOnClick
                            backOnClickAndroidxDatabindingViewAdapterBindingCommand = toolbarViewModel.backOnClick;
                            // read ToolbarViewModel.leftTextOnClick
                            leftTextOnClickAndroidxDatabindingViewAdapterBindingCommand = toolbarViewModel.leftTextOnClick;
                            // read ToolbarViewModel.rightIconOnClick
                            rightIconOnClickAndroidxDatabindingViewAdapterBindingCommand = toolbarViewModel.rightIconOnClick;
                        }
            }
            // Visibility here is derived from the text rather than from an observable of its own.
            // If get() returns null, the view becomes View.GONE, and a value such as "abc" gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.titleSecondText
                            toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                        }
                        updateRegistration(4, toolbarViewModelTitleSecondText);


                        if (toolbarViewModelTitleSecondText != null) {
                            // read ToolbarViewModel.titleSecondText.get()
                            toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                        }


                        // read android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get())
                        titleSecondTextIsEmpty = android.text.TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(titleSecondTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ? View.GONE : View.VISIBLE
                        titleSecondTextVisibility = titleSecondTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            // As with the other visibility slots, the int is passed to setVisibility unchanged.
            // When the observable is null the local stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable
                            toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                        }
                        updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);


                        if (toolbarViewModelLeftIconVisibleObservable != null) {
                            // read ToolbarViewModel.leftIconVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.titleText
                            toolbarViewModelTitleText = toolbarViewModel.titleText;
                        }
                        updateRegistration(6, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read ToolbarViewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
            }
            // As with leftIcon, a null anywhere along the path becomes 0 before setRes receives
            // it.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightIcon
                            toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                        }
                        updateRegistration(7, toolbarViewModelRightIcon);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ToolbarViewModel.rightIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconInt1 = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIcon != null ? toolbarViewModelRightIcon.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.rightText
                            toolbarViewModelRightText = toolbarViewModel.rightText;
                        }
                        updateRegistration(8, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read ToolbarViewModel.rightText.get()
                            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                        }
            }
            // The whole toolbar's visibility comes from slot 9. Because View.VISIBLE is 0, the
            // toolbar stays shown when the model or this observable is null.
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable
                            toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                        }
                        updateRegistration(9, toolbarViewModelToolbarVisibleObservable);


                        if (toolbarViewModelToolbarVisibleObservable != null) {
                            // read ToolbarViewModel.toolbarVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservableGet = toolbarViewModelToolbarVisibleObservable.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (toolbarViewModel != null) {
                            // read ToolbarViewModel.leftTextVisibleObservable
                            toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                        }
                        updateRegistration(10, toolbarViewModelLeftTextVisibleObservable);


                        if (toolbarViewModelLeftTextVisibleObservable != null) {
                            // read ToolbarViewModel.leftTextVisibleObservable.get()
                            androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                        }
            }
        }
        // The writes start here. Each one uses the same mask as the read that produced its value,
        // so a view is touched only when its source bit, the model bit or the invalidate bit is
        // set.
        if ((dirtyFlags & 0x1801L) != 0) {

            // btn1 gets the int from rightIconVisibleObservable without any check. The model must
            // therefore hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btn1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // All four commands are rebound together under 0x1800, and with a null model each view
            // receives a null command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, rightIconOnClickAndroidxDatabindingViewAdapterBindingCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, leftTextOnClickAndroidxDatabindingViewAdapterBindingCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, backOnClickAndroidxDatabindingViewAdapterBindingCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, rightTextOnClickAndroidxDatabindingViewAdapterBindingCommand);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconInt1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Text and visibility of mboundView1 depend on separate bits, 0x2 and 0x400. A text
            // change therefore does not reapply visibility, and a visibility change does not reset
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftIconInt0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Text and visibility of mboundView4 share bit 0x10 because both come from
            // titleSecondText, so one change updates them together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelTitleSecondTextGet);
            this.mboundView4.setVisibility(titleSecondTextVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // mboundView6 shows rightText under bit 0x100 and takes its visibility from bit 0x4.
            // The two can change independently.
            this.mboundView6.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The toolbar's visibility is written last, under 0x1a00. Its child views are still
            // updated while it is hidden.
            this.toolbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservableGet);
        }
    }
    /**
     * Bits 0 to 10 match the slots of onFieldChange, bit 11 is set by setToolbarViewModel and bit
     * 12 by invalidateAll. The all-ones start value is overwritten in the constructor before its
     * first rebind request.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
        flag 1 (0x2L): toolbarViewModel.leftText
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.leftIcon
        flag 4 (0x10L): toolbarViewModel.titleSecondText
        flag 5 (0x20L): toolbarViewModel.leftIconVisibleObservable
        flag 6 (0x40L): toolbarViewModel.titleText
        flag 7 (0x80L): toolbarViewModel.rightIcon
        flag 8 (0x100L): toolbarViewModel.rightText
        flag 9 (0x200L): toolbarViewModel.toolbarVisibleObservable
        flag 10 (0x400L): toolbarViewModel.leftTextVisibleObservable
        flag 11 (0x800L): toolbarViewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ?     View.GONE : View.VISIBLE
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(ToolbarViewModel.titleSecondText.get()) ?     View.GONE : View.VISIBLE
    flag mapping end*/
}
