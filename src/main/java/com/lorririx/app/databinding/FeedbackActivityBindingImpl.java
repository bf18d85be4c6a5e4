/*
 * Binds the feedback screen to a FeedbackViewModel: subject, contact and content text fields, an
 * add-file image, a file list, an email error label, a submit button and an included toolbar.
 * Changes come from setViewModel, from the view model's ObservableInt and ObservableArrayList, or
 * from invalidateAll. Each one sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the bits under the lock and updates only the views affected by the changed inputs. The
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root at slot 0 includes the toolbar layout into slot 8, and the flow
        // layout is found by id into slot 9. All other views are found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar"},
            new int[] {8},
            new int[] {com.lorririx.app.R.layout.x_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.app.R.id.f1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.EditText editSubject;
    @NonNull
    private final android.widget.EditText editContact;
    @NonNull
    private final android.widget.ImageView imageAddFile;
    @NonNull
    private final android.widget.EditText editContent;
    @NonNull
    private final android.widget.TextView textEmailError;
    @NonNull
    private final android.widget.TextView textSubmit;
    // include
    @Nullable
    private final com.lorririx.app.databinding.XLayoutToolbarBinding toolbarBinding;
    /**
     * Bits: 0x1 is an emailErrorVisible change, 0x2 a datas change, 0x4 a new view model and 0x8 a
     * full invalidate. -1 keeps everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for emailErrorVisible and 1 for datas. The base class keeps the
        // flow layout (slot 9) and the list (slot 4).
        super(bindingComponent, root, 2
            , (com.lanqix.flowlayout.FlowLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag that the mapping step used to find this view.
        this.mainListview.setTag(null);
        this.toolbarBinding = (com.lorririx.app.databinding.XLayoutToolbarBinding) bindings[8];
        setContainedBinding(this.toolbarBinding);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.editSubject = (android.widget.EditText) bindings[1];
        this.editSubject.setTag(null);
        this.editContact = (android.widget.EditText) bindings[2];
        this.editContact.setTag(null);
        this.imageAddFile = (android.widget.ImageView) bindings[3];
        this.imageAddFile.setTag(null);
        this.editContent = (android.widget.EditText) bindings[5];
        this.editContent.setTag(null);
        this.textEmailError = (android.widget.TextView) bindings[6];
        this.textEmailError.setTag(null);
        this.textSubmit = (android.widget.TextView) bindings[7];
        this.textSubmit.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, including the defaults used when no view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the masks 0xc, 0xd and 0xe, so a full invalidate refreshes
                // every view group.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.setting.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sets off all three groups in executeBindings, because every bound value is read
            // from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar's bindings the same lifecycle owner as the screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDatas((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorVisible(androidx.databinding.ObservableInt ViewModelEmailErrorVisible, int fieldId) {
        // Only field id 0, which an ObservableInt uses for a whole-value change, marks slot 0
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(androidx.databinding.ObservableArrayList<com.lorririx.app.model.setting.feedback.FeedbackFileItemViewModel> ViewModelDatas, int fieldId) {
        // Only notifications with field id 0 set the datas bit and return true. Any other id is
        // ignored without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them inside the lock, so changes made during the pass
            // start a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.setting.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmailErrorVisible = null;
        int viewModelEmailErrorVisibleGet = 0;
        com.lorririx.library.command.BindingCommand<Void> viewModelFileClick = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<String> viewModelTxtChangeCommand = null;
        com.lorririx.library.command.BindingCommand<String> viewModelSubjectChangeCommand = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelClick = null;
        com.lorririx.library.command.BindingCommand<String> viewModelTxtChangeCommand2 = null;
        androidx.databinding.ObservableArrayList<com.lorririx.app.model.setting.feedback.FeedbackFileItemViewModel> viewModelDatas = null;
        int viewModelLayoutId = 0;
        int viewModelDatasSize = 0;
        boolean viewModelDatasSizeNotEqual1 = false;
        boolean viewModelDatasSizeEqual1 = false;
        int mainListviewVisibility = 0;
        int imageAddFileVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // Example: when only emailErrorVisible changes, the flags are 0x1. Only the
                    // 0xd group runs, so the commands and the list are left alone.
                    if (viewModel != null) {
                        // read viewModel.emailErrorVisible
                        viewModelEmailErrorVisible = viewModel.getEmailErrorVisible();
                    }
                    // Re-registering slot 0 on every pass drops the listener on the previous
                    // observable when the view model is replaced or becomes null.
                    updateRegistration(0, viewModelEmailErrorVisible);


                    if (viewModelEmailErrorVisible != null) {
                        // read viewModel.emailErrorVisible.get()
                        viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileClick
                        viewModelFileClick = viewModel.getFileClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.txtChangeCommand
                        viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
                        // read viewModel.subjectChangeCommand
                        viewModelSubjectChangeCommand = viewModel.getSubjectChangeCommand();
                        // read viewModel.click
                        viewModelClick = viewModel.getClick();
                        // read viewModel.txtChangeCommand2
                        viewModelTxtChangeCommand2 = viewModel.getTxtChangeCommand2();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datas
                        viewModelDatas = viewModel.getDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Same replacement rule for slot 1. A null datas unregisters the slot and is
                    // treated as size 0 below.
                    updateRegistration(1, viewModelDatas);


                    // Example: datas of size 1 shows the add-file image and hides the list. Size 0
                    // or 3, or a null list, shows the list and hides the image.
                    if (viewModelDatas != null) {
                        // read viewModel.datas.size()
                        viewModelDatasSize = viewModelDatas.size();
                    }


                    // read viewModel.datas.size() != 1
                    viewModelDatasSizeNotEqual1 = (viewModelDatasSize) != (1);
                    // read viewModel.datas.size() == 1
                    viewModelDatasSizeEqual1 = (viewModelDatasSize) == (1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDatasSizeNotEqual1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDatasSizeEqual1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.datas.size() != 1 ? View.VISIBLE : View.GONE
                    mainListviewVisibility = ((viewModelDatasSizeNotEqual1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.datas.size() == 1 ? View.VISIBLE : View.GONE
                    imageAddFileVisibility = ((viewModelDatasSizeEqual1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mainListview.setVisibility(mainListviewVisibility);
            // The adapter receives the list and item layout id on every pass that touches datas,
            // and on every view model change.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mainListview, viewModelDatas, viewModelLayoutId);
            imageAddFile.setVisibility(imageAddFileVisibility);
        }
        // Text listeners, click commands and the toolbar model are attached only when the view
        // model changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.editSubject, viewModelSubjectChangeCommand);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.editContact, viewModelTxtChangeCommand2);
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.imageAddFile, viewModelFileClick);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.editContent, viewModelTxtChangeCommand);
                com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.textSubmit, viewModelClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The observed int goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            textEmailError.setVisibility(viewModelEmailErrorVisibleGet);
        }
        // Runs the toolbar binding's pending work at the end of every pass, whatever this
        // binding's flags were.
        executeBindingsOn(toolbarBinding);
    }
}
