/*
 * Binds the settings screen's views to a SettingViewModel and sends taps on them back to it. A
 * change to any of the model's fifteen observable fields reaches onFieldChange, which sets that
 * field's bit in mDirtyFlags. setViewModel and invalidateAll set wider bits, and executeBindings
 * later takes a snapshot of the bits, re-reads only the affected values and writes them into the
 * views. Taps go the other way: each wired view's click wrapper carries a source id, which
 * _internalCallbackOnClick turns into a switchType, switchUnit, switchOrientation or switchDegrees
 * call.
 */
package com.dorbero.balance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;

/**
 * Implementing the generated OnClickListener.Listener lets every click wrapper built in the
 * constructor call back into this object with its own source id. One dispatch method therefore
 * serves seventeen clickable views instead of seventeen separate listener classes.
 */
public class BSettingActivityBindingImpl extends BSettingActivityBinding implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 50 binding slots. Slot 0 is the root layout, and the toolbar
        // layout it includes lands in slot 46, which is why the constructor reads the included
        // toolbar binding from bindings[46].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {46},
            new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        // These three views have ids but no binding expressions, so they get the trailing slots 47
        // to 49. The private constructor hands them to the base class, which exposes them as
        // fields without this class touching them again.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.energy_cost_rg, 47);
        sViewsWithIds.put(R.id.vehicle_width, 48);
        sViewsWithIds.put(R.id.vehicle_length, 49);
    }
    // views
    @NonNull
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView0;
    /**
     * Each mboundViewN field holds the view found in binding slot N. The root LinearLayout from
     * slot 0 is mboundView01 because the name mboundView0 is already taken by the included toolbar
     * binding from slot 46.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.RelativeLayout mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN field wraps this binding with a fixed source id equal to N minus 18. For
     * example, mCallback27 carries id 9 and mCallback35 carries id 17. The listeners are final and
     * never read the view model when created, so replacing the model needs no re-wiring.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Walks the inflated view tree once through mapBindings, using the include and id tables
     * above, to fill a 50-element array. It then delegates so that every field is cast from that
     * single array.
     */
    public BSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private BSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable fields this binding can watch. It must
        // match localFieldIds 0 to 14 used by updateRegistration and onFieldChange. The other
        // arguments pick the radio buttons, radio group, edit texts and text views out of their
        // slots for the base class.
        super(bindingComponent, root, 15
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioButton) bindings[16]
            , (com.lorririx.library.view.LastInputEditText) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (com.lorririx.library.view.LastInputEditText) bindings[19]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views, so the
        // tag slot is free for other code.
        this.costRb.setTag(null);
        this.energyRb.setTag(null);
        this.lengthEt.setTag(null);
        // The toolbar is a nested binding rather than a plain view. setContainedBinding ties it to
        // this binding so it can be driven along with this one.
        this.mboundView0 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[46];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.widthEt.setTag(null);
        // Marks the root view as owned by this binding, so a later lookup from the root view can
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dorbero.balance.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.dorbero.balance.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.dorbero.balance.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.dorbero.balance.generated.callback.OnClickListener(this, 14);
        mCallback31 = new com.dorbero.balance.generated.callback.OnClickListener(this, 13);
        mCallback25 = new com.dorbero.balance.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.dorbero.balance.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.dorbero.balance.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.dorbero.balance.generated.callback.OnClickListener(this, 17);
        mCallback19 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dorbero.balance.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.dorbero.balance.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.dorbero.balance.generated.callback.OnClickListener(this, 15);
        mCallback29 = new com.dorbero.balance.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.dorbero.balance.generated.callback.OnClickListener(this, 16);
        mCallback22 = new com.dorbero.balance.generated.callback.OnClickListener(this, 4);
        // Called last, after every view field and listener is assigned, because the first binding
        // pass reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included toolbar. Only bit 0x10000 is
     * written to mDirtyFlags. Every property block in executeBindings tests a mask that contains
     * 0x10000, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is a plain assignment, not an OR. Any field bits still pending are
                // dropped, which is harmless because bit 0x10000 already makes every block re-read
                // its value.
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The toolbar is invalidated here too, so its own bindings are refreshed on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or the included toolbar still has
     * unapplied changes. Callers can then decide whether to run executePendingBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only the viewModel variable. Any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x8000. Every property mask in executeBindings includes
     * that bit, so the next pass re-reads every property and command from the new model, and
     * updateRegistration moves the listeners onto its observables.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.balance.model.setting.SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anything observing this binding's viewModel property, then asks for a rebind.
        // The views themselves change only when executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so its lifecycle-aware bindings follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration for that
     * observable. For example, id 0 is rear, id 8 is typeSelect and id 14 is vehicleWidth. Any id
     * outside 0 to 14 returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRear((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleLenghtTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSide((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDegreesSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDegrees050((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTop((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTypeSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelDegrees100((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDegrees025((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelDegrees150((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelVehicleWidth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeViewModel handler follows one rule: only a change of the whole value (BR._all,
     * as raised by set on ObservableInt or ObservableField) sets the field's bit, which is 1
     * shifted left by its localFieldId. Returning true tells the base class to request a rebind;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelRear(androidx.databinding.ObservableInt ViewModelRear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleLenghtTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleLenghtTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSide(androidx.databinding.ObservableInt ViewModelSide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegreesSelect(androidx.databinding.ObservableInt ViewModelDegreesSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees050(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees050, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTop(androidx.databinding.ObservableInt ViewModelTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeSelect(androidx.databinding.ObservableInt ViewModelTypeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees100(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees100, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees025(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees025, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegrees150(androidx.databinding.ObservableField<java.lang.String> ViewModelDegrees150, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableInt ViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example of the bit rule: vehicleWidth has localFieldId 14, and 1 << 14 is 0x4000. In
     * executeBindings only the block masked with 0x1c000 (0x18000 | 0x4000) re-reads it, and only
     * widthEt's text is rewritten.
     */
    private boolean onChangeViewModelVehicleWidth(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every dirty value from the model into locals, and then it
     * writes the locals into the views. Each block is gated by a mask of 0x18000 plus one field
     * bit, so it runs when the model was replaced (0x8000), on a full invalidate (0x10000), or
     * when that field alone changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a change that arrives while the
        // views are being updated sets fresh bits. That change is picked up by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mViewModel is read once so that the whole pass uses one model, even if setViewModel is
        // called on another thread in the middle.
        com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelHeightClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelWightClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelChangePasswordClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelResetCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSetLevelCommand = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDeviceInfoClick = null;
        androidx.databinding.ObservableInt viewModelRear = null;
        // Locals keep their defaults when the model is null or an observable is missing: ints are
        // 0, strings and commands are null. So with no model, the type, degrees and orientation
        // pickers still show option 0 as selected, and energyRb is the checked radio button.
        int viewModelRearGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleLenghtTip = null;
        java.lang.String viewModelVehicleLenghtTipGet = null;
        androidx.databinding.ObservableInt viewModelSide = null;
        int viewModelSideGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitValue = null;
        java.lang.String viewModelUnitValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleHeight = null;
        java.lang.String viewModelVehicleHeightGet = null;
        androidx.databinding.ObservableInt viewModelDegreesSelect = null;
        int viewModelDegreesSelectGet = 0;
        int degrees0BgColor = 0;
        int degrees0Visibility = 0;
        int degrees1BgColor = 0;
        int degrees1Visibility = 0;
        int degrees2BgColor = 0;
        int degrees2Visibility = 0;
        int degrees3BgColor = 0;
        int degrees3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDegrees050 = null;
        java.lang.String viewModelDegrees050Get = null;
        androidx.databinding.ObservableInt viewModelTop = null;
        int viewModelTopGet = 0;
        androidx.databinding.ObservableInt viewModelTypeSelect = null;
        int viewModelTypeSelectGet = 0;
        int type0BgColor = 0;
        int type0Visibility = 0;
        int type1BgColor = 0;
        int type1Visibility = 0;
        int type2BgColor = 0;
        int type2Visibility = 0;
        int type3BgColor = 0;
        int type3Visibility = 0;
        int type4BgColor = 0;
        int type4Visibility = 0;
        int type5BgColor = 0;
        int type5Visibility = 0;
        int type6BgColor = 0;
        int type6Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDegrees100 = null;
        java.lang.String viewModelDegrees100Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDegrees025 = null;
        java.lang.String viewModelDegrees025Get = null;
        androidx.databinding.ObservableInt viewModelUnit = null;
        int viewModelUnitGet = 0;
        boolean viewModelUnitInt1 = false;
        boolean viewModelUnitInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDegrees150 = null;
        java.lang.String viewModelDegrees150Get = null;
        androidx.databinding.ObservableInt viewModelOrientation = null;
        int viewModelOrientationGet = 0;
        android.graphics.drawable.Drawable frontDrawable = null;
        android.graphics.drawable.Drawable rearDrawable = null;
        android.graphics.drawable.Drawable leftDrawable = null;
        android.graphics.drawable.Drawable rightDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleWidth = null;
        java.lang.String viewModelVehicleWidthGet = null;
        int oemVisibility = 0;

        // The commands and the toolbar model are plain getters rather than observables. They are
        // re-read only when the model is replaced or fully invalidated, never because of a field
        // change.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (viewModel != null) {
                // read viewModel.heightClick
                viewModelHeightClick = viewModel.getHeightClick();
                // read viewModel.wightClick
                viewModelWightClick = viewModel.getWightClick();
                // read viewModel.changePasswordClick
                viewModelChangePasswordClick = viewModel.getChangePasswordClick();
                // read viewModel.resetCommand
                viewModelResetCommand = viewModel.getResetCommand();
                // read viewModel.setLevelCommand
                viewModelSetLevelCommand = viewModel.getSetLevelCommand();
                // read viewModel.deviceInfoClick
                viewModelDeviceInfoClick = viewModel.getDeviceInfoClick();
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // Typical property block: fetch the observable, re-register under its localFieldId, then
        // read its current value. With mask 0x18001, a change to rear alone (bit 0x1) re-runs this
        // block and nothing else in the read phase.
        if ((dirtyFlags & 0x18001L) != 0) {
            if (viewModel != null) {
                // read viewModel.rear
                viewModelRear = viewModel.getRear();
            }
            // updateRegistration moves the listener for slot 0 onto whichever ObservableInt the
            // model now returns. If the model returns null, the slot has no observable to listen
            // to, and viewModelRearGet stays 0.
            updateRegistration(0, viewModelRear);
            if (viewModelRear != null) {
                // read viewModel.rear.get()
                viewModelRearGet = viewModelRear.get();
            }
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            if (viewModel != null) {
                // read viewModel.vehicleLenghtTip
                viewModelVehicleLenghtTip = viewModel.getVehicleLenghtTip();
            }
            updateRegistration(1, viewModelVehicleLenghtTip);
            if (viewModelVehicleLenghtTip != null) {
                // read viewModel.vehicleLenghtTip.get()
                viewModelVehicleLenghtTipGet = viewModelVehicleLenghtTip.get();
            }
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            if (viewModel != null) {
                // read viewModel.side
                viewModelSide = viewModel.getSide();
            }
            updateRegistration(2, viewModelSide);
            if (viewModelSide != null) {
                // read viewModel.side.get()
                viewModelSideGet = viewModelSide.get();
            }
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            if (viewModel != null) {
                // read viewModel.unitValue
                viewModelUnitValue = viewModel.getUnitValue();
            }
            updateRegistration(3, viewModelUnitValue);
            if (viewModelUnitValue != null) {
                // read viewModel.unitValue.get()
                viewModelUnitValueGet = viewModelUnitValue.get();
            }
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            if (viewModel != null) {
                // read viewModel.vehicleHeight
                viewModelVehicleHeight = viewModel.getVehicleHeight();
            }
            updateRegistration(4, viewModelVehicleHeight);
            if (viewModelVehicleHeight != null) {
                // read viewModel.vehicleHeight.get()
                viewModelVehicleHeightGet = viewModelVehicleHeight.get();
            }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            if (viewModel != null) {
                // read viewModel.degreesSelect
                viewModelDegreesSelect = viewModel.getDegreesSelect();
            }
            updateRegistration(5, viewModelDegreesSelect);
            if (viewModelDegreesSelect != null) {
                // read viewModel.degreesSelect.get()
                viewModelDegreesSelectGet = viewModelDegreesSelect.get();
            }
            // degreesSelect chooses one of four rows. Values 0, 1, 2 and 3 map to the rows rooted
            // at mboundView30, 33, 36 and 39. Any other value leaves every row with the normal
            // background and its indicator hidden.
            boolean degrees0Selected = viewModelDegreesSelectGet == 0;
            boolean degrees2Selected = viewModelDegreesSelectGet == 2;
            boolean degrees1Selected = viewModelDegreesSelectGet == 1;
            boolean degrees3Selected = viewModelDegreesSelectGet == 3;
            // mark the dependent expressions dirty
            if ((dirtyFlags & 0x18020L) != 0) {
                dirtyFlags |= degrees0Selected ? 4398046773248L : 2199023386624L;
            }
            if ((dirtyFlags & 0x18020L) != 0 && !degrees2Selected) {
                dirtyFlags |= 0x8000000000000000L;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                dirtyFlags |= degrees1Selected ? 306244774661193728L : 153122387330596864L;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                dirtyFlags |= degrees3Selected ? 4503603922337792L : 2251801961168896L;
            }
            // The colour is resolved against each row's own context. Example: degreesSelect 2
            // gives item_press_bg for mboundView36 and item_normal_bg for the other three rows.
            degrees0BgColor = getColorFromResource(mboundView30, degrees0Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            // INVISIBLE rather than GONE keeps the indicator's space, so rows do not shift when
            // the selection moves.
            degrees0Visibility = degrees0Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            degrees2BgColor = getColorFromResource(mboundView36, degrees2Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            degrees2Visibility = degrees2Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            degrees1BgColor = getColorFromResource(mboundView33, degrees1Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            degrees1Visibility = degrees1Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            degrees3BgColor = getColorFromResource(mboundView39, degrees3Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            degrees3Visibility = degrees3Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            if (viewModel != null) {
                // read viewModel.degrees050
                viewModelDegrees050 = viewModel.getDegrees050();
            }
            updateRegistration(6, viewModelDegrees050);
            if (viewModelDegrees050 != null) {
                // read viewModel.degrees050.get()
                viewModelDegrees050Get = viewModelDegrees050.get();
            }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            if (viewModel != null) {
                // read viewModel.top
                viewModelTop = viewModel.getTop();
            }
            updateRegistration(7, viewModelTop);
            if (viewModelTop != null) {
                // read viewModel.top.get()
                viewModelTopGet = viewModelTop.get();
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            if (viewModel != null) {
                // read viewModel.typeSelect
                viewModelTypeSelect = viewModel.getTypeSelect();
            }
            updateRegistration(8, viewModelTypeSelect);
            if (viewModelTypeSelect != null) {
                // read viewModel.typeSelect.get()
                viewModelTypeSelectGet = viewModelTypeSelect.get();
            }
            // typeSelect picks one of seven options, 0 to 6. Option n uses row mboundView(2+2n)
            // for the background and mboundView(3+2n) for the indicator, so option 4 is
            // mboundView10 and mboundView11. A value outside 0 to 6 highlights no row.
            boolean type0Selected = viewModelTypeSelectGet == 0;
            boolean type3Selected = viewModelTypeSelectGet == 3;
            boolean type2Selected = viewModelTypeSelectGet == 2;
            boolean type5Selected = viewModelTypeSelectGet == 5;
            boolean type4Selected = viewModelTypeSelectGet == 4;
            boolean type6Selected = viewModelTypeSelectGet == 6;
            boolean type1Selected = viewModelTypeSelectGet == 1;
            // mark the dependent expressions dirty
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type0Selected ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type3Selected ? 281474977759232L : 140737488879616L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type2Selected ? 1125917086711808L : 562958543355904L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type5Selected ? 68786585600L : 34393292800L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type4Selected ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type6Selected ? 17592202821632L : 8796101410816L;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                dirtyFlags |= type1Selected ? 72127962782105600L : 36063981391052800L;
            }
            // Same pattern as the degrees rows: pressed colour and VISIBLE indicator for the
            // selected option, normal colour and INVISIBLE for the rest. The values are only
            // computed here and are applied in the write phase under the same mask.
            type0BgColor = getColorFromResource(mboundView2, type0Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type0Visibility = type0Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type3BgColor = getColorFromResource(mboundView8, type3Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type3Visibility = type3Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type2Visibility = type2Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type2BgColor = getColorFromResource(mboundView6, type2Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type5Visibility = type5Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type5BgColor = getColorFromResource(mboundView12, type5Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type4BgColor = getColorFromResource(mboundView10, type4Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type4Visibility = type4Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type6Visibility = type6Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            type6BgColor = getColorFromResource(mboundView14, type6Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type1BgColor = getColorFromResource(mboundView4, type1Selected ? com.lorririx.library.R.color.item_press_bg : com.lorririx.library.R.color.item_normal_bg);
            type1Visibility = type1Selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            if (viewModel != null) {
                // read viewModel.degrees100
                viewModelDegrees100 = viewModel.getDegrees100();
            }
            updateRegistration(9, viewModelDegrees100);
            if (viewModelDegrees100 != null) {
                // read viewModel.degrees100.get()
                viewModelDegrees100Get = viewModelDegrees100.get();
            }
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            if (viewModel != null) {
                // read viewModel.degrees025
                viewModelDegrees025 = viewModel.getDegrees025();
            }
            updateRegistration(10, viewModelDegrees025);
            if (viewModelDegrees025 != null) {
                // read viewModel.degrees025.get()
                viewModelDegrees025Get = viewModelDegrees025.get();
            }
        }
        // unit drives the pair of radio buttons. Unit 0 checks energyRb and unit 1 checks costRb.
        // Any other value leaves both unchecked when the write phase applies them.
        if ((dirtyFlags & 0x18800L) != 0) {
            if (viewModel != null) {
                // read viewModel.unit
                viewModelUnit = viewModel.getUnit();
            }
            updateRegistration(11, viewModelUnit);
            if (viewModelUnit != null) {
                // read viewModel.unit.get()
                viewModelUnitGet = viewModelUnit.get();
            }
            // read viewModel.unit.get() == 1
            viewModelUnitInt1 = viewModelUnitGet == 1;
            // read viewModel.unit.get() == 0
            viewModelUnitInt0 = viewModelUnitGet == 0;
        }
        // The mask 0x19000 is 0x18000 | 0x1000, and 0x1000 is the bit for degrees150, which has
        // localFieldId 12.
        if ((dirtyFlags & 0x19000L) != 0) {
            if (viewModel != null) {
                // read viewModel.degrees150
                viewModelDegrees150 = viewModel.getDegrees150();
            }
            updateRegistration(12, viewModelDegrees150);
            if (viewModelDegrees150 != null) {
                // read viewModel.degrees150.get()
                viewModelDegrees150Get = viewModelDegrees150.get();
            }
        }
        // orientation selects one of four image views: 0 is front (mboundView26), 1 is rear (27),
        // 2 is left (28) and 3 is right (29). Each view gets its selected or not-selected
        // drawable, so a value outside 0 to 3 shows all four as not selected.
        if ((dirtyFlags & 0x1a000L) != 0) {
            if (viewModel != null) {
                // read viewModel.orientation
                viewModelOrientation = viewModel.getOrientation();
            }
            updateRegistration(13, viewModelOrientation);
            if (viewModelOrientation != null) {
                // read viewModel.orientation.get()
                viewModelOrientationGet = viewModelOrientation.get();
            }
            // AppCompatResources.getDrawable is called with each target view's context, so themed
            // or vector drawables resolve the same way the view itself would.
            boolean rearSelected = viewModelOrientationGet == 1;
            boolean leftSelected = viewModelOrientationGet == 2;
            boolean frontSelected = viewModelOrientationGet == 0;
            boolean rightSelected = viewModelOrientationGet == 3;
            // mark the dependent expressions dirty
            if ((dirtyFlags & 0x1a000L) != 0) {
                dirtyFlags |= rearSelected ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                dirtyFlags |= leftSelected ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                dirtyFlags |= frontSelected ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                dirtyFlags |= rightSelected ? 1099511627776L : 549755813888L;
            }
            // read viewModel.orientation.get() == 1 ? @drawable/selected_rear : @drawable/not_selected_rear
            rearDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView27.getContext(), rearSelected ? com.dorbero.balance.R.drawable.selected_rear : com.dorbero.balance.R.drawable.not_selected_rear);
            // read viewModel.orientation.get() == 2 ? @drawable/selected_left : @drawable/not_selected_left
            leftDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView28.getContext(), leftSelected ? com.dorbero.balance.R.drawable.selected_left : com.dorbero.balance.R.drawable.not_selected_left);
            // read viewModel.orientation.get() == 0 ? @drawable/selected_front : @drawable/not_selected_front
            frontDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView26.getContext(), frontSelected ? com.dorbero.balance.R.drawable.selected_front : com.dorbero.balance.R.drawable.not_selected_front);
            // read viewModel.orientation.get() == 3 ? @drawable/selected_right : @drawable/not_selected_right
            rightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView29.getContext(), rightSelected ? com.dorbero.balance.R.drawable.selected_right : com.dorbero.balance.R.drawable.not_selected_right);
        }
        // The mask 0x1c000 is 0x18000 | 0x4000, which covers a model change, a full invalidate, or
        // a change to vehicleWidth.
        if ((dirtyFlags & 0x1c000L) != 0) {
            if (viewModel != null) {
                // read viewModel.vehicleWidth
                viewModelVehicleWidth = viewModel.getVehicleWidth();
            }
            updateRegistration(14, viewModelVehicleWidth);
            if (viewModelVehicleWidth != null) {
                // read viewModel.vehicleWidth.get()
                viewModelVehicleWidthGet = viewModelVehicleWidth.get();
            }
        }
        // The BaseConstants flag is a static value, not an observable. It is read only on a full
        // invalidate (bit 0x10000), not when the model is replaced. If it changes later,
        // mboundView1 keeps its old visibility until invalidateAll runs again.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read BaseConstants.sIsOemOricom
            boolean oemOricom = com.lorririx.library.config.BaseConstants.sIsOemOricom;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= oemOricom ? 1152921504606846976L : 576460752303423488L;
            }
            // hidden in the Oricom OEM build
            oemVisibility = oemOricom ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {
            // The checked state of both buttons is rewritten on every unit change. The values come
            // from the comparisons above, so at most one of them is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.costRb, viewModelUnitInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.energyRb, viewModelUnitInt0);
        }
        // Click listeners and the root row's visibility are set on a full invalidate. The
        // listeners look up mViewModel at click time, so a later setViewModel does not need to set
        // them again.
        if ((0x10000L & dirtyFlags) != 0) {
            this.costRb.setOnClickListener(mCallback27);
            this.energyRb.setOnClickListener(mCallback26);
            // GONE removes the mboundView1 section from the layout entirely, unlike the INVISIBLE
            // used for the selection indicators.
            this.mboundView1.setVisibility(oemVisibility);
            this.mboundView10.setOnClickListener(mCallback23);
            this.mboundView12.setOnClickListener(mCallback24);
            this.mboundView14.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView26.setOnClickListener(mCallback28);
            this.mboundView27.setOnClickListener(mCallback29);
            this.mboundView28.setOnClickListener(mCallback30);
            this.mboundView29.setOnClickListener(mCallback31);
            this.mboundView30.setOnClickListener(mCallback32);
            this.mboundView33.setOnClickListener(mCallback33);
            this.mboundView36.setOnClickListener(mCallback34);
            this.mboundView39.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
        }
        // lengthEt shows the model's vehicleHeight value. This follows the getter actually called,
        // not the view's name.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthEt, viewModelVehicleHeightGet);
        }
        // The command bindings are refreshed when the model is replaced or fully invalidated.
        // lengthEt's text watcher gets heightClick and widthEt's gets wightClick, both through the
        // library's edittext ViewAdapter.
        if ((dirtyFlags & 0x18000L) != 0) {
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.lengthEt, viewModelHeightClick);
            // Passing the toolbar model to the included binding lets that binding do its own dirty
            // tracking and rebinding for the toolbar views.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // These four rows run the model's change-password, device-info, set-level and reset
            // commands when tapped. The onClickCommand adapter attaches them, separately from the
            // id-based callbacks above.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView42, viewModelChangePasswordClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView43, viewModelDeviceInfoClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView44, viewModelSetLevelCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView45, viewModelResetCommand);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.widthEt, viewModelWightClick);
        }
        // Applies the type picker values computed in the read phase. Each colour is wrapped by
        // Converters.convertColorToDrawable before being set as the background.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(type4BgColor));
            this.mboundView11.setVisibility(type4Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(type5BgColor));
            this.mboundView13.setVisibility(type5Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(type6BgColor));
            this.mboundView15.setVisibility(type6Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(type0BgColor));
            this.mboundView3.setVisibility(type0Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(type1BgColor));
            this.mboundView5.setVisibility(type1Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(type2BgColor));
            this.mboundView7.setVisibility(type2Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(type3BgColor));
            this.mboundView9.setVisibility(type3Visibility);
        }
        // mboundView18, mboundView22 and mboundView25 receive the raw ints from rear, side and top
        // through the library's image ViewAdapter.setRes. Each image is updated only when its own
        // field bit or a model-wide bit is dirty.
        if ((dirtyFlags & 0x18001L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView18, viewModelRearGet);
        }
        // unitValue feeds two text views, mboundView20 and mboundView24, so one unit change
        // updates both labels in the same pass.
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelUnitValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelUnitValueGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelVehicleLenghtTipGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView22, viewModelSideGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView25, viewModelTopGet);
        }
        // The four orientation drawables are applied together, so exactly one view shows its
        // selected image when orientation is in 0 to 3.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView26, frontDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView27, rearDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView28, leftDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView29, rightDrawable);
        }
        // Applies the degrees row colours and indicator visibility. Row n uses background view
        // 30+3n and indicator view 32+3n.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView30, androidx.databinding.adapters.Converters.convertColorToDrawable(degrees0BgColor));
            this.mboundView32.setVisibility(degrees0Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView33, androidx.databinding.adapters.Converters.convertColorToDrawable(degrees1BgColor));
            this.mboundView35.setVisibility(degrees1Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView36, androidx.databinding.adapters.Converters.convertColorToDrawable(degrees2BgColor));
            this.mboundView38.setVisibility(degrees2Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView39, androidx.databinding.adapters.Converters.convertColorToDrawable(degrees3BgColor));
            this.mboundView41.setVisibility(degrees3Visibility);
        }
        // Each degrees row label has its own field: mboundView31 shows degrees025, 34 shows
        // degrees050, 37 shows degrees100 and 40 shows degrees150. A change to one label rewrites
        // only that text.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelDegrees025Get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelDegrees050Get);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelDegrees100Get);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelDegrees150Get);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widthEt, viewModelVehicleWidthGet);
        }
        // Runs the toolbar's pending bindings at the end of this pass, so the toolbar model passed
        // in above shows up in the same frame as the rest of the screen.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with. Ids 1 to 7 call switchType(0 to 6), ids
        // 8 and 9 call switchUnit(0 and 1), ids 10 to 13 call switchOrientation(0 to 3), and ids
        // 14 to 17 call switchDegrees(0 to 3). An unknown id falls through and does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback19 on mboundView2, the type-0 row. Its argument matches the
            // typeSelect value that highlights that same row.
            case 1: {
                // viewModel.switchType(0)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // A tap that arrives before setViewModel, or after the model is set to null, is
                // ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(0);
                }
                break;
            }
            case 2: {
                // viewModel.switchType(1)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(1);
                }
                break;
            }
            case 3: {
                // viewModel.switchType(2)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(2);
                }
                break;
            }
            case 4: {
                // viewModel.switchType(3)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(3);
                }
                break;
            }
            case 5: {
                // viewModel.switchType(4)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(4);
                }
                break;
            }
            case 6: {
                // viewModel.switchType(5)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(5);
                }
                break;
            }
            case 7: {
                // viewModel.switchType(6)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchType(6);
                }
                break;
            }
            // Id 8 is wired to energyRb and id 9 to costRb. These match the unit values 0 and 1
            // that check those buttons.
            case 8: {
                // viewModel.switchUnit(0)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchUnit(0);
                }
                break;
            }
            case 9: {
                // viewModel.switchUnit(1)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchUnit(1);
                }
                break;
            }
            // Ids 10 to 13 belong to mboundView26 to mboundView29, in the same front, rear, left,
            // right order that the orientation drawables use.
            case 10: {
                // viewModel.switchOrientation(0)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchOrientation(0);
                }
                break;
            }
            case 11: {
                // viewModel.switchOrientation(1)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchOrientation(1);
                }
                break;
            }
            case 12: {
                // viewModel.switchOrientation(2)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchOrientation(2);
                }
                break;
            }
            case 13: {
                // viewModel.switchOrientation(3)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchOrientation(3);
                }
                break;
            }
            // Ids 14 to 17 belong to the degrees rows mboundView30, 33, 36 and 39. Their arguments
            // 0 to 3 are the degreesSelect values that highlight those rows.
            case 14: {
                // viewModel.switchDegrees(0)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchDegrees(0);
                }
                break;
            }
            case 15: {
                // viewModel.switchDegrees(1)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchDegrees(1);
                }
                break;
            }
            case 16: {
                // viewModel.switchDegrees(2)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchDegrees(2);
                }
                break;
            }
            case 17: {
                // viewModel.switchDegrees(3)
                com.dorbero.balance.model.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchDegrees(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set, but the constructor's invalidateAll replaces them
     * before any pass runs. invalidateAll and executeBindings only ever zero mDirtyFlags_1, and
     * hasPendingBindings checks it alongside mDirtyFlags.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
