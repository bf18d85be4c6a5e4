/*
 * Binds a ToolbarViewModel to a toolbar layout of seven views, copying its observable texts,
 * visibility ints, icon resource and click commands onto those views. Changes are tracked as bits
 * in one dirty-flag word: each of ten observables sets its own bit through onFieldChange,
 * replacing the view model sets 0x400, and invalidateAll sets 0x800. executeBindings takes and
 * clears that word, then re-reads and re-applies only the groups whose bits are set. Each
 * observable is re-registered under a fixed slot number on every pass, so later changes to the
 * current instance arrive back in onFieldChange.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class XLayoutToolbar1BindingImpl extends XLayoutToolbar1Binding {

    /**
     * Both stay null and are passed to mapBindings, so no included layouts and no id-only views
     * are collected beyond the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 through 0x200 mark the ten observable slots 0 to 9, 0x400 marks a new view model
     * and 0x800 marks a full refresh. The constructor overwrites the initial -1 through
     * invalidateAll. Read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView titleSecondTextView;
    @NonNull
    private final android.widget.TextView leftTextView;
    @NonNull
    private final android.widget.LinearLayout leftLayout;
    @NonNull
    private final android.widget.TextView rightTextView;
    @NonNull
    private final android.widget.TextView titleTextView;

    /**
     * mapBindings gathers the layout's seven bound views into an array indexed 0 to 6, which the
     * private constructor unpacks by index.
     */
    public XLayoutToolbar1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private XLayoutToolbar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange and
        // the updateRegistration calls in executeBindings. Index 5 is passed up as the ImageView
        // and index 0 as the Toolbar.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                );
        // Clearing each tag after mapping leaves the view tags free for other use once the views
        // are held in fields.
        this.btn1.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.leftTextView = (android.widget.TextView) bindings[2];
        this.leftTextView.setTag(null);
        this.titleSecondTextView = (android.widget.TextView) bindings[4];
        this.titleSecondTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[6];
        this.rightTextView.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first executeBindings to apply every value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here because 0x800 is part of every mask in
            // executeBindings, so every block runs whatever other bits were pending.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change or invalidation and the next executeBindings, which resets
            // the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell the variable does not belong here.
        if (3 == variableId) {
            setToolbarViewModel((com.lorririx.app.view.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.lorririx.app.view.ToolbarViewModel ToolbarViewModel) {
        // The field is written before the bit is set, so the rebind triggered below reads the new
        // instance.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x400 is part of every mask, so all groups re-read from the new view model, and each
            // updateRegistration call moves its listener from the old observable to the new one.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id that setVariable accepts, notifying observers of this binding that the
        // variable itself changed.
        notifyPropertyChanged(3);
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
     * Only fieldId 0, which these observables report when their value is set, counts as a change.
     * Bit 0x1 drives only btn1's visibility.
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
     * Bit 0x2 refreshes only leftTextView's text.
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
     * Bit 0x4 refreshes only rightTextView's visibility.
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
     * Bit 0x8 refreshes titleSecondTextView's text together with its visibility, since that
     * visibility is derived from the same string.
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
     * Bit 0x10 refreshes only titleTextView's text.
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
     * Bit 0x20 refreshes only btn1's image resource.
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
     * Bit 0x40 refreshes only rightTextView's text.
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
     * Bit 0x80 refreshes only leftLayout's visibility.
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
     * Bit 0x100 refreshes only the toolbar's visibility.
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
     * Bit 0x200 refreshes only leftTextView's visibility.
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
        // Reads and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or an observable is null: 0
        // for ints, null for texts and commands.
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelBackOnClick = null;
        com.lorririx.library.command.BindingCommand toolbarViewModelLeftTextOnClick = null;
        java.lang.String toolbarViewModelTitleSecondTextGet = null;
        int toolbarViewModelTitleSecondTextVisibility = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        boolean toolboolTitleSecondText = false;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftBackVisibleObservable = 0;
        com.lorririx.library.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleSecondText = null;
        java.lang.String toolbarViewModelLeftTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservable = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        java.lang.Integer toolbarViewModelRightIconGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable = 0;
        androidx.databinding.ObservableInt toolbarViewModelLeftBackVisibleObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservable = 0;
        androidx.databinding.ObservableInt toolbarViewModelToolbarVisibleObservable = null;
        // One read of the field, so the whole pass works on a single view model even if
        // setToolbarViewModel runs on another thread meanwhile.
        com.lorririx.app.view.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0xfff covers every bit that can be set at this point, so the read phase is skipped only
        // when nothing is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one slot bit plus 0x400 and 0x800. For example, setting
            // rightIconVisibleObservable alone leaves dirtyFlags at 0x1, which passes this test
            // and the 0xc01 test below but no other block.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    // Called even with null, which drops any listener left in slot 0 from a
                    // previous view model.
                    updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                    // With a null observable the visibility stays 0, which setVisibility treats as
                    // VISIBLE.
                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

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
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // Click commands are plain fields with no observable slot, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {


                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextOnClick
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read toolbarViewModel.leftTextOnClick
                    toolbarViewModelLeftTextOnClick = toolbarViewModel.leftTextOnClick;
                    // read toolbarViewModel.rightIconOnClick
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleSecondText
                        toolbarViewModelTitleSecondText = toolbarViewModel.titleSecondText;
                    }
                    updateRegistration(3, toolbarViewModelTitleSecondText);


                    if (toolbarViewModelTitleSecondText != null) {
                        // read toolbarViewModel.titleSecondText.get()
                        toolbarViewModelTitleSecondTextGet = toolbarViewModelTitleSecondText.get();
                    }

                // isEmpty is true for both null and "", so a missing view model or observable also
                // hides the second title.
                toolboolTitleSecondText = TextUtils.isEmpty(toolbarViewModelTitleSecondTextGet);
            if((dirtyFlags & 0xc08L) != 0) {
                if(toolboolTitleSecondText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // hide the second title when it is empty
                toolbarViewModelTitleSecondTextVisibility = ((toolboolTitleSecondText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(4, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIcon
                        toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                    }
                    updateRegistration(5, toolbarViewModelRightIcon);


                    if (toolbarViewModelRightIcon != null) {
                        // read toolbarViewModel.rightIcon.get()
                        toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.rightIcon.get())
                androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelRightIconGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(6, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftBackVisibleObservable
                        toolbarViewModelLeftBackVisibleObservable = toolbarViewModel.leftBackVisibleObservable;
                    }
                    updateRegistration(7, toolbarViewModelLeftBackVisibleObservable);


                    if (toolbarViewModelLeftBackVisibleObservable != null) {
                        // read toolbarViewModel.leftBackVisibleObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftBackVisibleObservable = toolbarViewModelLeftBackVisibleObservable.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and slot bit 0x100 combined.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisibleObservable
                        toolbarViewModelToolbarVisibleObservable = toolbarViewModel.toolbarVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelToolbarVisibleObservable);


                    if (toolbarViewModelToolbarVisibleObservable != null) {
                        // read toolbarViewModel.toolbarVisibleObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservable = toolbarViewModelToolbarVisibleObservable.get();
                    }
            }
            // 0xe00 is 0x800, 0x400 and slot bit 0x200 combined.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(9, toolbarViewModelLeftTextVisibleObservable);


                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservable = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only when
        // a value it depends on was read in this pass. The ints are handed straight to
        // setVisibility, so the view model must hold VISIBLE, INVISIBLE or GONE values.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btn1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIconVisibleObservable);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // When the view model is null these commands are null and are still passed to the
            // adapter.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, toolbarViewModelRightIconOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftLayout, toolbarViewModelBackOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.leftTextView, toolbarViewModelLeftTextOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.rightTextView, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightIcon);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.leftLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftBackVisibleObservable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Null text from a missing observable is passed as is to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.leftTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelLeftTextVisibleObservable);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Text and visibility are applied under the same bit, so the view is never shown with
            // a stale empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondTextView, toolbarViewModelTitleSecondTextGet);
            this.titleSecondTextView.setVisibility(toolbarViewModelTitleSecondTextVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.rightTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelRightTextVisibleObservable);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Driven by slot 8, so hiding the whole toolbar depends only on
            // toolbarVisibleObservable besides the shared refresh bits.
            this.toolbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelToolbarVisibleObservable);
        }
    }
}
