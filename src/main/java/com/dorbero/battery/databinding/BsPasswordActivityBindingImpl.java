/*
 * Concrete binding that wires bs_password_activity to a PasswordViewModel. It copies the model's
 * password, confirm password, submit command and toolbar view model onto the two fields, the OK
 * button and the included toolbar binding. Typing flows back through two InverseBindingListeners
 * that write the field text into the model. mDirtyFlags tracks work: bit 0x1 means a new view
 * model and bit 0x2 a full bind. Setters set bits under the lock and request a rebind;
 * executeBindings takes and clears the bits, then pushes the values.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class BsPasswordActivityBindingImpl extends BsPasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root layout, 1 the password field, 2 the confirm field, 3 the OK
        // button, 4 the bs_layout_toolbar include nested inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"bs_layout_toolbar"},
                new int[]{4},
                new int[]{R.layout.bs_layout_toolbar});
        // Every slot is filled from binding tags and the include, so no lookup by plain id is
        // needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final BsLayoutToolbarBinding mTitleBar;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When the confirm field's text changes, it is read as a String and stored through
            // setRepassword if a model is bound. With no model, the typed text is not saved
            // anywhere.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editPasswordConfirmPassword);
            // localize variables for thread safety
            com.dorbero.battery.model.password.PasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setRepassword(((java.lang.String) callbackArg0));
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the confirm listener for the password field, writing through setPassword.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editPasswordPassword);
            // localize variables for thread safety
            com.dorbero.battery.model.password.PasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPassword(((java.lang.String) callbackArg0));
            }
        }
    };

    public BsPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 with the views and the included
        // binding, at the indexes set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BsPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is watched for change notifications, so
        // onFieldChange always returns false and updates come only from setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // The binding tags on the bound views are cleared; setRootTag below then tags the root
        // with this binding.
        this.editPasswordConfirmPassword.setTag(null);
        this.editPasswordOk.setTag(null);
        this.editPasswordPassword.setTag(null);
        this.mTitleBar = (com.dorbero.battery.databinding.BsLayoutToolbarBinding) bindings[4];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.mTitleBar);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets 0x2, so the first executeBindings installs the text
        // watchers and pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That loses nothing, because 0x2
                // alone passes the 0x3 mask and re-reads the model.
                mDirtyFlags = 0x2L;
        }
        // The toolbar include is invalidated as well, so its own bindings run again after this
        // binding hands it the toolbar model.
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled here. Any other id returns false, telling the caller
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            // A value of another type fails here with ClassCastException.
            setViewModel((com.dorbero.battery.model.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery.model.password.PasswordViewModel ViewModel) {
        // The field is set before the dirty bit, so the next pass reads the new model. Passing
        // null makes the next pass clear both fields and hand null to the button command and the
        // toolbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told first, then executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepassword = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelSubmitClick = null;
        java.lang.String viewModelPassword = null;
        com.dorbero.battery.model.password.PasswordViewModel viewModel = mViewModel;
        com.dorbero.battery.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // The 0x3 mask covers a new model and a full bind. Example: after only setViewModel,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With no model, every local stays null, so the fields are emptied and the
                    // button and toolbar receive null.
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.repassword
                        viewModelRepassword = viewModel.getRepassword();
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.getSubmitClick();
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirmPassword, viewModelRepassword);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.editPasswordOk, viewModelSubmitClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordPassword, viewModelPassword);
            this.mTitleBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The watchers are installed only on a full bind, not on every model change, because the
        // listeners read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        }
        // Runs the toolbar binding's pending work now, after its model was set above.
        executeBindingsOn(mTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
