/*
 * Binds one device row to a DevicesItemViewModel. The row shows a name, a checkbox whose checked
 * state and visibility follow two observable booleans, and a connect label whose text and
 * background follow the connected state. A further text is shown only for a device that exists but
 * is not connected. Dirty bits work as on the devices screen: 0x1 for the selection flag, 0x2 for
 * the show flag, 0x4 for a new view model and 0x8 for a full refresh. The click, long-click,
 * rename and checked-change commands are attached again only when the view model is replaced or
 * everything is refreshed.
 */
package com.dorbero.pbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;

public class GDevicesItemBindingImpl extends GDevicesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is found by its id and placed in slot 5; it has no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.pbox.R.id.iv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 the checkbox, 2 the name text, 3 the
        // exists-but-disconnected text, 4 the connect label, 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: slot 0 is the selection flag and slot 1 is the show flag, as used
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.checkbox.setTag(null);
        this.connectTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings, so the next pass rewrites
                // all views.
                mDirtyFlags = 0x8L;
        }
        // Unlike the devices screen, this binding has no included binding to refresh.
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
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.pbox.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.pbox.model.devices.DevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to every mask, so replacing the view model refreshes every view in the
            // row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications from the selection or show flag mark the row dirty; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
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
        // Swapping under the lock keeps changes that arrive during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelOnChangeNameClick = null;
        com.dorbero.pbox.model.devices.DevicesItemViewModel viewModel = mViewModel;
        int viewModelShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShow = null;
        boolean viewModelShowGet = false;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelOnLongClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelConnectClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelOnClick = null;
        int viewModelIsExistViewModelIsConnectViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsExistViewModelIsConnect = false;
        android.graphics.drawable.Drawable connectTvAndroidDrawableConnectTvAndroidContextAndroidDrawableMain_btnConnectTvAndroidContextAndroidColorWhi = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        boolean viewModelIsSelectGet = false;
        java.lang.String connectTvAndroidStringConnectedConnectTvAndroidStringDeviceDisconnect = null;
        com.lorririx.library.command.BindingCommand<java.lang.Boolean> viewModelSetCheckedChanged = null;
        boolean viewModelIsExist = false;
        boolean viewModelIsConnect = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is 0x8|0x4. Name, connected state, existence and commands are plain getters, so
            // a change to them inside the same view model appears only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the commands and name stay null and the connected state
                // stays false. The label still gets the disconnected text and black-shape
                // background, because those are chosen outside this null check.
                if (viewModel != null) {
                    // read viewModel.getOnLongClick()
                    viewModelOnLongClick = viewModel.getOnLongClick();
                    // read viewModel.getSetCheckedChanged()
                    viewModelSetCheckedChanged = viewModel.getSetCheckedChanged();
                    // read viewModel.isConnect()
                    viewModelIsConnect = viewModel.isConnect();
                    // read viewModel.isExist()
                    viewModelIsExist = viewModel.isExist();
                    // read viewModel.getOnChangeNameClick()
                    viewModelOnChangeNameClick = viewModel.getOnChangeNameClick();
                    // read viewModel.getConnectClick()
                    viewModelConnectClick = viewModel.getConnectClick();
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                    // read viewModel.getOnClick()
                    viewModelOnClick = viewModel.getOnClick();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsConnect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsExist) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.isConnect() ? @drawable/main_theme_btn : @drawable/main_black_shape
                connectTvAndroidDrawableConnectTvAndroidContextAndroidDrawableMain_btnConnectTvAndroidContextAndroidColorWhi = androidx.appcompat.content.res.AppCompatResources.getDrawable(connectTv.getContext(), ((viewModelIsConnect) ? (R.drawable.main_theme_btn) : (R.drawable.main_black_shape)));
                // read viewModel.isConnect() ? @string/connected : @string/device_disconnect
                connectTvAndroidStringConnectedConnectTvAndroidStringDeviceDisconnect = connectTv.getResources().getString(((viewModelIsConnect) ? (com.lorririx.library.R.string.connected) : (com.lorririx.library.R.string.device_disconnect)));
            }
            // 0xd covers a change to the selection flag, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect();
                }
                // Re-points the slot-0 listener to the current selection flag; a null flag drops
                // the listener.
                updateRegistration(0, viewModelIsSelect);

                // A null flag leaves the checkbox unchecked.
                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
            }
            // 0xe covers a change to the show flag, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelShow = viewModel.isShow();
                }
                // Re-points the slot-1 listener to the current show flag.
                updateRegistration(1, viewModelShow);

                // A null flag leaves the value false, so the checkbox becomes GONE and takes no
                // space.
                if (viewModelShow != null) {
                    // read viewModel.isShow.get()
                    viewModelShowGet = viewModelShow.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                viewModelShowViewVISIBLEViewGONE = ((viewModelShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x200 is set just above only when the device exists, so the connected state is negated
        // only for existing devices.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !viewModel.isConnect()
            viewModelIsExistViewModelIsConnect = !viewModelIsConnect;
        }
        // Completes exists ? !connected : false. For a device that exists and is not connected the
        // result is true (VISIBLE). If it exists and is connected, or does not exist, the result
        // is false (INVISIBLE).
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.isExist() ? !viewModel.isConnect() : false
            if (!viewModelIsExist) {
                viewModelIsExistViewModelIsConnect = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsExistViewModelIsConnect) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // INVISIBLE keeps the text's space, so the row layout does not shift when it hides.
            viewModelIsExistViewModelIsConnectViewVISIBLEViewINVISIBLE = ((viewModelIsExistViewModelIsConnect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a change to the selection flag as well as for a new view model or a full
            // refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkbox.setVisibility(viewModelShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // In a 0xc pass the checked-change command is attached after setChecked above. In a
            // later pass triggered by 0x1 alone, setChecked runs while this command is already
            // attached.
            com.lorririx.library.binding.checkbox.ViewAdapter.setCheckedChanged(this.checkbox, viewModelSetCheckedChanged);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.connectTv, connectTvAndroidDrawableConnectTvAndroidContextAndroidDrawableMain_btnConnectTvAndroidContextAndroidColorWhi);
            // The text resources come from the com.lorririx.library R class, while the background
            // drawables come from this app's R.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectTv, connectTvAndroidStringConnectedConnectTvAndroidStringDeviceDisconnect);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.connectTv, viewModelConnectClick);
            // The whole row takes both the click and the long-click command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelOnLongClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnChangeNameClick);
            this.mboundView3.setVisibility(viewModelIsExistViewModelIsConnectViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
