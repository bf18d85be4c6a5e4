/*
 * Keeps a settings screen's views in step with a SettingViewModel and an included toolbar binding.
 * The constructor maps the inflated view tree into fixed slots, then invalidateAll marks
 * everything dirty. setViewModel and the five observable-change handlers each OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and re-reads only the view-model values whose bits are set. It then re-registers
 * listeners on the observables it read and pushes texts, visibilities and click commands into the
 * views, rebinding the included toolbar last.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.library.config.BaseConstants;

/**
 * Works on 22 mapped slots: slot 0 is the root RelativeLayout, slots 1 to 18 are tagged views,
 * slot 19 holds the included toolbar binding, and slots 20 and 21 are the views found by id.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    /**
     * The x_layout_toolbar1 include sits inside the view in slot 0, and mapBindings stores its
     * binding object, not a plain View, in slot 19, which is why the constructor casts
     * bindings[19] to XLayoutToolbar1Binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id instead of by binding tag: avatar goes to slot 20 and mark to slot 21,
     * the slots the constructor passes to the superclass as the first ImageView and the plain
     * View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_toolbar1"},
            new int[] {19},
            new int[] {R.layout.x_layout_toolbar1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 20);
        sViewsWithIds.put(R.id.mark, 21);
    }
    // views
    @NonNull
    private final XLayoutToolbar1Binding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Shows the dark-mode text read from viewModel.getDarkMode(); mboundView4, mboundView6 and
     * mboundView8 likewise show the language, distance and temperature strings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Row that fires the dark-mode command; like the other RelativeLayout rows it gets its click
     * command only on a pass where bit 0x20 or 0x40 is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks root and fills a 22-slot array from the include and id tables above; the
     * private constructor then reads views from fixed slot numbers, so those numbers and the
     * layout must agree.
     */
    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count: one listener slot each for isDeleteStatus, distance,
        // language, darkMode and temperature, matching the ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find each view, so the views no longer carry binding
        // markers in their tags.
        this.deleteBgIv.setTag(null);
        this.distanceRl.setTag(null);
        this.mainBgIv.setTag(null);
        this.mboundView0 = (XLayoutToolbar1Binding) bindings[19];
        // Links the toolbar binding as a child of this one; executeBindings ends by running its
        // pending work through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.temperatureRl.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x40 so the first executeBindings computes every value, including
        // the rollsall visibility that only this bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone already selects every branch in
                // executeBindings, since each mask tested there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included toolbar too, so it is redrawn in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left over from the all-ones initial
            // value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's pending work also counts, since executeBindings rebinds it last.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false so the caller can tell the variable was not
        // accepted, while a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.model.setting.SettingViewModel ViewModel) {
        // A null view model is accepted: executeBindings then sets null texts, makes the delete
        // icon INVISIBLE, and passes null commands and a null toolbar model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings re-read every value taken from the view model,
            // because each mask it tests below 0x40 includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's listeners that property 4 changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar binding so both observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // isDeleteStatus, 1 distance, 2 language, 3 darkMode and 4 temperature; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeleteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDarkMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteStatus(androidx.databinding.ObservableBoolean ViewModelIsDeleteStatus, int fieldId) {
        // fieldId 0 means the observable's whole value changed, which is what
        // ObservableBoolean.set and ObservableField.set report; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks bit 0x1 under the lock; returning true tells the caller that a
                    // rebind is needed, and the view update waits for executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        // Same pattern for distance with bit 0x2; the language, darkMode and temperature handlers
        // below use 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkMode(androidx.databinding.ObservableField<java.lang.String> ViewModelDarkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: false for the delete
        // status, and null for texts, commands and the toolbar model.
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsDeleteStatusGet = false;
        com.lorririx.app.model.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
        androidx.databinding.ObservableBoolean viewModelIsDeleteStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelDarkModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        com.lorririx.library.command.BindingCommand viewModelTemperatureClick = null;
        com.lorririx.library.command.BindingCommand viewModelCameraClick = null;
        com.lorririx.library.command.BindingCommand viewModelAlbumClick = null;
        com.lorririx.library.command.BindingCommand viewModelDragScoresClick = null;
        com.lorririx.library.command.BindingCommand viewModelMyCarClick = null;
        int viewModelIsDeleteStatusViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelLanguageGet = null;
        com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDarkMode = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelTemperatureGet = null;
        com.lorririx.library.command.BindingCommand viewModelDarkModeClick = null;
        com.lorririx.library.command.BindingCommand viewModelPermissionClick = null;
        com.lorririx.library.command.BindingCommand viewModelHelpClick = null;
        com.lorririx.library.command.BindingCommand viewModelLanguageClick = null;
        com.lorririx.library.command.BindingCommand viewModelPrivatePolicyClick = null;
        com.lorririx.library.command.BindingCommand viewModelToImageClick = null;
        com.lorririx.library.command.BindingCommand viewModelDistanceClick = null;
        com.lorririx.library.command.BindingCommand viewModelDeleteClick = null;
        com.lorririx.library.command.BindingCommand viewModelAboutClick = null;
        int rollsallVisibility = 0;

        // The rollsall visibility comes from the static BaseConstants.sIsOemRollsall and is read
        // only on a full invalidate, so a later change to that constant shows only after
        // invalidateAll.
        if((dirtyFlags & 0x40L) != 0) {
            boolean sIsOemRollsall = BaseConstants.sIsOemRollsall;
            if ((dirtyFlags & 0x40L) != 0) {
                if(sIsOemRollsall) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // True gives GONE, so the distance row and mboundView2 leave the layout; false gives
            // VISIBLE.
            rollsallVisibility = sIsOemRollsall ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // 0x7f covers every view-model bit plus the invalidate bit; when none is set, every update
        // below is skipped and only the toolbar's own pending work runs at the end.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 re-reads the delete status on a full invalidate, on a new view model, or
                // when isDeleteStatus itself reported a change.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDeleteStatus()
                            viewModelIsDeleteStatus = viewModel.isDeleteStatus();
                        }
                        // Re-registers slot 0 on the observable just read; with a null view model
                        // the observable is null and the slot's old listener is dropped, so a
                        // replaced view model no longer drives this view.
                        updateRegistration(0, viewModelIsDeleteStatus);


                        // A missing observable leaves the status false, which yields INVISIBLE:
                        // the delete icon is hidden but still takes its space. For example, get()
                        // returning true yields VISIBLE.
                        if (viewModelIsDeleteStatus != null) {
                            // read viewModel.isDeleteStatus().get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelIsDeleteStatusGet = viewModelIsDeleteStatus.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelIsDeleteStatusGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeleteStatus().get())
                        viewModelIsDeleteStatusViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsDeleteStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Commands and the toolbar model come from plain getters with no observable, so
                // they are re-read only on invalidate or a new view model (0x60); a getter that
                // later returns a different command is not picked up until then.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPermissionClick()
                            viewModelPermissionClick = viewModel.getPermissionClick();
                            // read viewModel.getPrivatePolicyClick()
                            viewModelPrivatePolicyClick = viewModel.getPrivatePolicyClick();
                            // read viewModel.getAlbumClick()
                            viewModelAlbumClick = viewModel.getAlbumClick();
                            // read viewModel.getLanguageClick()
                            viewModelLanguageClick = viewModel.getLanguageClick();
                            // read viewModel.getDragScoresClick()
                            viewModelDragScoresClick = viewModel.getDragScoresClick();
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.getDeleteClick()
                            viewModelDeleteClick = viewModel.getDeleteClick();
                            // read viewModel.getAboutClick()
                            viewModelAboutClick = viewModel.getAboutClick();
                            // read viewModel.getDistanceClick()
                            viewModelDistanceClick = viewModel.getDistanceClick();
                            // read viewModel.getDarkModeClick()
                            viewModelDarkModeClick = viewModel.getDarkModeClick();
                            // read viewModel.getCameraClick()
                            viewModelCameraClick = viewModel.getCameraClick();
                            // read viewModel.getHelpClick()
                            viewModelHelpClick = viewModel.getHelpClick();
                            // read viewModel.getTemperatureClick()
                            viewModelTemperatureClick = viewModel.getTemperatureClick();
                            // read viewModel.getToImageClick()
                            viewModelToImageClick = viewModel.getToImageClick();
                            // read viewModel.getMyCarClick()
                            viewModelMyCarClick = viewModel.getMyCarClick();
                        }
                }
                // Distance, language, darkMode and temperature each follow the same steps: read
                // the observable, register it in its slot, then read its current string.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDistance()
                            viewModelDistance = viewModel.getDistance();
                        }
                        updateRegistration(1, viewModelDistance);


                        if (viewModelDistance != null) {
                            // read viewModel.getDistance().get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelDistanceGet = viewModelDistance.get();
                        }
                }
                // For example, a change to language alone sets only 0x4. Here 0x4 & 0x64 is
                // non-zero, while 0x61, 0x60, 0x62, 0x68, 0x70 and 0x40 all give 0, so only the
                // language text is re-read and set.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLanguage()
                            viewModelLanguage = viewModel.getLanguage();
                        }
                        updateRegistration(2, viewModelLanguage);


                        if (viewModelLanguage != null) {
                            // read viewModel.getLanguage().get()
                            viewModelLanguageGet = viewModelLanguage.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDarkMode()
                            viewModelDarkMode = viewModel.getDarkMode();
                        }
                        updateRegistration(3, viewModelDarkMode);


                        if (viewModelDarkMode != null) {
                            // read viewModel.getDarkMode().get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelDarkModeGet = viewModelDarkMode.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTemperature()
                            viewModelTemperature = viewModel.getTemperature();
                        }
                        updateRegistration(4, viewModelTemperature);


                        if (viewModelTemperature != null) {
                            // read viewModel.getTemperature().get()
                            androidDatabindingViewDataBindingSafeUnboxViewModelTemperatureGet = viewModelTemperature.get();
                        }
                }
        }
        // View updates run after all reads and use the same masks, so each view is touched only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.deleteBgIv.setVisibility(viewModelIsDeleteStatusViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds each view's click to its command from the view model; with a null view model
            // every command passed here is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.deleteBgIv, viewModelDeleteClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.distanceRl, viewModelDistanceClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mainBgIv, viewModelToImageClick);
            // Hands the view model's toolbarViewModel to the included toolbar, which applies it
            // when executeBindingsOn runs below.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMyCarClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelHelpClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelPrivatePolicyClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelPermissionClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelAboutClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelCameraClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelAlbumClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDragScoresClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLanguageClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDarkModeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.temperatureRl, viewModelTemperatureClick);
        }
        if((dirtyFlags & 0x40L) != 0) {

                // Both rows share one visibility, applied only on the 0x40 pass.
                this.distanceRl.setVisibility(rollsallVisibility);
                this.mboundView2.setVisibility(rollsallVisibility);
            }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text is null when the view model or the observable is null, or when the
            // observable holds null.
            TextViewBindingAdapter.setText(this.mboundView10, androidDatabindingViewDataBindingSafeUnboxViewModelDarkModeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, androidDatabindingViewDataBindingSafeUnboxViewModelDistanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, androidDatabindingViewDataBindingSafeUnboxViewModelTemperatureGet);
        }

        // Runs the toolbar's pending bindings last, after setToolbarViewModel above, so the new
        // toolbar model is applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeleteStatus
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel.language
        flag 3 (0x8L): viewModel.darkMode
        flag 4 (0x10L): viewModel.temperature
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
        flag 8 (0x100L): BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isDeleteStatus.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isDeleteStatus.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
