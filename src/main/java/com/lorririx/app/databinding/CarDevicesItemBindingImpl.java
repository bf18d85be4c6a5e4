/*
 * Binds one car device row to a MainCarDevicesItemViewModel. The row shows the car name, an image
 * or a placeholder, and a checkbox with its checked state and change command, with a click command
 * on the connect area and visibility of btn and view set from isDefault. Two observables are
 * watched, isSelect in slot 0 and isShow in slot 1. The other values are plain getters, read again
 * only when the view model is set or the binding is invalidated. Each change sets a bit in
 * mDirtyFlags, and executeBindings takes the bits and updates only the matching view group, with
 * checkbox visibility combining isDefault and isShow.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarDevicesItemBindingImpl extends CarDevicesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout connectLayout;
    @NonNull
    private final android.widget.ImageView placeholderImage;
    @NonNull
    private final android.widget.TextView carNameText;
    // -1: every binding starts out dirty
    private long mDirtyFlags = -1L;

    public CarDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 views from the layout, with no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 7, 2, 3 and 6 of the mapped array become the base class's btn, checkbox, image
        // and view; 2 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (com.shehuan.niv.NiceImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.btn.setTag(null);
        this.checkbox.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.connectLayout = (android.widget.LinearLayout) bindings[1];
        this.connectLayout.setTag(null);
        this.placeholderImage = (android.widget.ImageView) bindings[4];
        this.placeholderImage.setTag(null);
        this.carNameText = (android.widget.TextView) bindings[5];
        this.carNameText.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask tested in executeBindings, so the next pass
                // rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included layout here, so only the local bits count.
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
        // Only id 4 is handled, through setViewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new item view model refreshes every
            // view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 is isSelect and 1 is isShow; returning true records
        // the change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Bit 0x1 is tested only by mask 0xd, so a selection change updates only the checkbox's
        // checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        // Bit 0x2 is tested only by mask 0xe. That mask re-reads isDefault, reads isShow when
        // isDefault is false, and resets only the checkbox visibility.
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
        // Flags are taken and cleared together under the lock, so updates that arrive mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand<java.lang.Boolean> viewModelSetCheckedChanged = null;
        int viewModelIsDefaultViewGONEViewModelIsShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = false;
        boolean viewModelIsDefault = false;
        int viewModelUrlEmptyViewVISIBLEViewINVISIBLE = 0;
        int viewModelUrlEmptyViewINVISIBLEViewVISIBLE = 0;
        com.lorririx.app.model.setting.car.MainCarDevicesItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImgUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelUrlEmpty = false;
        int viewModelIsDefaultViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        java.lang.String viewModelCarName = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelConnectClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // These getters are not observables, so changes to them appear only after
                    // setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read ViewModel.setCheckedChanged
                        viewModelSetCheckedChanged = viewModel.getSetCheckedChanged();
                        // read ViewModel.carName
                        viewModelCarName = viewModel.getCarName();
                        // read ViewModel.urlEmpty
                        viewModelUrlEmpty = viewModel.getUrlEmpty();
                        // read ViewModel.imgUrl
                        viewModelImgUrl = viewModel.getImgUrl();
                        // read ViewModel.connectClick
                        viewModelConnectClick = viewModel.getConnectClick();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelUrlEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.urlEmpty ? View.VISIBLE : View.INVISIBLE
                    viewModelUrlEmptyViewVISIBLEViewINVISIBLE = ((viewModelUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ViewModel.urlEmpty ? View.INVISIBLE : View.VISIBLE
                    viewModelUrlEmptyViewINVISIBLEViewVISIBLE = ((viewModelUrlEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect();
                    }
                    // Called even with a null view model, so slot 0 is updated with the current
                    // isSelect observable, or with null.
                    updateRegistration(0, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read ViewModel.isSelect.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            // Mask 0xe contains 0xc, so whenever the 0xc views are set below, the isDefault-based
            // value used for btn and view has already been computed here.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isDefault
                        viewModelIsDefault = viewModel.isDefault();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsDefault) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // A non-default item sets 0x40 in the local copy, which gates the
                            // isShow read below. For a default item that read and the slot 1
                            // registration are skipped, leaving the registration as it was.
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsDefault) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.isDefault ? View.VISIBLE : View.GONE
                    viewModelIsDefaultViewVISIBLEViewGONE = ((viewModelIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isShow only matters while the item is not the default one
        if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShow
                        viewModelIsShow = viewModel.isShow();
                    }
                    updateRegistration(1, viewModelIsShow);


                    // With no isShow observable the value stays false, which leads to GONE.
                    if (viewModelIsShow != null) {
                        // read ViewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
                if((dirtyFlags & 0x40L) != 0) {
                    if(viewModelIsShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.isShow.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isDefault true gives a GONE checkbox whatever isShow is; isDefault false with
        // isShow true gives VISIBLE, and with isShow false gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read ViewModel.isDefault ? View.GONE : (ViewModel.isShow.get() ? View.VISIBLE : View.GONE)
                    viewModelIsDefaultViewGONEViewModelIsShowViewVISIBLEViewGONE = ((viewModelIsDefault) ? (android.view.View.GONE) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btn and view share one value: VISIBLE for the default item and GONE otherwise.
            this.btn.setVisibility(viewModelIsDefaultViewVISIBLEViewGONE);
            // The change command is rebound only with the view model, while the checked state
            // below follows isSelect on its own bit.
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.checkbox, viewModelSetCheckedChanged);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.image, viewModelImgUrl);
            // Example: urlEmpty true shows placeholderImage and makes image INVISIBLE, keeping its
            // space; urlEmpty false does the reverse.
            this.image.setVisibility(viewModelUrlEmptyViewINVISIBLEViewVISIBLE);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.connectLayout, viewModelConnectClick);
            this.placeholderImage.setVisibility(viewModelUrlEmptyViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, viewModelCarName);
            this.view.setVisibility(viewModelIsDefaultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no isSelect observable, the value stays false and the checkbox
            // is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.checkbox.setVisibility(viewModelIsDefaultViewGONEViewModelIsShowViewVISIBLEViewGONE);
        }
    }
}
