/*
 * Binds the password screen's layout to a PasswordViewModel. The view model's passwordTitle text
 * goes into an unnamed TextView, its passwordTip text into topTv, and its toolbarViewModel into
 * the included toolbar binding. Changes are tracked as bits in mDirtyFlags, which are set by
 * setViewModel, invalidateAll and the observable-field callbacks. executeBindings later drains
 * those bits and refreshes only the views whose inputs changed. The two ObservableFields are
 * watched through registration slots 0 and 1, and onFieldChange routes each slot back to its own
 * dirty bit.
 */
package com.dorbero.gastank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.gastank.BR;
import com.dorbero.gastank.R;
import com.lorririx.library.view.customview.VerificationCodeView;

public class TPasswordActivityBindingImpl extends TPasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: 0 is the root LinearLayout, 1 the title TextView, 2 topTv,
        // 3 the included toolbar, and 4 and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"t_layout_toolbar"}, new int[]{3}, new int[]{R.layout.t_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_code, 4);
        sViewsWithIds.put(R.id.incorrect_tv, 5);
    }

    /**
     * Bit 0x1 means passwordTitle changed, 0x2 passwordTip changed, 0x4 a new view model was set,
     * and 0x8 everything is invalid. The all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TLayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;

    public TPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable registration slots that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (VerificationCodeView) bindings[4]
        );
        this.mboundView0 = (TLayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the layout tags used for mapping leaves these views with no tag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.topTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any finer bits, which is harmless because 0x8
            // alone already falls inside every mask in executeBindings.
            mDirtyFlags = 8;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the state
        // unchanged. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gastank.model.password.PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gastank.model.password.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xc, 0xd and 0xe masks, so a new view model refreshes the
            // toolbar, title and tip together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is passwordTitle and 1 is passwordTip.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordTitle(ObservableField<String> ViewModelPasswordTitle, int fieldId) {
        // Only a whole-object notification marks the title dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordTip(ObservableField<String> ViewModelPasswordTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means flags set by another thread
            // during this pass are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordTitleGet = null;
        com.dorbero.gastank.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.gastank.model.password.PasswordViewModel ViewModel = mViewModel;
        java.lang.String viewModelPasswordTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTip = null;

        // Worked case: a tip change alone leaves dirtyFlags at 0x2. That matches 0xf and 0xe but
        // not 0xc or 0xd, so only the tip is read and only topTv is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.passwordTitle
                    viewModelPasswordTitle = ViewModel.getPasswordTitle();
                }
                // Registering again on each pass moves the listener to the current field object.
                // With a null view model the field stays null and slot 0 watches nothing.
                updateRegistration(0, viewModelPasswordTitle);

                // With no field the title text stays null, and the TextView is set with null.
                if (viewModelPasswordTitle != null) {
                    // read ViewModel.passwordTitle.get()
                    viewModelPasswordTitleGet = viewModelPasswordTitle.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.passwordTip
                    viewModelPasswordTip = ViewModel.getPasswordTip();
                }
                updateRegistration(1, viewModelPasswordTip);

                if (viewModelPasswordTip != null) {
                    // read ViewModel.passwordTip.get()
                    viewModelPasswordTipGet = viewModelPasswordTip.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTv, viewModelPasswordTipGet);
        }
        // Runs the included toolbar's pending bindings after its view model has been handed over
        // above.
        executeBindingsOn(mboundView0);
    }
}
