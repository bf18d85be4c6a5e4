/*
 * Connects the views of a vehicle-setup screen to a Setup2ViewModel and its observable fields, and
 * routes two radio-button clicks back into the view model. Each data source has one bit in
 * mDirtyFlags. The constructor, setViewModel and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears those bits, reads the matching observables,
 * re-registers listeners on them and writes the values into the views. The included toolbar
 * binding follows the same cycle: it is invalidated, given the lifecycle owner and bound alongside
 * this one.
 */
package com.dorbero.balance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.balance.BR;

/**
 * Besides the views, this class is the listener for the generated click callbacks built in the
 * constructor, which report back through _internalCallbackOnClick with their source id.
 */
public class Setup2ActivityBindingImpl extends Setup2ActivityBinding implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout yields 15 binding slots, indexed 0 to 14; every index used below must stay
        // under this count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view in slot 0 includes the toolbar layout, and that nested binding is stored
        // in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {11},
            new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        // Views that have ids but no expressions still get slots, 12 to 14, so the base class
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.balance.R.id.energy_cost_rg, 12);
        sViewsWithIds.put(com.dorbero.balance.R.id.vehicle_width, 13);
        sViewsWithIds.put(com.dorbero.balance.R.id.vehicle_length, 14);
    }
    // views
    @NonNull
    private final com.dorbero.balance.databinding.BLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public Setup2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array from sIncludes and
        // sViewsWithIds; the private constructor then only casts slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private Setup2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can listen to, and it matches
        // registration ids 0 to 6 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[1]
            , (com.lorririx.library.view.LastInputEditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.lorririx.library.view.LastInputEditText) bindings[4]
            );
        // Tags are cleared once mapping has used them to locate the views, so the views carry no
        // binding tags afterwards.
        this.costRb.setTag(null);
        this.energyRb.setTag(null);
        this.lengthEt.setTag(null);
        this.mboundView0 = (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[11];
        // Registering the toolbar as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.widthEt.setTag(null);
        // The root is tagged with this binding so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback37 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners are created, because the first executeBindings
        // attaches mCallback36 and mCallback37 to the radio buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 8 alone is enough for a full refresh: every section mask in
                // executeBindings includes 0x100, so all views are rebound and the click listeners
                // are set again.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own flag is set or the included toolbar has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.step.Setup2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.balance.model.step.Setup2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is part of every section mask except the listener one, so a new view model
            // re-reads all its observables and commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // super is called directly, which schedules a rebind without going through any override of
        // requestRebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, 0 to 6; an
        // unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRear((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleLenghtTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSide((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVehicleWidth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        // Only a whole-object change (BR._all) marks the unit bit; notifications for any other
        // field id are ignored and return false. The same rule holds for the six handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRear(androidx.databinding.ObservableInt ViewModelRear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleLenghtTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleLenghtTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSide(androidx.databinding.ObservableInt ViewModelSide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleWidth(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this local holds the string from viewModel.unitValue and is shown in
        // two text views.
        java.lang.String viewModelUnitGetJavaLangObjectNullViewModelUnitGet0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleLenghtTip = null;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelHeightClick = null;
        com.dorbero.balance.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelSide = null;
        boolean viewModelUnitInt0ViewModelUnitGetInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitValue = null;
        int viewModelSideGet = 0;
        int viewModelUnitGet = 0;
        com.lorririx.library.command.BindingCommand<java.lang.String> viewModelWightClick = null;
        java.lang.String viewModelVehicleLenghtTipGet = null;
        boolean viewModelUnitGet0 = false;
        int viewModelRearGet = 0;
        java.lang.String viewModelVehicleWidthGet = null;
        androidx.databinding.ObservableInt viewModelUnit = null;
        // The view model is read once into a local so every section below uses the same instance
        // even if setViewModel runs meanwhile.
        com.dorbero.balance.model.step.Setup2ViewModel viewModel = mViewModel;
        java.lang.String viewModelVehicleHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleWidth = null;
        androidx.databinding.ObservableInt viewModelRear = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelNextCommand = null;

        // 0x1ff covers all nine flags; with no bit set nothing is read and the defaults below stay
        // unused.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines flag 8 (full refresh), flag 7 (new view model) and flag 0 (unit
            // changed).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    // Re-registering under id 0 moves the listener to the current unit observable;
                    // when the view model or its unit is null, the listener is removed.
                    updateRegistration(0, viewModelUnit);


                    // The mask is checked a second time; it cannot differ from the outer test at
                    // this point.
                    if((dirtyFlags & 0x181L) != 0) {
                        // If unit is null, viewModelUnitGet stays 0, so the energy button counts
                        // as selected. Example: unit.get() of 1 makes viewModelUnitGet0 true and
                        // the other boolean false; a value of 2 makes both false.
                        if(viewModelUnit != null) {
                            // read viewModel.unit.get()
                            viewModelUnitGet = viewModelUnit.get();
                        }


                            // read viewModel.unit.get().equals(int 0)
                            viewModelUnitInt0ViewModelUnitGetInt1 = ((viewModelUnitGet) == (0));
                            // read viewModel.unit.get().equals(int 1)
                            viewModelUnitGet0 = ((viewModelUnitGet) == (1));
                    }
            }
            // Flag 1 tracks rear, an int that is later used as an image resource for mboundView3;
            // without a view model it stays 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rear
                        viewModelRear = viewModel.getRear();
                    }
                    updateRegistration(1, viewModelRear);


                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelRear != null) {
                            // read viewModel.rear.get()
                            viewModelRearGet = viewModelRear.get();
                        }
                    }

            }
            // Flag 2 tracks vehicleLenghtTip, which is shown as plain text in mboundView6; a null
            // field leaves the text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleLenghtTip
                        viewModelVehicleLenghtTip = viewModel.getVehicleLenghtTip();
                    }
                    updateRegistration(2, viewModelVehicleLenghtTip);


                    if (viewModelVehicleLenghtTip != null) {
                        // read viewModel.vehicleLenghtTip.get()
                        viewModelVehicleLenghtTipGet = viewModelVehicleLenghtTip.get();
                    }
            }
            // Flag 3 tracks side, another int resource shown in mboundView7.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.side
                        viewModelSide = viewModel.getSide();
                    }
                    updateRegistration(3, viewModelSide);


                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelSide != null) {
                            // read viewModel.side.get()
                            viewModelSideGet = viewModelSide.get();
                        }
                    }

            }
            // Flag 4 tracks unitValue; its string goes to both mboundView5 and mboundView9, so the
            // two views always show the same text.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitValue
                        viewModelUnitValue = viewModel.getUnitValue();
                    }
                    updateRegistration(4, viewModelUnitValue);


                    if (viewModelUnitValue != null) {
                        // read viewModel.unitValue.get()
                        viewModelUnitGetJavaLangObjectNullViewModelUnitGet0 = viewModelUnitValue.get();
                    }
            }
            // Flag 5 tracks vehicleWidth, which is written into widthEt.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleWidth
                        viewModelVehicleWidth = viewModel.getVehicleWidth();
                    }
                    updateRegistration(5, viewModelVehicleWidth);


                    if (viewModelVehicleWidth != null) {
                        // read viewModel.vehicleWidth.get()
                        viewModelVehicleWidthGet = viewModelVehicleWidth.get();
                    }
            }
            // Flag 6 tracks vehicleHeight, which is written into lengthEt.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleHeight
                        viewModelVehicleHeight = viewModel.getVehicleHeight();
                    }
                    updateRegistration(6, viewModelVehicleHeight);


                    if (viewModelVehicleHeight != null) {
                        // read viewModel.vehicleHeight.get()
                        viewModelVehicleHeightGet = viewModelVehicleHeight.get();
                    }
            }
            // The commands and the toolbar view model are plain fields, not observables, so they
            // are re-read only on a full refresh or a new view model (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    // If the view model is null, all four stay null and are passed on as null to
                    // the adapters below.
                    if (viewModel != null) {
                        // read viewModel.heightClick
                        viewModelHeightClick = viewModel.getHeightClick();
                        // read viewModel.wightClick
                        viewModelWightClick = viewModel.getWightClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.getNextCommand();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The two buttons are driven from one unit value, so at most one of them is set
            // checked; costRb follows unit 1 and energyRb follows unit 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.costRb, viewModelUnitGet0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.energyRb, viewModelUnitInt0ViewModelUnitGetInt1);
        }
        // Listeners are set only when flag 8 is present, which happens after invalidateAll; a new
        // view model alone does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.costRb.setOnClickListener(mCallback37);
            this.energyRb.setOnClickListener(mCallback36);
        }
        // The text is reapplied only when vehicleHeight changes or on a full or view-model
        // refresh.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthEt, viewModelVehicleHeightGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The command is attached as a text-change listener, so edits in lengthEt reach the
            // view model through heightClick, and edits in widthEt reach it through wightClick.
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.lengthEt, viewModelHeightClick);
            // Handing the toolbar view model to the nested binding marks it dirty there; it is
            // bound by executeBindingsOn at the end of this method.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // mboundView10 triggers nextCommand on click; with a null command the adapter receives
            // null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelNextCommand);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.widthEt, viewModelWightClick);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int from rear is passed as an image resource id.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView3, viewModelRearGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both text views receive the same unitValue string from a single read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnitGetJavaLangObjectNullViewModelUnitGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUnitGetJavaLangObjectNullViewModelUnitGet0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVehicleLenghtTipGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView7, viewModelSideGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widthEt, viewModelVehicleWidthGet);
        }
        // The toolbar binding is run after this binding's own views, so values set on it above
        // take effect in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the second constructor argument of the generated OnClickListener: 1
        // belongs to energyRb and 2 to costRb.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.balance.model.step.Setup2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {




                    // Selecting energyRb sets unit 0; once the view model updates unit, the next
                    // binding pass re-checks energyRb.
                    viewModel.switchUnit(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.balance.model.step.Setup2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Selecting costRb sets unit 1, the value that executeBindings maps to costRb
                    // being checked.
                    viewModel.switchUnit(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unit
        flag 1 (0x2L): viewModel.rear
        flag 2 (0x4L): viewModel.vehicleLenghtTip
        flag 3 (0x8L): viewModel.side
        flag 4 (0x10L): viewModel.unitValue
        flag 5 (0x20L): viewModel.vehicleWidth
        flag 6 (0x40L): viewModel.vehicleHeight
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
