/*
 * Keeps the toolbar views in step with a ToolbarViewModel through eleven observable fields.
 * setToolbarViewModel sets dirty bit 0x2, and a change in any registered observable reaches
 * onFieldChange and sets bit 0x1. executeBindings re-registers all eleven observables of the
 * current model, or null for each when there is none. Then, when either bit is set, it reads every
 * value and writes texts, visibilities, icons and click commands in one pass.
 */
package com.dorbero.battery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.battery.BR;
import com.dorbero.battery.view.ToolbarViewModel;
import com.lorririx.library.command.BindingCommand;

/**
 * Binds the included toolbar (bs_layout_toolbar) to its ToolbarViewModel: back icon, title, second title
 * (gone when empty), right text and the two right icons, with their visibilities and clicks.
 * Views: 0 toolbar, 1 back icon, 2 title, 3 second title, 4 right icon (btn1), 5 right text,
 * 6 second right icon (btn2).
 */
public class BsLayoutToolbarBindingImpl extends BsLayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // dirty flag: bit 0 any watched field of the model changed, bit 1 the model itself
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BsLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per view listed above; no views are found by id and nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BsLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding can watch; it must match the registration
        // slots 0 to 10 used in executeBindings.
        super(bindingComponent, root, 11
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[0]
            );
        // Each tagged view has its binding tag cleared once it has been found.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks both the model and its fields dirty, overwriting the all-ones start value.
                mDirtyFlags = 0x3L;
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
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Only bit 0x2 is set; the observables of the new model are registered on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every watched field (local ids 0..10) is shown by executeBindings
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vm = mToolbarViewModel;
        ObservableField<String> titleText = vm != null ? vm.titleText : null;
        ObservableField<String> titleSecondText = vm != null ? vm.titleSecondText : null;
        ObservableField<String> rightText = vm != null ? vm.rightText : null;
        ObservableInt rightTextVisible = vm != null ? vm.rightTextVisibleObservable : null;
        ObservableInt rightIconVisible = vm != null ? vm.rightIconVisibleObservable : null;
        ObservableInt rightIcon2Visible = vm != null ? vm.rightIcon2VisibleObservable : null;
        ObservableInt leftIconVisible = vm != null ? vm.leftIconVisibleObservable : null;
        ObservableInt toolbarVisible = vm != null ? vm.toolbarVisibleObservable : null;
        ObservableField<Integer> rightIcon = vm != null ? vm.rightIcon : null;
        ObservableField<Integer> right2Icon = vm != null ? vm.right2Icon : null;
        ObservableField<Integer> leftIcon = vm != null ? vm.leftIcon : null;
        // Registration runs before the dirty check on every pass, so when the model is swapped the
        // old observables are dropped and the new ones watched; a null slot only removes the old
        // listener.
        updateRegistration(0, titleText);
        updateRegistration(1, titleSecondText);
        updateRegistration(2, rightText);
        updateRegistration(3, rightTextVisible);
        updateRegistration(4, rightIconVisible);
        updateRegistration(5, rightIcon2Visible);
        updateRegistration(6, leftIconVisible);
        updateRegistration(7, toolbarVisible);
        updateRegistration(8, rightIcon);
        updateRegistration(9, right2Icon);
        updateRegistration(10, leftIcon);
        // With flags 0 nothing is written; with 0x1, 0x2 or 0x3 every view below is rewritten,
        // since there is no per-field bit.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        String titleSecond = titleSecondText != null ? titleSecondText.get() : null;
        TextViewBindingAdapter.setText(this.mboundView2, titleText != null ? titleText.get() : null);
        TextViewBindingAdapter.setText(this.mboundView3, titleSecond);
        // Hidden when the second title is null or has no characters; no observable from the model
        // controls this view's visibility.
        this.mboundView3.setVisibility(TextUtils.isEmpty(titleSecond) ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView5, rightText != null ? rightText.get() : null);
        // A missing model or field falls back to 0, which is View.VISIBLE, so these views show by
        // default.
        this.mboundView5.setVisibility(rightTextVisible != null ? rightTextVisible.get() : 0);
        this.btn1.setVisibility(rightIconVisible != null ? rightIconVisible.get() : 0);
        this.btn2.setVisibility(rightIcon2Visible != null ? rightIcon2Visible.get() : 0);
        this.mboundView1.setVisibility(leftIconVisible != null ? leftIconVisible.get() : 0);
        this.toolbar.setVisibility(toolbarVisible != null ? toolbarVisible.get() : 0);
        // safeUnbox turns a null Integer into 0, so with no model every icon resource passed is 0.
        com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn1, safeUnbox(rightIcon != null ? rightIcon.get() : null));
        com.lorririx.library.binding.image.ViewAdapter.setRes(this.btn2, safeUnbox(right2Icon != null ? right2Icon.get() : null));
        com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, safeUnbox(leftIcon != null ? leftIcon.get() : null));
        // Each click command is read straight from the model, not through an observable, so
        // replacing a command on the same model shows only after the next full pass.
        BindingCommand back = vm != null ? vm.backOnClick : null;
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, back);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn1, vm != null ? vm.rightIconOnClick : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.btn2, vm != null ? vm.rightIcon2OnClick : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, vm != null ? vm.rightTextOnClick : null);
    }
}

