/*
 * Binds the fragment's views to a DataFragmentViewModel: it copies its observable strings into
 * text views, switches three layouts between shown and hidden, and feeds a list plus a layout id
 * to the RecyclerView. Each of sixteen observable fields owns a bit in the shared mDirtyFlags. The
 * 0x10000 bit means a new view model and the 0x20000 bit means full invalidation. onFieldChange
 * and setViewModel set bits under the object's lock, and the base class then schedules
 * executeBindings. That method takes and clears the bits, reads only the fields the bits name, and
 * writes only the views they affect. A status value and a unit value together decide the labels
 * and unit strings on three label/unit pairs.
 */
package com.dorbero.pbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.detail.DataFragmentViewModel;
import com.dorbero.pbox.model.detail.DetailItemViewModel;
import com.dorbero.pbox.utils.StaticUtils;
import com.lorririx.library.binding.recycler.ViewAdapter;
import com.lorririx.library.config.BaseConstants;

import java.util.ArrayList;

/**
 * The status and unit texts depend on both values. executeBindings therefore sets extra branch
 * bits in its local copy of the flags to pick which unit strings to compute.
 */
public class DataFragmentBindingImpl extends com.dorbero.pbox.databinding.DataFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions and are found by id. They fill slots 24
        // to 26 of the bindings array, which the constructor hands to the superclass as its two
        // LineChart fields and the bottom LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineChart1, 24);
        sViewsWithIds.put(R.id.lineChart, 25);
        sViewsWithIds.put(R.id.bottom_rl, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public DataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-slot array. Slots 0 to 23 hold the
        // tagged views bound below, slot 21 holds the RecyclerView, and slots 24 to 26 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable field ids (0 to 15). updateRegistration and the
        // onFieldChange switch use these ids, so adding an observable means raising this count and
        // adding a case.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags served only to locate views during mapBindings. Clearing them leaves the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The RecyclerView is a superclass field, but its mapping tag is cleared the same way as
        // the local views.
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first full bind, so every view gets its initial value before any view model
        // is set; with a null model the texts bind as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x20000 alone suffices because every
                // view-update mask in executeBindings includes it, directly or through branch bits
                // derived from it.
                mDirtyFlags = 0x20000L;
        }
        // Does not bind right away; the base class runs executeBindings on its next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits never stored back, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Every other id returns false so the
        // caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            // A value that is not a DataFragmentViewModel fails this cast with ClassCastException;
            // null is accepted.
            setViewModel((DataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DataFragmentViewModel ViewModel) {
        // The field is written before the flag is set. Any executeBindings that sees the 0x10000
        // bit will therefore read the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x10000 bit is part of every per-field mask (the 0x3xxxx values), so a new model
            // re-reads all sixteen observables and re-registers listeners on them.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Binding is deferred; the view texts update on the next rebind pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the local ids passed to updateRegistration in
        // executeBindings; for example, slope uses id 0 at both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSlope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDensity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAltitude((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.detail.DetailItemViewModel>>) object, fieldId);
            case 7 :
                return onChangeViewModelSatellites((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAltitudeDiff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSlopeValue((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelSignal((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeViewModelAcceleration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 15 is not a field this binding registered, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSlope(androidx.databinding.ObservableField<java.lang.String> ViewModelSlope, int fieldId) {
        // ObservableField and ObservableInt report value changes with BR._all, so only that id
        // marks the field dirty. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, and it then schedules a
            // rebind.
            return true;
        }
        return false;
    }
    /**
     * Grade owns bit 0x2, which drives the text of mboundView2.
     */
    private boolean onChangeViewModelGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Speed owns bit 0x4, which drives the text of mboundView9.
     */
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Density owns bit 0x8, which drives the text of mboundView8.
     */
    private boolean onChangeViewModelDensity(androidx.databinding.ObservableField<java.lang.String> ViewModelDensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Altitude owns bit 0x10, which drives the text of mboundView6.
     */
    private boolean onChangeViewModelAltitude(androidx.databinding.ObservableField<java.lang.String> ViewModelAltitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * MaxG owns bit 0x20, which drives the text of mboundView3.
     */
    private boolean onChangeViewModelMaxG(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * mDatas owns bit 0x40, which refreshes the list visibility and the RecyclerView adapter. Only
     * set() on the field reaches here; adding items to the ArrayList in place sends no
     * notification.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.detail.DetailItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Satellites owns bit 0x80, which drives the text of mboundView5.
     */
    private boolean onChangeViewModelSatellites(androidx.databinding.ObservableField<java.lang.String> ViewModelSatellites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * AltitudeDiff owns bit 0x100, which drives the text of mboundView12.
     */
    private boolean onChangeViewModelAltitudeDiff(androidx.databinding.ObservableField<java.lang.String> ViewModelAltitudeDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * CarName owns bit 0x200, which drives the text of mboundView1.
     */
    private boolean onChangeViewModelCarName(androidx.databinding.ObservableField<java.lang.String> ViewModelCarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unit owns bit 0x400. It refreshes mboundView10 and, through the status masks that include
     * 0x400, the three unit texts.
     */
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * SlopeValue owns bit 0x800, which toggles mboundView23 between shown and hidden.
     */
    private boolean onChangeViewModelSlopeValue(androidx.databinding.ObservableField<java.lang.Float> ViewModelSlopeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status owns bit 0x1000, which decides all six label and unit texts on mboundView15 to
     * mboundView20.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Signal owns bit 0x2000, which toggles mboundView22 between shown and hidden.
     */
    private boolean onChangeViewModelSignal(androidx.databinding.ObservableField<java.lang.Float> ViewModelSignal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Acceleration owns bit 0x4000, which drives the text of mboundView11.
     */
    private boolean onChangeViewModelAcceleration(androidx.databinding.ObservableField<java.lang.String> ViewModelAcceleration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Temperature owns bit 0x8000, which drives the text of mboundView4.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while the views are being set marks a fresh bit and triggers another pass, rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs in the meantime.
        DataFragmentViewModel viewModel = mViewModel;
        // The unit comes from the global BaseConstants setting, not from the model. mboundView13
        // therefore refreshes only on invalidateAll; setViewModel or a change to the unit field
        // leaves it as is.
        String distanceUnitText = (dirtyFlags & 0x20000L) != 0 ? StaticUtils.distanceUnit(BaseConstants.sCurDistanceUnit, true) : null;
        String viewModelAccelerationGet = null;
        String viewModelSpeedGet = null;
        String viewModelAltitudeGet = null;
        String viewModelSlopeGet = null;
        String viewModelCarNameGet = null;
        String viewModelAltitudeDiffGet = null;
        String viewModelTemperatureGet = null;
        String viewModelDensityGet = null;
        String viewModelMaxGGet = null;
        String viewModelSatellitesGet = null;
        String viewModelGradeGet = null;
        String speedUnit = null;
        String mboundView19Text = null;
        // These defaults stand when the model or a field is null. Status 0 and unit 0 then pick
        // the status-0 labels with unit code 0.
        int viewModelLayoutId = 0;
        int mboundView14Visibility = 0;
        int mboundView22Visibility = 0;
        int mboundView23Visibility = 0;
        int viewModelUnitGet = 0;
        boolean viewModelStatusZero = false;
        boolean viewModelStatusTwo = false;
        ArrayList<DetailItemViewModel> viewModelMDatasGet = null;
        ObservableInt viewModelUnit = null;

        // 0x3ffff covers the sixteen field bits plus the view-model and invalidate bits. If none
        // is set, no field is read, though the later blocks still test the branch bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each field mask is its own bit OR 0x30000. For example, 0x30001 re-reads slope on
            // its own change, on a new model, or on full invalidation.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> viewModelSlope = null;
                if (viewModel != null) {
                    viewModelSlope = viewModel.getSlope();
                }
                // Moves the listener for local id 0 onto the current field object, so later
                // changes come back through onFieldChange case 0. Passing null drops the old
                // listener.
                updateRegistration(0, viewModelSlope);
                if (viewModelSlope != null) {
                    viewModelSlopeGet = viewModelSlope.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> viewModelGrade = null;
                if (viewModel != null) {
                    viewModelGrade = viewModel.getGrade();
                }
                updateRegistration(1, viewModelGrade);
                if (viewModelGrade != null) {
                    viewModelGradeGet = viewModelGrade.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<ArrayList<DetailItemViewModel>> viewModelMDatas = null;
                if (viewModel != null) {
                    // The layout id is read only with a non-null model. Otherwise it stays 0 and
                    // is still passed to the adapter helper along with a null list.
                    viewModelLayoutId = viewModel.getLayoutId();
                    viewModelMDatas = viewModel.getMDatas();
                }
                updateRegistration(6, viewModelMDatas);
                if (viewModelMDatas != null) {
                    viewModelMDatasGet = viewModelMDatas.get();
                }
                // A null list and an empty list are treated alike. For example, size 0 hides
                // mboundView14 and size 3 shows it.
                boolean viewModelMDatasEmpty = viewModelMDatasGet == null || viewModelMDatasGet.size() == 0;
                if ((dirtyFlags & 0x30040L) != 0) {
                    // The chosen branch is recorded only in the local flag copy for this pass.
                    dirtyFlags |= viewModelMDatasEmpty ? 2147483648L : 1073741824L;
                }
                mboundView14Visibility = viewModelMDatasEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewModelSpeed = null;
                if (viewModel != null) {
                    viewModelSpeed = viewModel.getSpeed();
                }
                updateRegistration(2, viewModelSpeed);
                if (viewModelSpeed != null) {
                    viewModelSpeedGet = viewModelSpeed.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> viewModelDensity = null;
                if (viewModel != null) {
                    viewModelDensity = viewModel.getDensity();
                }
                updateRegistration(3, viewModelDensity);
                if (viewModelDensity != null) {
                    viewModelDensityGet = viewModelDensity.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> viewModelAltitude = null;
                if (viewModel != null) {
                    viewModelAltitude = viewModel.getAltitude();
                }
                updateRegistration(4, viewModelAltitude);
                if (viewModelAltitude != null) {
                    viewModelAltitudeGet = viewModelAltitude.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> viewModelMaxG = null;
                if (viewModel != null) {
                    viewModelMaxG = viewModel.getMaxG();
                }
                updateRegistration(5, viewModelMaxG);
                if (viewModelMaxG != null) {
                    viewModelMaxGGet = viewModelMaxG.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewModelSatellites = null;
                if (viewModel != null) {
                    viewModelSatellites = viewModel.getSatellites();
                }
                updateRegistration(7, viewModelSatellites);
                if (viewModelSatellites != null) {
                    viewModelSatellitesGet = viewModelSatellites.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewModelAltitudeDiff = null;
                if (viewModel != null) {
                    viewModelAltitudeDiff = viewModel.getAltitudeDiff();
                }
                updateRegistration(8, viewModelAltitudeDiff);
                if (viewModelAltitudeDiff != null) {
                    viewModelAltitudeDiffGet = viewModelAltitudeDiff.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelCarName = null;
                if (viewModel != null) {
                    viewModelCarName = viewModel.getCarName();
                }
                updateRegistration(9, viewModelCarName);
                if (viewModelCarName != null) {
                    viewModelCarNameGet = viewModelCarName.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    viewModelUnit = viewModel.getUnit();
                }
                updateRegistration(10, viewModelUnit);
                if (viewModelUnit != null) {
                    viewModelUnitGet = viewModelUnit.get();
                }
                // A null unit field yields unit code 0. This string feeds mboundView10 and may be
                // recomputed below for the status texts.
                speedUnit = StaticUtils.speedUnit(viewModelUnitGet, true);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<Float> viewModelSlopeValue = null;
                if (viewModel != null) {
                    viewModelSlopeValue = viewModel.getSlopeValue();
                }
                updateRegistration(11, viewModelSlopeValue);
                // safeUnbox turns a null Float into 0f, so a missing slope value is checked as 0.
                boolean viewModelSlopeValueGetSlopeOver = StaticUtils.slopeOver(ViewDataBinding.safeUnbox(viewModelSlopeValue != null
                        ? viewModelSlopeValue.get() : null));
                if ((dirtyFlags & 0x30800L) != 0) {
                    dirtyFlags |= viewModelSlopeValueGetSlopeOver ? 8589934592L : 4294967296L;
                }
                // mboundView23 is shown only when StaticUtils.slopeOver reports true for the
                // value.
                mboundView23Visibility = viewModelSlopeValueGetSlopeOver ? View.VISIBLE : View.GONE;
            }
            // The mask includes the unit bit 0x400. A unit change alone thus re-reads status,
            // which the unit strings below depend on.
            if ((dirtyFlags & 0x31400L) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(12, viewModelStatus);
                int viewModelStatusGet = 0;
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
                viewModelStatusTwo = viewModelStatusGet == 2;
                // Status 0 and status 2 are the only values with their own text layouts. Any other
                // value, such as 1, takes the third layout.
                viewModelStatusZero = viewModelStatusGet == 0;
                if ((dirtyFlags & 0x31000L) != 0) {
                    // Sets branch bits by whether status is 2. When it is not 2, the bits set here
                    // make the mboundView17 text below be computed from the status.
                    dirtyFlags |= viewModelStatusTwo ? 137472507904L : 68736253952L;
                }
                if ((dirtyFlags & 0x31400L) != 0) {
                    // When status is 2, the bit set here later selects the distance unit for
                    // mboundView20. Otherwise the bit set here leads to the zero-or-other split
                    // just below.
                    dirtyFlags |= viewModelStatusTwo ? 2748779069440L : 1374389534720L;
                }
                // This split applies only when status is not 2. Status 0 marks the distance unit
                // for mboundView18, and any other status marks the speed unit.
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (viewModelStatusZero) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x31400L) != 0) {
                    dirtyFlags |= viewModelStatusZero ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= viewModelStatusZero ? 536870912L : 268435456L;
                }
                // mboundView19 shows the distance label for status 2 and the time label for every
                // other status.
                if ((dirtyFlags & 0x31000L) != 0) {
                    // The label strings come from com.lorririx.library resources.
                    mboundView19Text = mboundView19.getResources()
                            .getString(viewModelStatusTwo ? com.lorririx.library.R.string.distance : com.lorririx.library.R.string.time);
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<Float> viewModelSignal = null;
                if (viewModel != null) {
                    viewModelSignal = viewModel.getSignal();
                }
                updateRegistration(13, viewModelSignal);
                // safeUnbox maps a null signal to 0f, so a missing signal counts as at or below
                // 7.0 and keeps mboundView22 visible.
                boolean viewModelSignalAboveLimit = ViewDataBinding.safeUnbox(viewModelSignal != null ? viewModelSignal.get() : null) > 7.0F;
                if ((dirtyFlags & 0x32000L) != 0) {
                    dirtyFlags |= viewModelSignalAboveLimit ? 34359738368L : 17179869184L;
                }
                // The comparison is strict. A signal of exactly 7.0 still shows mboundView22, and
                // 7.1 hides it.
                mboundView22Visibility = viewModelSignalAboveLimit ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> viewModelAcceleration = null;
                if (viewModel != null) {
                    viewModelAcceleration = viewModel.getAcceleration();
                }
                updateRegistration(14, viewModelAcceleration);
                if (viewModelAcceleration != null) {
                    viewModelAccelerationGet = viewModelAcceleration.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewModelTemperature = null;
                if (viewModel != null) {
                    viewModelTemperature = viewModel.getTemperature();
                }
                updateRegistration(15, viewModelTemperature);
                if (viewModelTemperature != null) {
                    viewModelTemperatureGet = viewModelTemperature.get();
                }
            }
        }

        // status 0 or 2 shows speed first, any other status shows distance first
        long statusUnitFlags = dirtyFlags & 0x31400L;
        // Only meaningful when status or unit was re-read. Otherwise it stays false and the
        // dependent texts are not applied.
        boolean viewModelStatusZeroOrTwo = false;
        String mboundView15Text = null;
        if (statusUnitFlags != 0) {
            viewModelStatusZeroOrTwo = viewModelStatusZero || viewModelStatusTwo;
            if (statusUnitFlags != 0) {
                // Status 0 or 2 marks the speed unit for mboundView16, and any other status marks
                // the distance unit.
                if (viewModelStatusZeroOrTwo) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                dirtyFlags |= viewModelStatusZeroOrTwo ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // mboundView15 reads speed for status 0 or 2, and distance otherwise. It is tied
                // to the same condition as mboundView16.
                mboundView15Text = mboundView15.getResources()
                        .getString(viewModelStatusZeroOrTwo ? com.lorririx.library.R.string.speed : com.lorririx.library.R.string.distance);
            }
        }
        String mboundView17Text = null;
        // Set only when status is not 2. It gives mboundView17 the distance label for status 0 and
        // the speed label for other statuses, such as 1.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            mboundView17Text = mboundView17.getResources()
                    .getString(viewModelStatusZero ? com.lorririx.library.R.string.distance : com.lorririx.library.R.string.speed);
        }
        String distanceUnit = null;
        // Fetches the unit again when a branch bit asks for a unit string that the unit block
        // above may not have computed. This happens when status changed but unit did not.
        if ((dirtyFlags & 0x8000300000L) != 0) {
            if (viewModel != null) {
                viewModelUnit = viewModel.getUnit();
            }
            updateRegistration(10, viewModelUnit);
            if (viewModelUnit != null) {
                viewModelUnitGet = viewModelUnit.get();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // Speed unit for mboundView18 when status is neither 0 nor 2.
                speedUnit = StaticUtils.speedUnit(viewModelUnitGet, true);
            }
            if ((dirtyFlags & 0x8000200000L) != 0) {
                // Distance unit for mboundView18 when status is 0, or for mboundView20 when status
                // is 2.
                distanceUnit = StaticUtils.distanceUnit(viewModelUnitGet, true);
            }
        }
        String viewModelStatusZeroUnit = null;
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // mboundView18 gets the distance unit for status 0 and the speed unit for other
            // statuses besides 2.
            viewModelStatusZeroUnit = viewModelStatusZero ? distanceUnit : speedUnit;
        }
        // Status, model or invalidate bits without the unit bit. The three label texts depend only
        // on status, so a unit-only change leaves them as they are.
        long statusFlags = dirtyFlags & 0x31000L;
        if (statusFlags != 0) {
            if (viewModelStatusTwo) {
                // Status 2 overrides mboundView17 with the time label.
                mboundView17Text = mboundView17.getResources().getString(com.lorririx.library.R.string.time);
            }
        } else {
            mboundView17Text = null;
        }
        // Worked example. With status 2, mboundView20 gets the distance unit and mboundView18 gets
        // "(s)". With status 0 or 1, mboundView20 gets "(s)".
        String mboundView20Text = statusUnitFlags != 0 ? (viewModelStatusTwo ? distanceUnit : "(s)") : null;
        String mboundView18Text = statusUnitFlags != 0 ? (viewModelStatusTwo ? "(s)" : viewModelStatusZeroUnit) : null;
        // 0x80000 or 0x40000 is set in the step above whenever status or unit was re-read, so this
        // block provides the unit for mboundView16.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Uses the model's current unit field, or falls back to the one read above when there
            // is no model.
            ObservableInt viewModelUnitField = viewModel != null ? viewModel.getUnit() : viewModelUnit;
            updateRegistration(10, viewModelUnitField);
            int viewModelUnitValue = viewModelUnitField != null ? viewModelUnitField.get() : viewModelUnitGet;
            if ((dirtyFlags & 0x80000L) != 0) {
                speedUnit = StaticUtils.speedUnit(viewModelUnitValue, true);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                distanceUnit = StaticUtils.distanceUnit(viewModelUnitValue, true);
            }
        }
        String mboundView16Text = null;
        if (statusUnitFlags != 0) {
            // Worked example with unit u. Status 0 gives speedUnit(u) and status 1 gives
            // distanceUnit(u), matching the label chosen for mboundView15.
            mboundView16Text = viewModelStatusZeroOrTwo ? speedUnit : distanceUnit;
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // From here on, views are written only for the bits that were dirty, each with the
            // value computed above; a null string clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCarNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, speedUnit);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelAccelerationGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelAltitudeDiffGet);
        }
        // mboundView13 refreshes only on full invalidation, using the global distance setting.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, distanceUnitText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
            // The list and layout id go to the library adapter helper together. A null list comes
            // with layout id 0 when the model is null.
            ViewAdapter.setReCyclerAdapters(this.recyclerView, viewModelMDatasGet, viewModelLayoutId);
        }
        // The three labels are written together, so mboundView17 gets its text here even when its
        // computing branch was skipped.
        if (statusFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
            TextViewBindingAdapter.setText(this.mboundView17, mboundView17Text);
            TextViewBindingAdapter.setText(this.mboundView19, mboundView19Text);
        }
        // Written whenever status or unit changed. For example, a unit-only change updates these
        // three unit texts but not the labels beside them.
        if (statusUnitFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, mboundView16Text);
            TextViewBindingAdapter.setText(this.mboundView18, mboundView18Text);
            TextViewBindingAdapter.setText(this.mboundView20, mboundView20Text);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGradeGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Applies the signal check; the view model's signal value decides the visibility.
            this.mboundView22.setVisibility(mboundView22Visibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Applies the slope check computed from the view model's slope value.
            this.mboundView23.setVisibility(mboundView23Visibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMaxGGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSatellitesGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAltitudeGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSlopeGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDensityGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Speed text comes straight from the model string; its unit label is set separately on
            // mboundView10.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSpeedGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
