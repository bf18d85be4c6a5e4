/*
 * Connects the password_activity views to a PasswordViewModel. Five ObservableField<String>
 * properties feed the views: two go to the texts of two EditTexts, and the others to the hint and
 * error of the first TextInputLayout and the hint of the second. The toolbar model goes to an
 * included b_layout_toolbar binding, and the save command goes to the button's click. Pending work
 * is kept as bits in mDirtyFlags: setters and field callbacks set bits and request a rebind, and
 * executeBindings takes and clears them under the lock, then updates only the dirty views. Two
 * InverseBindingListeners write edited text back into newPsw and confirmPsw, making those two
 * fields two-way.
 */
package com.dorbero.balance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;
import com.dorbero.balance.model.password.PasswordViewModel;

public class PasswordActivityBindingImpl extends PasswordActivityBinding {

    /**
     * Seven binding slots in all: at root index 0 the b_layout_toolbar include fills slot 6, which
     * mapBindings turns into a BLayoutToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.b_layout_toolbar});
        // Null because no extra views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Binding of the included toolbar; this binding's invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings are passed on to it.
     */
    @NonNull
    private final BLayoutToolbarBinding mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPsw.get()
            //         is viewModel.newPsw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPsw
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPsw = null;
            // viewModel.newPsw != null
            boolean viewModelNewPswJavaLangObjectNull = false;
            // viewModel
            PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPsw = viewModel.getNewPsw();

                viewModelNewPswJavaLangObjectNull = (viewModelNewPsw) != (null);
                if (viewModelNewPswJavaLangObjectNull) {




                    viewModelNewPsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the newPsw listener, but reads mboundView4 and writes into viewModel.confirmPsw,
     * which in turn marks flag 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPsw.get()
            //         is viewModel.confirmPsw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPsw
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPsw = null;
            // viewModel.confirmPsw != null
            boolean viewModelConfirmPswJavaLangObjectNull = false;
            // viewModel
            PasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPsw = viewModel.getConfirmPsw();

                viewModelConfirmPswJavaLangObjectNull = (viewModelConfirmPsw) != (null);
                if (viewModelConfirmPswJavaLangObjectNull) {




                    viewModelConfirmPsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns 7 entries: views 0 to 5 and, through sIncludes, the
     * toolbar binding at index 6.
     */
    public PasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration indexes 0 to 4 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView01 = (BLayoutToolbarBinding) bindings[6];
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        // Leaves flag 6 pending, so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone runs every block: each mask in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so 0x40 &
                // 0x61 = 0x40 is nonzero.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the toolbar too, so the next pass rewrites it as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of this binding's own bits counts as pending; without them, the toolbar binding
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id stores nothing and returns false. A value of
        // another type for that id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.balance.model.password.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every read mask, so a new model makes all five fields be
            // read and registered again, along with the toolbar model and save command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 confirmPsw, 1 newPsw, 2 hint3,
        // 3 oldError, 4 hint2. A true result makes ViewDataBinding schedule a rebind; an unknown
        // index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHint3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHint2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPsw, int fieldId) {
        // Only BR._all, the id ObservableField reports when its value is set, marks the field
        // dirty; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPsw, int fieldId) {
        // Flag 1 (0x2) leads to reading newPsw and calling setText on mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint3(androidx.databinding.ObservableField<java.lang.String> ViewModelHint3, int fieldId) {
        // Flag 2 (0x4) leads to mboundView3.setHint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldError(androidx.databinding.ObservableField<java.lang.String> ViewModelOldError, int fieldId) {
        // Flag 3 (0x8) leads to mboundView1.setError.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint2(androidx.databinding.ObservableField<java.lang.String> ViewModelHint2, int fieldId) {
        // Flag 4 (0x10) leads to mboundView1.setHint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving while the views
        // update sets new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint2 = null;
        java.lang.String viewModelOldErrorGet = null;
        java.lang.String viewModelConfirmPswGet = null;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelHint3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint3 = null;
        com.dorbero.balance.model.password.PasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPsw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldError = null;
        com.lorririx.library.command.BindingCommand viewModelSaveCommand = null;
        java.lang.String viewModelNewPswGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPsw = null;

        // 0x7f covers all seven flags; with none set, only the toolbar binding below runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The toolbar model and save command are plain reads that are not observed, so they
            // are refreshed only on a new view model (0x20) or a full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.getSaveCommand()
                        viewModelSaveCommand = viewModel.getSaveCommand();
                    }
            }
            // For example, after confirmPsw.set("x") only 0x1 is dirty; 0x1 & 0x61 is nonzero,
            // while the masks 0x60, 0x62, 0x64, 0x68 and 0x70 all give zero, so only this read and
            // the setText on mboundView4 run.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPsw
                        viewModelConfirmPsw = viewModel.getConfirmPsw();
                    }
                    // Runs even when the field is null, so the field of a replaced view model
                    // stops being tracked at index 0; each later block does the same for its
                    // index.
                    updateRegistration(0, viewModelConfirmPsw);


                    // If the model or field is null, the null value is still passed to the view
                    // below.
                    if (viewModelConfirmPsw != null) {
                        // read viewModel.confirmPsw.get()
                        viewModelConfirmPswGet = viewModelConfirmPsw.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPsw
                        viewModelNewPsw = viewModel.getNewPsw();
                    }
                    updateRegistration(1, viewModelNewPsw);


                    if (viewModelNewPsw != null) {
                        // read viewModel.newPsw.get()
                        viewModelNewPswGet = viewModelNewPsw.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint3
                        viewModelHint3 = viewModel.getHint3();
                    }
                    updateRegistration(2, viewModelHint3);


                    if (viewModelHint3 != null) {
                        // read viewModel.hint3.get()
                        viewModelHint3Get = viewModelHint3.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.oldError
                        viewModelOldError = viewModel.getOldError();
                    }
                    updateRegistration(3, viewModelOldError);


                    if (viewModelOldError != null) {
                        // read viewModel.oldError.get()
                        viewModelOldErrorGet = viewModelOldError.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint2
                        viewModelHint2 = viewModel.getHint2();
                    }
                    updateRegistration(4, viewModelHint2);


                    if (viewModelHint2 != null) {
                        // read viewModel.hint2.get()
                        viewModelHint2Get = viewModelHint2.get();
                    }
            }
        }
        // The toolbar model and the click command are pushed only when the view model changes or
        // on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSaveCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The error and the hint of this layout come from separate fields with separate flags,
            // so each can change without rewriting the other.
            this.mboundView1.setError(viewModelOldErrorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setHint(viewModelHint2Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPswGet);
        }
        // Watchers are installed only when flag 6 is set, which happens on construction and on any
        // later invalidateAll; until then, edits do not reach the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setHint(viewModelHint3Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmPswGet);
        }
        // The toolbar binding runs last, after its view model has been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPsw
        flag 1 (0x2L): viewModel.newPsw
        flag 2 (0x4L): viewModel.hint3
        flag 3 (0x8L): viewModel.oldError
        flag 4 (0x10L): viewModel.hint2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
