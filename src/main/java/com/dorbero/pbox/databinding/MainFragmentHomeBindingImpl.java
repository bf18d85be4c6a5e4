/*
 * Binds a HomeViewModel to the home screen layout. It finds the layout's views once, watches
 * twelve observable values of the view model, and writes their current values into texts,
 * visibilities, images, click commands and a RecyclerView adapter. Every change is recorded as a
 * bit in mDirtyFlags. Bits 0x1 to 0x800 belong to the observables in slots 0 to 11, 0x1000 to the
 * view model variable and 0x2000 to a full refresh. setViewModel, invalidateAll and the onChange
 * handlers only set bits (the first two also request a rebind). executeBindings later re-reads
 * just the affected values and updates just the affected views.
 */
package com.dorbero.pbox.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.home.BestTestItemViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.binding.recycler.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.skyrccharge.model.main.home.HomeViewModel;

import java.util.ArrayList;

/**
 * Keeps the concrete views of the layout and the dirty-bit state. The parent class receives the
 * views that have public fields, such as bestTestRv, electricityNumTv and startLl. Each
 * mboundViewN field holds a view without such a field, where N is the view's slot in the array
 * filled by mapBindings.
 */
public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 19 to 26, after slots 0 to 18,
     * which the views with expressions occupy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 19);
        sViewsWithIds.put(R.id.bottom_ll, 20);
        sViewsWithIds.put(R.id.charge_iv, 21);
        sViewsWithIds.put(R.id.charge_gif_iv, 22);
        sViewsWithIds.put(R.id.rv, 23);
        sViewsWithIds.put(R.id.modeRg, 24);
        sViewsWithIds.put(R.id.firstRb, 25);
        sViewsWithIds.put(R.id.secondRb, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final com.shehuan.niv.NiceImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Scans the inflated root once. 27 is the total slot count (0 to 26), so every index cast in
     * the next constructor must be below it.
     */
    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the parent how many observable slots to track, matching localFieldId 0 to 11 in
        // onFieldChange. The indices cast here must agree with sViewsWithIds and the layout. A
        // wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clearing each bound view's tag removes the marker that located it during mapBindings,
        // which leaves the tag free for other use.
        this.bestTestRv.setTag(null);
        this.electricityNumTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.shehuan.niv.NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.startLl.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so the views show the view model's values as soon as one is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces anything pending with just
                // 0x2000. Every mask tested in executeBindings includes 0x2000, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 alone is enough, because every mask in executeBindings includes it. A new
            // view model therefore re-reads all twelve observables and the click commands, and
            // re-registers listeners on the new instances.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << slot. For example, slot 4 (the best-test list) sets 0x10. Returning true
        // lets the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHaveCar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurCarInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.home.BestTestItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 6 :
                return onChangeViewModelCarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsDeleteLinearStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsDefaultCar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsBestTestList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) counts. A notification naming a single
     * property returns false and marks nothing. Every handler below follows the same pattern with
     * its own bit.
     */
    private boolean onChangeViewModelIsHaveCar(androidx.databinding.ObservableBoolean ViewModelIsHaveCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurCarInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelCurCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUp(androidx.databinding.ObservableBoolean ViewModelIsUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.home.BestTestItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the MainDevice object itself, not the field holding it. A change reported by
     * the device sets 0x20, which mask 0x3024 turns into a re-read of all device values.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHistory(androidx.databinding.ObservableBoolean ViewModelHasHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteLinearStatus(androidx.databinding.ObservableBoolean ViewModelIsDeleteLinearStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultCar(androidx.databinding.ObservableBoolean ViewModelIsDefaultCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRv(androidx.databinding.ObservableBoolean ViewModelShowRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBestTestList(androidx.databinding.ObservableBoolean ViewModelIsBestTestList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. A change that arrives while this pass
        // runs sets fresh bits in mDirtyFlags and is handled on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with the same view model even if setViewModel runs
        // meanwhile.
        HomeViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null.
        // That means 0 for ints (which equals View.VISIBLE), null for texts, lists, commands and
        // drawables, and false for booleans.
        boolean viewModelDeviceGetConnectStateInt3 = false;
        int viewModelIsBestTestListVisibility = 0;
        String viewModelCurCarInfoGet = null;
        BindingCommand<Void> viewModelCarListClick = null;
        ArrayList viewModelMDatasGet = null;
        BindingCommand<Void> viewModelCancelClick = null;
        Drawable viewModelIsUpArrowDrawable = null;
        String viewModelCarUrlGet = null;
        int viewModelIsDefaultCarVisibility = 0;
        int viewModelIsHaveCarVisibility = 0;
        int viewModelDeviceGetNewVersionVisibility = 0;
        int viewModelDeviceGetVoltagePercent = 0;
        String viewModelDeviceGetVoltagePercentText = null;
        BindingCommand<Void> viewModelBestTestSettingOnClick = null;
        int viewModelHasHistoryVisibility = 0;
        int viewModelShowRvVisibility = 0;
        BindingCommand<Void> viewModelAddClick = null;
        int viewModelIsDeleteLinearStatusCancelVisibility = 0;
        String viewModelDeviceGetConnectStateText = null;
        int viewModelLayoutId = 0;
        String viewModelIsHaveCarText = null;
        BindingCommand<Void> viewModelSettingClick = null;
        BindingCommand<Void> viewModelStartClick = null;
        BindingCommand<Void> viewModelHistoryOnClick = null;
        BindingCommand<Void> viewModelShowBestOnClick = null;
        int viewModelIsDeleteLinearStatusAddVisibility = 0;

        // 0x3fff covers every source bit. The higher bits ORed in below are set only inside this
        // block.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block runs when its own observable changed (here 0x1), when the view model was
            // replaced (0x1000), or on a full refresh (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean viewModelIsHaveCar = null;
                if (viewModel != null) {
                    viewModelIsHaveCar = viewModel.isHaveCar();
                }
                // Called even when the observable is null. This moves the listener to the current
                // instance, so an old instance no longer triggers rebinds.
                updateRegistration(0, viewModelIsHaveCar);
                boolean viewModelIsHaveCarGet = false;
                if (viewModelIsHaveCar != null) {
                    viewModelIsHaveCarGet = viewModelIsHaveCar.get();
                }
                if (viewModelIsHaveCarGet) {
                    // The bits above 0x3fff record which branch of a condition was taken. The view
                    // updates below test only the low bits, except the charging check, which reads
                    // 0x2000000.
                    dirtyFlags |= 0x8000008000L;
                }
                else {
                    dirtyFlags |= 0x4000004000L;
                }
                viewModelIsHaveCarVisibility = viewModelIsHaveCarGet ? View.VISIBLE : View.GONE;
                // true gives the no_select_add_car string; false or a null observable gives
                // no_add_car. The string is looked up through mboundView4 because that view
                // displays it.
                viewModelIsHaveCarText = viewModelIsHaveCarGet
                        ? mboundView4.getResources().getString(com.lorririx.library.R.string.no_select_add_car)
                        : mboundView4.getResources().getString(com.lorririx.library.R.string.no_add_car);
            }

            // Commands are read only when the view model is replaced or on a full refresh, not on
            // any observable change. With a null view model they all stay null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelCarListClick = viewModel.getCarListClick();
                viewModelBestTestSettingOnClick = viewModel.getBestTestSettingOnClick();
                viewModelCancelClick = viewModel.getCancelClick();
                viewModelSettingClick = viewModel.getSettingClick();
                viewModelHistoryOnClick = viewModel.getHistoryOnClick();
                viewModelShowBestOnClick = viewModel.getShowBestOnClick();
                viewModelAddClick = viewModel.getAddClick();
                viewModelStartClick = viewModel.getStartClick();
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> viewModelCurCarInfo = null;
                if (viewModel != null) {
                    viewModelCurCarInfo = viewModel.getCurCarInfo();
                }
                updateRegistration(1, viewModelCurCarInfo);
                if (viewModelCurCarInfo != null) {
                    viewModelCurCarInfoGet = viewModelCurCarInfo.get();
                }
            }

            // Mask 0x3024 covers both the field holding the device (0x4) and the device object
            // (0x20), because either one can change the values below.
            if ((dirtyFlags & 0x3024L) != 0) {
                ObservableField<MainDevice> viewModelDevice = null;
                if (viewModel != null) {
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(2, viewModelDevice);
                MainDevice viewModelDeviceGet = null;
                if (viewModelDevice != null) {
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // Registration comes after the field is read. If a different device is placed in
                // the field, the listener moves to that new object.
                updateRegistration(5, viewModelDeviceGet);
                float viewModelDeviceGetNewVersion = 0.0F;
                float viewModelDeviceGetVersion = 0.0F;
                int viewModelDeviceGetConnectState = 0;
                if (viewModelDeviceGet != null) {
                    viewModelDeviceGetNewVersion = viewModelDeviceGet.getNewVersion();
                    viewModelDeviceGetVoltagePercent = viewModelDeviceGet.getVoltagePercent();
                    viewModelDeviceGetConnectState = viewModelDeviceGet.getConnectState();
                    viewModelDeviceGetVersion = viewModelDeviceGet.getVersion();
                }
                // With percent 80 and connect state 3, this gives "80%" and the connected string.
                // A null device leaves percent 0, state 0 and both versions 0.0, which gives "0%"
                // and the device_disconnect string.
                viewModelDeviceGetVoltagePercentText = viewModelDeviceGetVoltagePercent + "%";
                viewModelDeviceGetConnectStateInt3 = viewModelDeviceGetConnectState == 3;
                // The comparison is strict. New version 1.2 against version 1.1 makes mboundView11
                // VISIBLE; equal versions make it INVISIBLE, which keeps its layout space.
                boolean viewModelDeviceGetHasUpdate = viewModelDeviceGetNewVersion > viewModelDeviceGetVersion;
                if (viewModelDeviceGetConnectStateInt3) {
                    dirtyFlags |= 0x2020000L;
                }
                else {
                    dirtyFlags |= 0x1010000L;
                }
                if (viewModelDeviceGetHasUpdate) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                viewModelDeviceGetConnectStateText = mboundView12.getResources().getString(viewModelDeviceGetConnectStateInt3
                        ? com.lorririx.library.R.string.connected
                        : com.lorririx.library.R.string.device_disconnect);
                viewModelDeviceGetNewVersionVisibility = viewModelDeviceGetHasUpdate ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<ArrayList<BestTestItemViewModel>> viewModelMDatas = null;
                if (viewModel != null) {
                    // The layout id is read only here, together with the list, and both go to the
                    // adapter helper below. With a null view model they stay 0 and null.
                    viewModelLayoutId = viewModel.getLayoutId();
                    viewModelMDatas = viewModel.getMDatas();
                }
                updateRegistration(4, viewModelMDatas);
                if (viewModelMDatas != null) {
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean viewModelIsUp = null;
                if (viewModel != null) {
                    viewModelIsUp = viewModel.isUp();
                }
                updateRegistration(3, viewModelIsUp);
                boolean viewModelIsUpGet = false;
                if (viewModelIsUp != null) {
                    viewModelIsUpGet = viewModelIsUp.get();
                }
                if (viewModelIsUpGet) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                // true shows the up_arrow drawable on mboundView8; false or a null observable
                // shows down_arrow.
                viewModelIsUpArrowDrawable = viewModelIsUpGet
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.up_arrow)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.down_arrow);
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelCarUrl = null;
                if (viewModel != null) {
                    viewModelCarUrl = viewModel.getCarUrl();
                }
                updateRegistration(6, viewModelCarUrl);
                if (viewModelCarUrl != null) {
                    viewModelCarUrlGet = viewModelCarUrl.get();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean viewModelHasHistory = null;
                if (viewModel != null) {
                    viewModelHasHistory = viewModel.getHasHistory();
                }
                updateRegistration(7, viewModelHasHistory);
                boolean viewModelHasHistoryGet = false;
                if (viewModelHasHistory != null) {
                    viewModelHasHistoryGet = viewModelHasHistory.get();
                }
                if (viewModelHasHistoryGet) {
                    // true shows mboundView9 (the history entry); false removes it with GONE, so
                    // it takes no space.
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                viewModelHasHistoryVisibility = viewModelHasHistoryGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean viewModelIsDeleteLinearStatus = null;
                if (viewModel != null) {
                    viewModelIsDeleteLinearStatus = viewModel.isDeleteLinearStatus();
                }
                updateRegistration(8, viewModelIsDeleteLinearStatus);
                boolean viewModelIsDeleteLinearStatusGet = false;
                if (viewModelIsDeleteLinearStatus != null) {
                    viewModelIsDeleteLinearStatusGet = viewModelIsDeleteLinearStatus.get();
                }
                if (viewModelIsDeleteLinearStatusGet) {
                    dirtyFlags |= 0x880000L;
                }
                else {
                    dirtyFlags |= 0x440000L;
                }
                // Delete mode swaps the controls. true makes mboundView16 VISIBLE and mboundView15
                // and mboundView17 INVISIBLE; false does the reverse. INVISIBLE keeps their space,
                // so nearby views do not shift.
                viewModelIsDeleteLinearStatusCancelVisibility = viewModelIsDeleteLinearStatusGet ? View.VISIBLE : View.INVISIBLE;
                viewModelIsDeleteLinearStatusAddVisibility = viewModelIsDeleteLinearStatusGet ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean viewModelIsDefaultCar = null;
                if (viewModel != null) {
                    viewModelIsDefaultCar = viewModel.isDefaultCar();
                }
                updateRegistration(9, viewModelIsDefaultCar);
                boolean viewModelIsDefaultCarGet = false;
                if (viewModelIsDefaultCar != null) {
                    viewModelIsDefaultCarGet = viewModelIsDefaultCar.get();
                }
                if (viewModelIsDefaultCarGet) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
                // The mapping is inverted. A default car sets mboundView4 to GONE, so the prompt
                // text chosen from isHaveCar shows only while isDefaultCar is false.
                viewModelIsDefaultCarVisibility = viewModelIsDefaultCarGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean viewModelShowRv = null;
                if (viewModel != null) {
                    viewModelShowRv = viewModel.getShowRv();
                }
                updateRegistration(10, viewModelShowRv);
                boolean viewModelShowRvGet = false;
                if (viewModelShowRv != null) {
                    viewModelShowRvGet = viewModelShowRv.get();
                }
                if (viewModelShowRvGet) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
                // true shows mboundView5 (the container toggled by showRv); false removes it with
                // GONE.
                viewModelShowRvVisibility = viewModelShowRvGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableBoolean viewModelIsBestTestList = null;
                if (viewModel != null) {
                    viewModelIsBestTestList = viewModel.isBestTestList();
                }
                updateRegistration(11, viewModelIsBestTestList);
                boolean viewModelIsBestTestListGet = false;
                if (viewModelIsBestTestList != null) {
                    viewModelIsBestTestListGet = viewModelIsBestTestList.get();
                }
                if (viewModelIsBestTestListGet) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // isBestTestList controls only the visibility of the arrow on mboundView8; isUp
                // sets its image separately.
                viewModelIsBestTestListVisibility = viewModelIsBestTestListGet ? View.VISIBLE : View.GONE;
            }
        }

        // the charging view shows only while connected and with a non-zero battery level
        boolean viewModelDeviceCharging = (dirtyFlags & 0x2000000L) != 0 && viewModelDeviceGetVoltagePercent != 0;
        int viewModelDeviceConnectStateVisibility = 0;
        int viewModelDeviceChargingVisibility = 0;
        // Example: state 3 at 80% gives charging true, so mboundView12 (the connect text) becomes
        // INVISIBLE and mboundView13 VISIBLE. State 3 at 0%, or any other state, keeps
        // mboundView12 VISIBLE and sets mboundView13 to GONE.
        if ((dirtyFlags & 0x3024L) != 0) {
            if (!viewModelDeviceGetConnectStateInt3) {
                viewModelDeviceCharging = false;
            }
            if (viewModelDeviceCharging) {
                dirtyFlags |= 0x808000000L;
            }
            else {
                dirtyFlags |= 0x404000000L;
            }
            viewModelDeviceConnectStateVisibility = viewModelDeviceCharging ? View.INVISIBLE : View.VISIBLE;
            viewModelDeviceChargingVisibility = viewModelDeviceCharging ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3010L) != 0) {
            // Runs on a list change, a new view model or a full refresh. It passes the whole list
            // and the item layout id to the adapter helper, which is null and 0 when no view model
            // is set.
            ViewAdapter.setReCyclerAdapters(this.bestTestRv, viewModelMDatasGet, viewModelLayoutId);
        }
        if ((dirtyFlags & 0x3024L) != 0) {
            // electricityNumTv, mboundView11, mboundView12 and mboundView13 all depend on the
            // device, so they update together under the same mask.
            TextViewBindingAdapter.setText(this.electricityNumTv, viewModelDeviceGetVoltagePercentText);
            this.mboundView11.setVisibility(viewModelDeviceGetNewVersionVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDeviceGetConnectStateText);
            this.mboundView12.setVisibility(viewModelDeviceConnectStateVisibility);
            this.mboundView13.setVisibility(viewModelDeviceChargingVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // mboundView1 and mboundView2 both get the car-list command, so tapping either one
            // runs the same action.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCarListClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSettingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelAddClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelCancelClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCarListClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBestTestSettingOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelShowBestOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelHistoryOnClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.startLl, viewModelStartClick);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // mboundView15 and mboundView17 take the same value, so they appear and hide together,
            // opposite to mboundView16.
            this.mboundView15.setVisibility(viewModelIsDeleteLinearStatusAddVisibility);
            this.mboundView16.setVisibility(viewModelIsDeleteLinearStatusCancelVisibility);
            this.mboundView17.setVisibility(viewModelIsDeleteLinearStatusAddVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The car URL string is handed to the image view as a URI. With a null view model or a
            // null field, the string passed is null.
            ImageViewBindingAdapter.setImageUri(this.mboundView2, viewModelCarUrlGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurCarInfoGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // mboundView3 shows the car info text, but its visibility comes from isHaveCar. The
            // two therefore update under different masks.
            this.mboundView3.setVisibility(viewModelIsHaveCarVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelIsHaveCarText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // mboundView4 gets its text from isHaveCar above but its visibility from isDefaultCar
            // here, so either may change without the other.
            this.mboundView4.setVisibility(viewModelIsDefaultCarVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView5.setVisibility(viewModelShowRvVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The arrow image updates only when isUp changes or on a full pass; its visibility is
            // handled under mask 0x3800 just below.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelIsUpArrowDrawable);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView8.setVisibility(viewModelIsBestTestListVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The visibility of mboundView9 depends only on hasHistory. Its click command is set
            // with the other commands under mask 0x3000.
            this.mboundView9.setVisibility(viewModelHasHistoryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
