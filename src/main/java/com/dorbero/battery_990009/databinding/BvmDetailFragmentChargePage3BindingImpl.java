/*
 * Binds a ChargeViewModel to the charge page's views: observable strings become text, observable
 * ints become text colors or icons, and two commands become click handlers. A 14-bit dirty mask
 * connects the parts. Each observable, once registered under a local id from 0 to 11, reports
 * changes through onFieldChange, which sets that id's bit. setViewModel sets bit 12, and
 * invalidateAll sets bit 13. executeBindings then takes the mask, reads again only the observables
 * whose bit, or bit 12 or 13, is set, and pushes those values into their views, so a single change
 * touches a single view.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

public class BvmDetailFragmentChargePage3BindingImpl extends BvmDetailFragmentChargePage3Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with these resource ids go to slots 13 to 17 of the array from mapBindings. The
     * constructor hands them to the superclass, but no data is ever bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charging_test_explanation_third_idle_rl, 13);
        sViewsWithIds.put(R.id.charging_test_explanation_third_idle_tv, 14);
        sViewsWithIds.put(R.id.top_rl, 15);
        sViewsWithIds.put(R.id.charging_test_explanation_third_high_tv, 16);
        sViewsWithIds.put(R.id.bottom_rl, 17);
    }
    /**
     * Root view from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 view: receives the idle voltage text and the idle color.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 8 view: receives the high voltage text and the high color.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public BvmDetailFragmentChargePage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count of the bindings array, indices 0 to 17, which covers the five
        // id-mapped views at 13 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BvmDetailFragmentChargePage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, that onFieldChange and
        // updateRegistration use. The casts must follow the order of the superclass constructor's
        // parameters, or views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the tags that marked these views for mapBindings, so none of them keeps a binding
        // tag after setup.
        this.mAgainTv.setTag(null);
        this.mChargingStatusTv.setTag(null);
        this.mExplanationIv.setTag(null);
        this.mHighStatusIv.setTag(null);
        this.mHighStatusTv.setTag(null);
        this.mHighValueTv.setTag(null);
        this.mIdleStatusIv.setTag(null);
        this.mIdleStatusTv.setTag(null);
        this.mIdleValueTv.setTag(null);
        this.mTimeIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 alone is enough to run every block in executeBindings, because each
                // block's mask includes 0x2000. Assigning instead of OR-ing also replaces the
                // field's initial all-ones value, and no set bit is lost by it.
                mDirtyFlags = 0x2000L;
        }
        // Defers executeBindings to a later pass, so several invalidations in a row cause a single
        // bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags. Any set bit, including an observable change
        // that has not been bound yet, counts as pending.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.detail.charge.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: every getter read is then skipped, the texts bind to null, the
     * ints to 0, and the registrations are cleared.
     */
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.detail.charge.ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every block mask, so the next bind reads every observable from
            // the new model again and moves the listeners to it.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's own viewModel property; the views change only later,
        // when the scheduled bind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. An unknown id returns false, so no bind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdleSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelSpeedTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelHighVol((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelHighSpeed((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelIdleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHighSpeedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIdleSpeedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHighSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelIdleVol((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelHighColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelIdleSpeed((com.lorririx.library.bean.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id an observable reports on a whole-value
     * change; any other fieldId returns false. For example, a change to idleSpeedStatu sets 0x1,
     * so the next bind runs only the 0x3001 blocks and rewrites mIdleStatusTv.
     */
    private boolean onChangeViewModelIdleSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelIdleSpeedStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a text update on mTimeIv.
     */
    private boolean onChangeViewModelSpeedTime(com.lorririx.library.bean.ObservableString ViewModelSpeedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a text update on mboundView8.
     */
    private boolean onChangeViewModelHighVol(com.lorririx.library.bean.ObservableString ViewModelHighVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a text update on mHighValueTv.
     */
    private boolean onChangeViewModelHighSpeed(com.lorririx.library.bean.ObservableString ViewModelHighSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a text color update on mboundView4.
     */
    private boolean onChangeViewModelIdleColor(androidx.databinding.ObservableInt ViewModelIdleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to an icon update on mHighStatusIv.
     */
    private boolean onChangeViewModelHighSpeedIcon(androidx.databinding.ObservableInt ViewModelHighSpeedIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to an icon update on mIdleStatusIv.
     */
    private boolean onChangeViewModelIdleSpeedIcon(androidx.databinding.ObservableInt ViewModelIdleSpeedIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to a text update on mHighStatusTv.
     */
    private boolean onChangeViewModelHighSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelHighSpeedStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to a text update on mChargingStatusTv.
     */
    private boolean onChangeViewModelSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelSpeedStatu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to a text update on mboundView4.
     */
    private boolean onChangeViewModelIdleVol(com.lorririx.library.bean.ObservableString ViewModelIdleVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to a text color update on mboundView8.
     */
    private boolean onChangeViewModelHighColor(androidx.databinding.ObservableInt ViewModelHighColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to a text update on mIdleValueTv.
     */
    private boolean onChangeViewModelIdleSpeed(com.lorririx.library.bean.ObservableString ViewModelIdleSpeed, int fieldId) {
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
        // Taking the mask and clearing it under the same lock means a change that arrives during
        // this bind sets a new bit and gets another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpeedTimeGet = null;
        androidx.databinding.ObservableInt viewModelHighSpeedIcon = null;
        int viewModelIdleSpeedIconGet = 0;
        com.lorririx.library.bean.ObservableString viewModelHighVol = null;
        java.lang.String viewModelIdleVolGet = null;
        androidx.databinding.ObservableInt viewModelIdleColor = null;
        com.lorririx.library.bean.ObservableString viewModelIdleSpeed = null;
        int viewModelHighColorGet = 0;
        com.lorririx.library.bean.ObservableString viewModelIdleSpeedStatu = null;
        java.lang.String viewModelSpeedStatuGet = null;
        java.lang.String viewModelHighSpeedStatuGet = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelAgainCommand = null;
        com.lorririx.library.bean.ObservableString viewModelSpeedTime = null;
        androidx.databinding.ObservableInt viewModelHighColor = null;
        java.lang.String viewModelHighSpeedGet = null;
        java.lang.String viewModelIdleSpeedGet = null;
        int viewModelHighSpeedIconGet = 0;
        com.lorririx.library.bean.ObservableString viewModelSpeedStatu = null;
        int viewModelIdleColorGet = 0;
        com.lorririx.library.command.BindingCommand<Void> viewModelDescriptionCommand = null;
        java.lang.String viewModelHighVolGet = null;
        com.lorririx.library.bean.ObservableString viewModelHighSpeed = null;
        com.lorririx.library.bean.ObservableString viewModelHighSpeedStatu = null;
        androidx.databinding.ObservableInt viewModelIdleSpeedIcon = null;
        // mViewModel is read once, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.dorbero.battery_990009.model.detail.charge.ChargeViewModel viewModel = mViewModel;
        com.lorririx.library.bean.ObservableString viewModelIdleVol = null;
        java.lang.String viewModelIdleSpeedStatuValue = null;

        // 0x3fff covers bits 0 to 13; if none is set, no values are read, though the write phase
        // below checks its own masks again.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read block's mask is its own bit plus 0x3000 (new model or full invalidation).
            // For example, a dirty mask of 0x0004 runs only the 0x3004 block, and 0x1000 runs all
            // twelve.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleSpeedStatu
                        viewModelIdleSpeedStatu = viewModel.getIdleSpeedStatu();
                    }
                    // Registers the observable under local id 0, replacing the one watched before,
                    // so a new model's field is watched instead of the old one's. With null, id 0
                    // is left unwatched.
                    updateRegistration(0, viewModelIdleSpeedStatu);


                    // If the observable is missing, the value stays null and is still written to
                    // the view below.
                    if (viewModelIdleSpeedStatu != null) {
                        // read viewModel.idleSpeedStatu.get()
                        viewModelIdleSpeedStatuValue = viewModelIdleSpeedStatu.get();
                    }
            }
            // The commands have no bit of their own because they are not observed; they are read
            // again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.againCommand
                        viewModelAgainCommand = viewModel.getAgainCommand();
                        // read viewModel.descriptionCommand
                        viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedTime
                        viewModelSpeedTime = viewModel.getSpeedTime();
                    }
                    // Id 1 must match case 1 in onFieldChange, or speedTime changes would set the
                    // wrong bit.
                    updateRegistration(1, viewModelSpeedTime);


                    if (viewModelSpeedTime != null) {
                        // read viewModel.speedTime.get()
                        viewModelSpeedTimeGet = viewModelSpeedTime.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highVol
                        viewModelHighVol = viewModel.getHighVol();
                    }
                    updateRegistration(2, viewModelHighVol);


                    if (viewModelHighVol != null) {
                        // read viewModel.highVol.get()
                        viewModelHighVolGet = viewModelHighVol.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highSpeed
                        viewModelHighSpeed = viewModel.getHighSpeed();
                    }
                    updateRegistration(3, viewModelHighSpeed);


                    if (viewModelHighSpeed != null) {
                        // read viewModel.highSpeed.get()
                        viewModelHighSpeedGet = viewModelHighSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleColor
                        viewModelIdleColor = viewModel.getIdleColor();
                    }
                    updateRegistration(4, viewModelIdleColor);


                    // A missing idleColor leaves 0, which setTextColor below applies as a fully
                    // transparent color.
                    if (viewModelIdleColor != null) {
                        // read viewModel.idleColor.get()
                        viewModelIdleColorGet = viewModelIdleColor.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highSpeedIcon
                        viewModelHighSpeedIcon = viewModel.getHighSpeedIcon();
                    }
                    updateRegistration(5, viewModelHighSpeedIcon);


                    if (viewModelHighSpeedIcon != null) {
                        // read viewModel.highSpeedIcon.get()
                        viewModelHighSpeedIconGet = viewModelHighSpeedIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleSpeedIcon
                        viewModelIdleSpeedIcon = viewModel.getIdleSpeedIcon();
                    }
                    updateRegistration(6, viewModelIdleSpeedIcon);


                    if (viewModelIdleSpeedIcon != null) {
                        // read viewModel.idleSpeedIcon.get()
                        viewModelIdleSpeedIconGet = viewModelIdleSpeedIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highSpeedStatu
                        viewModelHighSpeedStatu = viewModel.getHighSpeedStatu();
                    }
                    updateRegistration(7, viewModelHighSpeedStatu);


                    if (viewModelHighSpeedStatu != null) {
                        // read viewModel.highSpeedStatu.get()
                        viewModelHighSpeedStatuGet = viewModelHighSpeedStatu.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedStatu
                        viewModelSpeedStatu = viewModel.getSpeedStatu();
                    }
                    updateRegistration(8, viewModelSpeedStatu);


                    if (viewModelSpeedStatu != null) {
                        // read viewModel.speedStatu.get()
                        viewModelSpeedStatuGet = viewModelSpeedStatu.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleVol
                        viewModelIdleVol = viewModel.getIdleVol();
                    }
                    updateRegistration(9, viewModelIdleVol);


                    if (viewModelIdleVol != null) {
                        // read viewModel.idleVol.get()
                        viewModelIdleVolGet = viewModelIdleVol.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highColor
                        viewModelHighColor = viewModel.getHighColor();
                    }
                    updateRegistration(10, viewModelHighColor);


                    // The same default of 0 applies to the high color.
                    if (viewModelHighColor != null) {
                        // read viewModel.highColor.get()
                        viewModelHighColorGet = viewModelHighColor.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idleSpeed
                        viewModelIdleSpeed = viewModel.getIdleSpeed();
                    }
                    updateRegistration(11, viewModelIdleSpeed);


                    if (viewModelIdleSpeed != null) {
                        // read viewModel.idleSpeed.get()
                        viewModelIdleSpeedGet = viewModelIdleSpeed.get();
                    }
            }
        }
        // The write phase reuses each read block's mask, so a view is written only in a pass that
        // read its value again.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Attaches the click commands to mAgainTv and mExplanationIv; these run only when bit
            // 12 or 13 is set.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAgainTv, viewModelAgainCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mExplanationIv, viewModelDescriptionCommand);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The text, possibly null, goes through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mChargingStatusTv, viewModelSpeedStatuGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The int from highSpeedIcon goes to the library's image adapter, and is 0 if the
            // observable was missing.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mHighStatusIv, viewModelHighSpeedIconGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHighStatusTv, viewModelHighSpeedStatuGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHighValueTv, viewModelHighSpeedGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mIdleStatusIv, viewModelIdleSpeedIconGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIdleStatusTv, viewModelIdleSpeedStatuValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIdleValueTv, viewModelIdleSpeedGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // mTimeIv gets text through TextViewBindingAdapter, so the view in that field must be
            // a TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeIv, viewModelSpeedTimeGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIdleVolGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // setTextColor takes an ARGB color value, so idleColor has to hold a color and not a
            // resource id.
            this.mboundView4.setTextColor(viewModelIdleColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHighVolGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The high color reaches mboundView8 the same way the idle color reaches mboundView4.
            this.mboundView8.setTextColor(viewModelHighColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idleSpeedStatu
        flag 1 (0x2L): viewModel.speedTime
        flag 2 (0x4L): viewModel.highVol
        flag 3 (0x8L): viewModel.highSpeed
        flag 4 (0x10L): viewModel.idleColor
        flag 5 (0x20L): viewModel.highSpeedIcon
        flag 6 (0x40L): viewModel.idleSpeedIcon
        flag 7 (0x80L): viewModel.highSpeedStatu
        flag 8 (0x100L): viewModel.speedStatu
        flag 9 (0x200L): viewModel.idleVol
        flag 10 (0x400L): viewModel.highColor
        flag 11 (0x800L): viewModel.idleSpeed
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
