/*
 * Binds a dark-mode settings screen to a DarkModeViewModel: a follow-system toggle, two selectable
 * rows (normal and dark) with checkbox images, and an included toolbar. Changes reach the screen
 * three ways: setViewModel, a change to either of the view model's two ObservableBoolean fields,
 * or invalidateAll. Each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * included toolbar binding gets the same invalidation, lifecycle owner and execution pass as this
 * one.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DarkModeActivityBindingImpl extends DarkModeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The root layout at slot 0 includes the toolbar layout, whose
        // binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar"},
            new int[] {7},
            new int[] {com.lorririx.app.R.layout.x_layout_toolbar});
        // With no id map, every bound view other than the include is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutFollowSystem;
    @NonNull
    private final android.widget.RelativeLayout layoutNormalMode;
    @NonNull
    private final android.widget.ImageView imageNormalMode;
    @NonNull
    private final android.widget.RelativeLayout layoutDarkMode;
    @NonNull
    private final android.widget.ImageView imageDarkMode;
    // include
    @Nullable
    private final com.lorririx.app.databinding.XLayoutToolbarBinding toolbarBinding;
    /**
     * Bit meanings: 0x1 is a darkMode change, 0x2 an isFollowSystem change, 0x4 a new view model
     * and 0x8 a full invalidate. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public DarkModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DarkModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 (darkMode) and 1 (isFollowSystem), which are
        // used by updateRegistration and onFieldChange. The toggle in bindings[1] is stored by the
        // base class as systemProtectTemMode.
        super(bindingComponent, root, 2
            , (com.lorririx.library.view.toggleButton.ToggleButton) bindings[1]
            );
        // Clears the tag that the mapping step used to find this view, so the tag is free again
        // after construction.
        this.systemProtectTemMode.setTag(null);
        this.toolbarBinding = (com.lorririx.app.databinding.XLayoutToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child so that it is rebound and tracked together with
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutFollowSystem = (android.widget.LinearLayout) bindings[2];
        this.layoutFollowSystem.setTag(null);
        this.layoutNormalMode = (android.widget.RelativeLayout) bindings[3];
        this.layoutNormalMode.setTag(null);
        this.imageNormalMode = (android.widget.ImageView) bindings[4];
        this.imageNormalMode.setTag(null);
        this.layoutDarkMode = (android.widget.RelativeLayout) bindings[5];
        this.layoutDarkMode.setTag(null);
        this.imageDarkMode = (android.widget.ImageView) bindings[6];
        this.imageDarkMode.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to set every view, even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that executeBindings tests (0xc, 0xd, 0xe), so a full
                // invalidate refreshes all views.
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
        // Bindings stay pending while the included toolbar still has pending work, even when this
        // binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false so the caller knows the
        // variable did not belong here. A value of the wrong type fails at the cast.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.dark_mode.DarkModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.setting.dark_mode.DarkModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sets off every group in executeBindings, because the commands, the toolbar model
            // and both observables are all read from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's bindings follow the same lifecycle as the screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, so slot 0 is
        // darkMode and slot 1 is isFollowSystem.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowSystem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkMode(androidx.databinding.ObservableBoolean ViewModelDarkMode, int fieldId) {
        // Only field id 0, a whole-value change of the ObservableBoolean, marks the binding dirty.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowSystem(androidx.databinding.ObservableBoolean ViewModelIsFollowSystem, int fieldId) {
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
            // Takes the flags and clears them inside the lock. A change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.app.model.setting.dark_mode.DarkModeViewModel viewModel = mViewModel;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelDarkModeClick = null;
        com.lorririx.library.command.BindingCommand<Boolean> viewModelSwitchChangeListener = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelNormalModeClick = null;
        androidx.databinding.ObservableBoolean viewModelDarkMode = null;
        boolean viewModelDarkModeGet = false;
        android.graphics.drawable.Drawable imageNormalModeDrawable = null;
        android.graphics.drawable.Drawable imageDarkModeDrawable = null;
        androidx.databinding.ObservableBoolean viewModelIsFollowSystem = null;
        boolean viewModelIsFollowSystemGet = false;
        int layoutFollowSystemVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: when only darkMode changes, the flags are 0x1, so 0x1 & 0xc is 0 and the
            // commands are not read again, while 0x1 & 0xd is nonzero and the checkbox images are
            // recomputed.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model, all values keep their defaults: null commands, darkMode
                // read as false (normal row checked), and the follow-system row visible.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.darkModeClick
                    viewModelDarkModeClick = viewModel.getDarkModeClick();
                    // read viewModel.switchChangeListener
                    viewModelSwitchChangeListener = viewModel.getSwitchChangeListener();
                    // read viewModel.normalModeClick
                    viewModelNormalModeClick = viewModel.getNormalModeClick();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.darkMode
                    viewModelDarkMode = viewModel.getDarkMode();
                }
                // Re-registering slot 0 on every pass replaces the listener on the previous
                // observable. A new or null view model therefore stops updates from the old one.
                updateRegistration(0, viewModelDarkMode);

                if (viewModelDarkMode != null) {
                    // read viewModel.darkMode.get()
                    viewModelDarkModeGet = viewModelDarkMode.get();
                }
                if(viewModelDarkModeGet) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }

                // the checked box marks the selected mode
                imageNormalModeDrawable = viewModelDarkModeGet
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageNormalMode.getContext(), com.dorbero.pbox.R.drawable.ic_checkbox_normal)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageNormalMode.getContext(), com.dorbero.pbox.R.drawable.ic_checkbox_checked);
                imageDarkModeDrawable = viewModelDarkModeGet
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDarkMode.getContext(), com.dorbero.pbox.R.drawable.ic_checkbox_checked)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDarkMode.getContext(), com.dorbero.pbox.R.drawable.ic_checkbox_normal);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollowSystem
                    viewModelIsFollowSystem = viewModel.isFollowSystem();
                }
                // Same replacement rule for slot 1. A null isFollowSystem unregisters the slot,
                // and the toggle reads as false.
                updateRegistration(1, viewModelIsFollowSystem);

                if (viewModelIsFollowSystem != null) {
                    // read viewModel.isFollowSystem.get()
                    viewModelIsFollowSystemGet = viewModelIsFollowSystem.get();
                }
                if(viewModelIsFollowSystemGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // INVISIBLE hides the row but keeps its space, so the layout does not shift when
                // following the system is switched on.
                layoutFollowSystemVisibility = viewModelIsFollowSystemGet ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Click commands and the toggle listener are reattached only when the view model itself
        // changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.layoutNormalMode, viewModelNormalModeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.layoutDarkMode, viewModelDarkModeClick);
            com.lorririx.library.binding.togglebutton.ViewAdapter.setMainTitlePort(this.systemProtectTemMode, viewModelSwitchChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The toggle state and the row visibility come from the same isFollowSystem value, so
            // they always update together.
            com.lorririx.library.binding.togglebutton.ViewAdapter.setToggle(this.systemProtectTemMode, viewModelIsFollowSystemGet);
            layoutFollowSystem.setVisibility(layoutFollowSystemVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNormalMode, imageNormalModeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageDarkMode, imageDarkModeDrawable);
        }
        // Runs the toolbar binding's pending work at the end of every pass, whatever this
        // binding's flags were.
        executeBindingsOn(toolbarBinding);
    }
}
