/*
 * Drives the language screen from a LanguageViewModel. Its toolbarViewModel goes to the included
 * toolbar binding, and its observable mDatas list goes to the RecyclerView through
 * setReCyclerAdapters, together with the layout id from getLayoutId. The toolbar binding is a
 * child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through
 * to it, so it binds together with this screen. mDatas is the one registered observable, so
 * replacing the list refreshes the RecyclerView without a new view model.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds LanguageViewModel to the language screen: the toolbar include and the list of language
 * rows. The bits of mDirtyFlags are 0x1 for mDatas, 0x2 for the view model and 0x4 for a full
 * rebind.
 */
public class LanguageActivityBindingImpl extends LanguageActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 binding slots. The toolbar layout included under slot 0, the root, is
        // stored as a binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"x_layout_toolbar"},
            new int[] {2},
            new int[] {com.lorririx.app.R.layout.x_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    private final com.lorririx.app.databinding.XLayoutToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1L;

    public LanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the mDatas registration.
        super(bindingComponent, root, 1);
        this.toolbarBinding = (com.lorririx.app.databinding.XLayoutToolbarBinding) bindings[2];
        // Makes this binding the toolbar binding's container, so the toolbar's rebinds are run by
        // this binding rather than scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind cover the toolbar too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the screen.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.setting.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so the toolbar observes with the screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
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
        com.lorririx.app.model.setting.language.LanguageViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.setting.language.LanguageItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList<com.lorririx.app.model.setting.language.LanguageItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;

        // Example: replacing the list in mDatas sets only 0x1, so this block and the adapter call
        // run. The toolbar view model is not pushed again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel, viewModel.layoutId, viewModel.mDatas
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelLayoutId = viewModel.getLayoutId();
                viewModelMDatas = viewModel.getMDatas();
            }
            // Moves the listener to the current mDatas field, dropping any listener on a previous
            // view model's field.
            updateRegistration(0, viewModelMDatas);
            if (viewModelMDatas != null) {
                viewModelMDatasGet = viewModelMDatas.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on a new view model or a full rebind (0x2 or 0x4); null is passed when
            // there is no view model.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, the list is null and the layout id is 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        // Runs the toolbar's pending bindings now, after its view model was set above, so the
        // screen and the toolbar update in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
