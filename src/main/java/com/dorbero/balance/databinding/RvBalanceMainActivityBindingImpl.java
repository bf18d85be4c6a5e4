/*
 * Keeps the views of one layout, plus an included toolbar binding, in step with an
 * RvBalanceMainViewModel and the MainDevice it holds, and sends three clicks back to the model as
 * view-mode switches 0, 1 and 2. Changes come in through onFieldChange, setViewModel or
 * invalidateAll, which only set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits and reads only the values whose bits are set. It derives colors,
 * visibilities, texts and drawables from them and writes the results to the views. Inside that
 * pass the local flag words also carry derived branch bits, which chain the battery-icon choice
 * and the tilt and uphill flags across several stages. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed alongside this binding.
 */
package com.dorbero.balance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;
import com.dorbero.balance.model.b_main.RvBalanceMainViewModel;
import com.dorbero.balance.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.binding.image.ViewAdapter;
import com.lorririx.library.utils.AppUtil;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can report clicks, tagged with their source id, through _internalCallbackOnClick.
 */
public class RvBalanceMainActivityBindingImpl extends RvBalanceMainActivityBinding implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: one entry that puts the toolbar layout's binding at slot 32,
     * under the root view in slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots for views that have an id but no binding expression, so
     * mapBindings can place them without a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 36 is the total number of slots mapBindings fills. Slots 0 to 31 are the tagged views,
        // 32 is the included toolbar, and 33 to 35 are the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The toolbar include sits inside the root view at index 0, and its binding object is
        // stored in slot 32.
        sIncludes.setIncludes(0, new String[] {"b_layout_toolbar"}, new int[] {32}, new int[] {com.dorbero.balance.R.layout.b_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 33);
        sViewsWithIds.put(R.id.battery_ll, 34);
        sViewsWithIds.put(R.id.side_view_tv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Front-rear slope drawing: executeBindings feeds it the tilt flag, the device angles, the
     * front view resource and realityFrontRearSolt through the slope ViewAdapter.
     */
    @NonNull
    private final com.dorbero.balance.view.SlopeRectangleView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Side slope drawing: it receives isUphill, the device slope, the side view resource and
     * realitySideSolt.
     */
    @NonNull
    private final com.dorbero.balance.view.SlopeRectangleView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * VISIBLE only while mode is 2 and GONE otherwise; mboundView7 always takes the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Clicking this text selects mode 1, and it is drawn black while mode is 1. mboundView6 does
     * the same for mode 2, and frontView does it for mode 0.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor with source ids 2, 1 and 3. Each one forwards its click to
     * _internalCallbackOnClick, which turns the id into a view mode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Input bits: in mDirtyFlags, bits 0 to 21 mark the observable slot with the same number in
     * onFieldChange, bit 22 (0x400000) marks a new view model and bit 23 (0x800000) a full
     * invalidation. The -1 starting values are replaced by invalidateAll in the constructor. In
     * this class mDirtyFlags_1 is only ever cleared; its bits act as branch flags in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Used when the root view is already inflated. mapBindings walks the view tree to collect the
     * 36 slots, and the private constructor then wires them up.
     */
    public RvBalanceMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RvBalanceMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots this binding can register, matching onFieldChange
        // cases 0 to 21. The other arguments hand over the views that the superclass keeps as
        // named fields.
        super(bindingComponent, root, 22
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for app code.
        this.battery.setTag(null);
        this.bluetoothIv.setTag(null);
        this.contentIv.setTag(null);
        this.electricityNumTv.setTag(null);
        this.frontView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorbero.balance.view.SlopeRectangleView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorbero.balance.view.SlopeRectangleView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included toolbar binding as a child of this binding, so it is tied to this
        // binding's lifecycle.
        setContainedBinding(this.toolbar);
        this.view1.setTag(null);
        this.view2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // selects mode 0, 2 selects mode 1 and 3 selects mode 2.
        mCallback8 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dorbero.balance.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist, because the first pass it schedules attaches them
        // under mask 0x800000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 23 is set. Every computing mask in executeBindings contains it, and so does the
        // listener mask 0x800000, so one pass refreshes every view and attaches the listeners.
        // Zeroing mDirtyFlags_1 discards any stale branch bits.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately or it
        // would keep showing old values.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or the included toolbar still has
     * pending bindings, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RvBalanceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RvBalanceMainViewModel ViewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is in every computing mask, since each contains 0xc00000, so a new model
            // refreshes all bound values. It is not in the listener mask 0x800000, so the
            // listeners stay as they were.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding object that its viewModel property changed, separately
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the included toolbar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSideViewRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomLeftValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopLeftValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTopViewRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsOricomOem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSideSoltValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMode((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTopRightValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelZeroValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelFrontViewRes((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRealityFrontRearSolt((androidx.databinding.ObservableFloat) object, fieldId);
            case 16 :
                return onChangeViewModelRealitySideSolt((androidx.databinding.ObservableFloat) object, fieldId);
            case 17 :
                return onChangeViewModelFrontRearSoltValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelLeftVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                // Slot 19 holds the MainDevice object itself, registered as an observable. So a
                // change inside the device can trigger a rebind, not only replacing it in the
                // ObservableField.
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 20 :
                // Slot 20 is the included toolbar binding; its bit only reaches the final
                // executeBindingsOn(toolbar) call.
                return onChangeToolbar((com.dorbero.balance.databinding.BLayoutToolbarBinding) object, fieldId);
            case 21 :
                return onChangeViewModelBottomRightValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * Each handler below follows the same pattern. It reacts only to BR._all, the id sent for a
     * change of the whole observable, sets the bit of its slot and returns true. A change reported
     * with any other property id returns false and causes no rebind. Example: a whole-value change
     * on the slot-0 ObservableInt sets bit 0x1.
     */
    private boolean onChangeViewModelSideViewRes(androidx.databinding.ObservableInt ViewModelSideViewRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomLeftValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomLeftValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopViewRes(androidx.databinding.ObservableInt ViewModelTopViewRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightVisibility(androidx.databinding.ObservableBoolean ViewModelRightVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOricomOem(androidx.databinding.ObservableBoolean ViewModelIsOricomOem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideSoltValue(androidx.databinding.ObservableField<java.lang.String> ViewModelSideSoltValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableInt ViewModelMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTopRightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZeroValue(androidx.databinding.ObservableField<java.lang.String> ViewModelZeroValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontViewRes(androidx.databinding.ObservableInt ViewModelFrontViewRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealityFrontRearSolt(androidx.databinding.ObservableFloat ViewModelRealityFrontRearSolt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealitySideSolt(androidx.databinding.ObservableFloat ViewModelRealitySideSolt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontRearSoltValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontRearSoltValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftVisibility(androidx.databinding.ObservableBoolean ViewModelLeftVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A MainDevice notification carrying a specific property id rather than BR._all is ignored
     * here, so only whole-object notifications refresh device-derived views.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 is left out of the 0xefffff guard in executeBindings. A toolbar-only change therefore
     * skips every view-model read and only reaches executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.dorbero.balance.databinding.BLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomRightValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomRightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes and applies all view values in two phases. First it reads observables and derives
     * values under bit masks of the dirty inputs, adding local branch bits as it goes. Then it
     * writes to the views only under the masks whose inputs changed. Every mask that includes
     * 0xc00000 also fires on a new model or a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copy and clear happen under the lock, so a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // One read of mViewModel keeps the whole pass on a single model even if setViewModel runs
        // meanwhile. With a null model every value stays at the defaults below.
        RvBalanceMainViewModel viewModel = mViewModel;
        // These defaults apply whenever the model, an observable or the device is null. A
        // visibility left at 0 means VISIBLE.
        boolean deviceConnected = false;
        boolean voltageEmpty = false;
        boolean modeEq0 = false;
        int view1Color = 0;
        int bottomRightColor = 0;
        float realitySideSoltGet = 0;
        int mboundView19Visibility = 0;
        int bluetoothIvVisibility = 0;
        int bottomRightIconVisibility = 0;
        int bottomLeftIconVisibility = 0;
        float deviceSlope = 0;
        Drawable bluetoothDrawable = null;
        int bottomLeftColor = 0;
        int topLeftIconVisibility = 0;
        int rightTextVisibility = 0;
        String topLeftText = null;
        String bottomLeftText = null;
        int frontViewResGet = 0;
        int mboundView13Visibility = 0;
        int topRightIconVisibility = 0;
        int topRightColor = 0;
        String topRightText = null;
        String leftTextGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int view2Color = 0;
        float deviceAngles = 0;
        int leftTextVisibility = 0;
        String voltagePercentText = null;
        String deviceAnglesValue = null;
        int topViewResGet = 0;
        String rightTextGet = null;
        boolean sideSoltPositive = false;
        int topLeftColor = 0;
        float realityFrontRearSoltGet = 0;
        String deviceSlopeValue = null;
        int sideViewResGet = 0;
        String bottomRightText = null;
        boolean deviceUphill = false;
        int mboundView7Visibility = 0;
        int mboundView6Color = 0;
        int mboundView5Color = 0;
        ObservableField<MainDevice> viewModelDevice = null;
        MainDevice viewModelDeviceGet = null;
        int mboundView22Visibility = 0;
        int voltagePercent = 0;
        int frontViewColor = 0;
        String zeroValueGet = null;
        String frontRearSoltValueGet = null;
        String sideSoltValueGet = null;
        String bottomLeftValueGet = null;
        String topLeftValueGet = null;
        String unitValueGet = null;

        // 0xefffff covers every input bit except bit 20, the toolbar, so a toolbar-only change
        // skips all the reads below.
        if ((dirtyFlags & 0xefffffL) != 0) {
            // The side block runs when slot 0, 1, 16 or 19 is dirty, or bit 22 or 23. It reads the
            // side view resource and realitySideSolt that mboundView17 and the side indicators
            // need.
            if ((dirtyFlags & 0xc90003L) != 0) {
                ObservableInt viewModelSideViewRes = null;
                ObservableFloat viewModelRealitySideSolt = null;
                if (viewModel != null) {
                    viewModelSideViewRes = viewModel.getSideViewRes();
                    viewModelRealitySideSolt = viewModel.getRealitySideSolt();
                }
                // updateRegistration moves the listener for each slot to the observable the model
                // holds now, and drops it when that is null. So replacing an observable inside the
                // model still reaches onFieldChange.
                updateRegistration(0, viewModelSideViewRes);
                updateRegistration(16, viewModelRealitySideSolt);
                if (viewModelSideViewRes != null) {
                    sideViewResGet = viewModelSideViewRes.get();
                }
                if (viewModelRealitySideSolt != null) {
                    realitySideSoltGet = viewModelRealitySideSolt.get();
                }
                if ((dirtyFlags & 0xc90002L) != 0) {
                    // A strictly positive realitySideSolt allows one of the uphill texts to show
                    // later; 0 or a negative value hides both.
                    sideSoltPositive = realitySideSoltGet > 0f;
                    if (sideSoltPositive) {
                        // 33562624 sets local dirtyFlags_1 bit 25 (0x2000000), which later lets
                        // notUphill be computed. The false branch sets bit 24 instead.
                        dirtyFlags_1 |= 33562624L;
                    }
                    else {
                        dirtyFlags_1 |= 16781312L;
                    }
                }
                if ((dirtyFlags & 0xc10000L) != 0) {
                    // This is an exact float comparison: only 0.0 counts as zero, and any other
                    // value, however small, is shown red.
                    boolean sideSoltZero = realitySideSoltGet == 0f;
                    if (sideSoltZero) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags_1 |= 32L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 16L;
                    }
                    // VISIBLE (0) when the value is zero and INVISIBLE (4) otherwise, so the view
                    // keeps its layout space.
                    mboundView19Visibility = sideSoltZero ? 0 : 4;
                    view2Color = getColorFromResource(view2, sideSoltZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                }
            }
            // Reads the MainDevice when any slot that feeds the side, tilt or battery views is
            // dirty: bits 0, 1, 9, 13, 15, 16, 19, 22 or 23.
            if ((dirtyFlags & 0xc9a203L) != 0) {
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(1, viewModelDevice);
                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // Registers the device object in slot 19 so its own notifications reach
                // onChangeViewModelDeviceGet.
                updateRegistration(19, viewModelDeviceGet);
                // The angles feed only the front-rear slope view, so they are read under that
                // view's mask.
                if ((dirtyFlags & 0xc8a202L) != 0 && viewModelDeviceGet != null) {
                    deviceAngles = viewModelDeviceGet.getAngles();
                }
                if ((dirtyFlags & 0xc80002L) != 0) {
                    int connectState = 0;
                    if (viewModelDeviceGet != null) {
                        connectState = viewModelDeviceGet.getConnectState();
                        deviceAnglesValue = viewModelDeviceGet.getAnglesValue();
                        deviceSlopeValue = viewModelDeviceGet.getSlopeValue();
                        voltagePercent = viewModelDeviceGet.getVoltagePercent();
                    }
                    // A connectState of 3 counts as connected. With a null device, connectState
                    // stays 0, so the device reads as disconnected with 0 percent and null texts.
                    deviceConnected = connectState == 3;
                    voltageEmpty = voltagePercent == 0;
                    // Example: 75 gives "75%", and a null device gives "0%".
                    voltagePercentText = voltagePercent + "%";
                    if (deviceConnected) {
                        // 2181038080 sets local bit 25 (0x2000000) and bit 31. Bit 25 later sends
                        // the pass into the second device read, where voltageNotEmpty is computed.
                        // The else value sets bits 24 and 30.
                        dirtyFlags |= 2181038080L;
                    }
                    else {
                        dirtyFlags |= 1090519040L;
                    }
                    // Local dirtyFlags_1 bit 11 marks an empty battery and bit 10 (0x400) a
                    // non-empty one. Bit 10 starts the chain of 100, 90, 30 and 15 percent checks
                    // that picks the battery icon.
                    if (voltageEmpty) {
                        dirtyFlags_1 |= 0x800L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400L;
                    }
                    // The online or offline bluetooth drawable is loaded from bluetoothIv's own
                    // context.
                    bluetoothDrawable = deviceConnected
                            ? AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.img_bluetooth_online)
                            : AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.img_bluetooth_offline);
                }
                // isUphill and the slope drive the side slope view and the visibility of the two
                // uphill texts.
                if ((dirtyFlags & 0xc90003L) != 0 && viewModelDeviceGet != null) {
                    deviceUphill = viewModelDeviceGet.isUphill();
                    deviceSlope = viewModelDeviceGet.getSlope();
                }
            }
            // Bottom-left block, run on slot 2 or 8 (value or unit). The value is read here, and
            // its text is built later in the unit block.
            if ((dirtyFlags & 0xc00104L) != 0) {
                ObservableField<String> viewModelBottomLeftValue = null;
                if (viewModel != null) {
                    // read viewModel.bottomLeftValue
                    viewModelBottomLeftValue = viewModel.getBottomLeftValue();
                }
                updateRegistration(2, viewModelBottomLeftValue);
                if (viewModelBottomLeftValue != null) {
                    // read viewModel.bottomLeftValue.get()
                    bottomLeftValueGet = viewModelBottomLeftValue.get();
                }
                if ((dirtyFlags & 0xc00004L) != 0) {
                    // The zero test goes through AppUtil.str2Float. When it returns exactly 0f the
                    // text is green and the icon INVISIBLE (4); otherwise the text is red and the
                    // icon VISIBLE.
                    boolean bottomLeftZero = AppUtil.str2Float(bottomLeftValueGet) == 0f;
                    if (bottomLeftZero) {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 8388608L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 4194304L;
                    }
                    bottomLeftColor = getColorFromResource(mboundView29, bottomLeftZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                    bottomLeftIconVisibility = bottomLeftZero ? 4 : 0;
                }
            }
            // Top-left follows the same pattern: mboundView25 gets the text and color and
            // mboundView24 the icon.
            if ((dirtyFlags & 0xc00108L) != 0) {
                ObservableField<String> viewModelTopLeftValue = null;
                if (viewModel != null) {
                    // read viewModel.topLeftValue
                    viewModelTopLeftValue = viewModel.getTopLeftValue();
                }
                updateRegistration(3, viewModelTopLeftValue);
                if (viewModelTopLeftValue != null) {
                    // read viewModel.topLeftValue.get()
                    topLeftValueGet = viewModelTopLeftValue.get();
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                    boolean topLeftZero = AppUtil.str2Float(topLeftValueGet) == 0f;
                    if (topLeftZero) {
                        dirtyFlags |= 2305843017803628544L;
                    }
                    else {
                        dirtyFlags |= 1152921508901814272L;
                    }
                    topLeftIconVisibility = topLeftZero ? 4 : 0;
                    topLeftColor = getColorFromResource(mboundView25, topLeftZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                }
            }
            // The top view resource id goes to contentIv through the library image ViewAdapter.
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableInt viewModelTopViewRes = null;
                if (viewModel != null) {
                    // read viewModel.topViewRes
                    viewModelTopViewRes = viewModel.getTopViewRes();
                }
                updateRegistration(4, viewModelTopViewRes);
                if (viewModelTopViewRes != null) {
                    // read viewModel.topViewRes.get()
                    topViewResGet = viewModelTopViewRes.get();
                }
            }
            // rightVisibility true makes mboundView15 VISIBLE; false makes it INVISIBLE (4).
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableBoolean viewModelRightVisibility = null;
                if (viewModel != null) {
                    viewModelRightVisibility = viewModel.getRightVisibility();
                }
                updateRegistration(5, viewModelRightVisibility);
                boolean rightVisibilityGet = false;
                if (viewModelRightVisibility != null) {
                    rightVisibilityGet = viewModelRightVisibility.get();
                }
                if (rightVisibilityGet) {
                    dirtyFlags |= 9007199254740992L;
                }
                else {
                    dirtyFlags |= 4503599627370496L;
                }
                rightTextVisibility = rightVisibilityGet ? 0 : 4;
            }
            // isOricomOem true hides the bluetooth icon with GONE (8), which also removes its
            // layout space; false shows it.
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableBoolean viewModelIsOricomOem = null;
                if (viewModel != null) {
                    viewModelIsOricomOem = viewModel.isOricomOem();
                }
                updateRegistration(6, viewModelIsOricomOem);
                boolean isOricomOemGet = false;
                if (viewModelIsOricomOem != null) {
                    isOricomOemGet = viewModelIsOricomOem.get();
                }
                if (isOricomOemGet) {
                    dirtyFlags |= 562949953421312L;
                }
                else {
                    dirtyFlags |= 281474976710656L;
                }
                bluetoothIvVisibility = isOricomOemGet ? 8 : 0;
            }
            // The side value text is shared by mboundView20 and mboundView21; only their
            // visibility differs.
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<String> viewModelSideSoltValue = null;
                if (viewModel != null) {
                    // read viewModel.sideSoltValue
                    viewModelSideSoltValue = viewModel.getSideSoltValue();
                }
                updateRegistration(7, viewModelSideSoltValue);
                if (viewModelSideSoltValue != null) {
                    // read viewModel.sideSoltValue.get()
                    sideSoltValueGet = viewModelSideSoltValue.get();
                }
            }
            // This block must run after the top-left and bottom-left reads above and before the
            // top-right and bottom-right blocks below, because all four texts append unitValueGet.
            // Its mask covers slots 2, 3, 8, 10 and 21.
            if ((dirtyFlags & 0xe0050cL) != 0) {
                ObservableField<String> viewModelUnitValue = null;
                if (viewModel != null) {
                    // read viewModel.unitValue
                    viewModelUnitValue = viewModel.getUnitValue();
                }
                updateRegistration(8, viewModelUnitValue);
                if (viewModelUnitValue != null) {
                    // read viewModel.unitValue.get()
                    unitValueGet = viewModelUnitValue.get();
                }
                // Example: value "1.5" and unit "mm" give "1.5mm". Java string concatenation
                // writes a null part as the text null.
                if ((dirtyFlags & 0xc00108L) != 0) {
                    // read (viewModel.topLeftValue.get() + viewModel.unitValue.get())
                    topLeftText = topLeftValueGet + unitValueGet;
                }
                if ((dirtyFlags & 0xc00104L) != 0) {
                    // read (viewModel.bottomLeftValue.get() + viewModel.unitValue.get())
                    bottomLeftText = bottomLeftValueGet + unitValueGet;
                }
            }
            // The mode block runs on bits 1, 9, 13, 15, 19, 22 or 23. It feeds the front-rear
            // slope view, the mode colors and the front-rear indicator.
            if ((dirtyFlags & 0xc8a202L) != 0) {
                ObservableInt viewModelMode = null;
                ObservableInt viewModelFrontViewRes = null;
                ObservableFloat viewModelRealityFrontRearSolt = null;
                if (viewModel != null) {
                    viewModelMode = viewModel.getMode();
                    viewModelFrontViewRes = viewModel.getFrontViewRes();
                    viewModelRealityFrontRearSolt = viewModel.getRealityFrontRearSolt();
                }
                updateRegistration(9, viewModelMode);
                updateRegistration(13, viewModelFrontViewRes);
                updateRegistration(15, viewModelRealityFrontRearSolt);
                int modeGet = 0;
                if (viewModelMode != null) {
                    modeGet = viewModelMode.get();
                }
                if (viewModelFrontViewRes != null) {
                    frontViewResGet = viewModelFrontViewRes.get();
                }
                if (viewModelRealityFrontRearSolt != null) {
                    realityFrontRearSoltGet = viewModelRealityFrontRearSolt.get();
                }
                // Local dirtyFlags_1 bit 7 (128) marks mode 0 and bit 6 (64) any other mode.
                // Either bit later makes the second device read fetch isLeftTilt.
                modeEq0 = modeGet == 0;
                if (modeEq0) {
                    dirtyFlags_1 |= 128L;
                }
                else {
                    dirtyFlags_1 |= 64L;
                }
                // Colors and panel visibility depend on the mode alone, so they are recomputed
                // only on slot 9, or bit 22 or 23.
                if ((dirtyFlags & 0xc00200L) != 0) {
                    if (modeEq0) {
                        dirtyFlags_1 |= 131072L;
                    }
                    else {
                        dirtyFlags_1 |= 65536L;
                    }
                    // frontView turns black only in mode 0; in every other mode it uses the second
                    // text color.
                    frontViewColor = getColorFromResource(frontView, modeEq0 ? com.lorririx.library.R.color.x_text_color_black : com.lorririx.library.R.color.x_text_second_color);
                    boolean modeEq2 = modeGet == 2;
                    boolean modeEq1 = modeGet == 1;
                    if (modeEq2) {
                        dirtyFlags |= 0x8000008000000L;
                        dirtyFlags_1 |= 524288L;
                    }
                    else {
                        dirtyFlags |= 0x4000004000000L;
                        dirtyFlags_1 |= 262144L;
                    }
                    if (modeEq1) {
                        dirtyFlags_1 |= 2L;
                    }
                    else {
                        dirtyFlags_1 |= 1L;
                    }
                    // Each selector text is black only in its own mode: mboundView5 in mode 1 and
                    // mboundView6 in mode 2. A mode outside 0 to 2 leaves all three selectors in
                    // the second text color.
                    mboundView6Color = getColorFromResource(mboundView6, modeEq2 ? com.lorririx.library.R.color.x_text_color_black : com.lorririx.library.R.color.x_text_second_color);
                    // In mode 2, mboundView7 is GONE and mboundView22 VISIBLE; in every other mode
                    // it is the reverse.
                    mboundView7Visibility = modeEq2 ? 8 : 0;
                    mboundView22Visibility = modeEq2 ? 0 : 8;
                    mboundView5Color = getColorFromResource(mboundView5, modeEq1 ? com.lorririx.library.R.color.x_text_color_black : com.lorririx.library.R.color.x_text_second_color);
                }
                // The same exact-zero rule as the side value: 0f gives a green view1 and a VISIBLE
                // mboundView13, and any other value gives red and INVISIBLE.
                if ((dirtyFlags & 0xc08000L) != 0) {
                    boolean frontRearSoltZero = realityFrontRearSoltGet == 0f;
                    if (frontRearSoltZero) {
                        dirtyFlags |= 34896609280L;
                    }
                    else {
                        dirtyFlags |= 17448304640L;
                    }
                    view1Color = getColorFromResource(view1, frontRearSoltZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                    mboundView13Visibility = frontRearSoltZero ? 0 : 4;
                }
            }
            // Top-right block, run on slot 8 or 10. Its text is rebuilt when the value or the unit
            // changes, while the color and icon use only slot 10.
            if ((dirtyFlags & 0xc00500L) != 0) {
                ObservableField<String> viewModelTopRightValue = null;
                if (viewModel != null) {
                    // read viewModel.topRightValue
                    viewModelTopRightValue = viewModel.getTopRightValue();
                }
                updateRegistration(10, viewModelTopRightValue);
                String topRightValueGet = null;
                if (viewModelTopRightValue != null) {
                    // read viewModel.topRightValue.get()
                    topRightValueGet = viewModelTopRightValue.get();
                }
                // read (viewModel.topRightValue.get() + viewModel.unitValue.get())
                topRightText = topRightValueGet + unitValueGet;
                if ((dirtyFlags & 0xc00400L) != 0) {
                    // The same str2Float zero test as top-left, applied to icon mboundView26 and
                    // text mboundView27.
                    boolean topRightZero = AppUtil.str2Float(topRightValueGet) == 0f;
                    if (topRightZero) {
                        dirtyFlags_1 |= 2129920L;
                    }
                    else {
                        dirtyFlags_1 |= 1064960L;
                    }
                    topRightIconVisibility = topRightZero ? 4 : 0;
                    topRightColor = getColorFromResource(mboundView27, topRightZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                }
            }
            // The zeroValue text is shared by mboundView13 and mboundView19, whose visibility the
            // zero tests set.
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<String> viewModelZeroValue = null;
                if (viewModel != null) {
                    // read viewModel.zeroValue
                    viewModelZeroValue = viewModel.getZeroValue();
                }
                updateRegistration(11, viewModelZeroValue);
                if (viewModelZeroValue != null) {
                    // read viewModel.zeroValue.get()
                    zeroValueGet = viewModelZeroValue.get();
                }
            }
            // rightText goes to mboundView10 unchanged.
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<String> viewModelRightText = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                }
                updateRegistration(12, viewModelRightText);
                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    rightTextGet = viewModelRightText.get();
                }
            }
            // leftText goes to mboundView9 unchanged.
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<String> viewModelLeftText = null;
                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.getLeftText();
                }
                updateRegistration(14, viewModelLeftText);
                if (viewModelLeftText != null) {
                    // read viewModel.leftText.get()
                    leftTextGet = viewModelLeftText.get();
                }
            }
            // toolbarViewModel is a plain field, not a registered observable. It is picked up only
            // on a new model or a full invalidation, not when it is reassigned later.
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // The frontRearSoltValue text is written to both mboundView14 and mboundView15.
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<String> viewModelFrontRearSoltValue = null;
                if (viewModel != null) {
                    viewModelFrontRearSoltValue = viewModel.getFrontRearSoltValue();
                }
                updateRegistration(17, viewModelFrontRearSoltValue);
                if (viewModelFrontRearSoltValue != null) {
                    frontRearSoltValueGet = viewModelFrontRearSoltValue.get();
                }
            }
            // leftVisibility controls mboundView14: VISIBLE when true and INVISIBLE when false.
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableBoolean viewModelLeftVisibility = null;
                if (viewModel != null) {
                    viewModelLeftVisibility = viewModel.getLeftVisibility();
                }
                updateRegistration(18, viewModelLeftVisibility);
                boolean leftVisibilityGet = false;
                if (viewModelLeftVisibility != null) {
                    leftVisibilityGet = viewModelLeftVisibility.get();
                }
                if (leftVisibilityGet) {
                    dirtyFlags |= 35184372088832L;
                }
                else {
                    dirtyFlags |= 17592186044416L;
                }
                leftTextVisibility = leftVisibilityGet ? 0 : 4;
            }
            // Bottom-right block, run on slot 8 or 21. Its masks start with 0xe because bit 21
            // shares a hex digit with bits 22 and 23.
            if ((dirtyFlags & 0xe00100L) != 0) {
                ObservableField<String> viewModelBottomRightValue = null;
                if (viewModel != null) {
                    // read viewModel.bottomRightValue
                    viewModelBottomRightValue = viewModel.getBottomRightValue();
                }
                updateRegistration(21, viewModelBottomRightValue);
                String bottomRightValueGet = null;
                if (viewModelBottomRightValue != null) {
                    // read viewModel.bottomRightValue.get()
                    bottomRightValueGet = viewModelBottomRightValue.get();
                }
                if ((dirtyFlags & 0xe00000L) != 0) {
                    boolean bottomRightZero = AppUtil.str2Float(bottomRightValueGet) == 0f;
                    if (bottomRightZero) {
                        dirtyFlags |= 141287244169216L;
                    }
                    else {
                        dirtyFlags |= 70643622084608L;
                    }
                    bottomRightColor = getColorFromResource(mboundView31, bottomRightZero ? com.lorririx.library.R.color.green : com.lorririx.library.R.color.red);
                    bottomRightIconVisibility = bottomRightZero ? 4 : 0;
                }
                // Built on every run of this block, so a change of unit alone also refreshes this
                // text.
                bottomRightText = bottomRightValueGet + unitValueGet;
            }
        }
        boolean notUphill = false;
        // notUphill is computed only when sideSoltPositive set dirtyFlags_1 bit 25; otherwise it
        // stays false.
        if ((dirtyFlags_1 & 0x2000000L) != 0) {
            notUphill = !deviceUphill;
        }
        int mboundView21Visibility = 0;
        if ((dirtyFlags & 0xc90002L) != 0) {
            // Example: realitySideSolt 2.5 with isUphill true shows mboundView21 and hides
            // mboundView20. With realitySideSolt 0 or -1 both are hidden.
            boolean uphillShown = sideSoltPositive ? deviceUphill : false;
            if (uphillShown) {
                dirtyFlags |= 8796093022208L;
            }
            else {
                dirtyFlags |= 4398046511104L;
            }
            mboundView21Visibility = uphillShown ? 0 : 4;
        }
        boolean deviceLeftTilt = false;
        boolean voltageNotEmpty = false;
        boolean notLeftTilt = false;
        boolean voltageFull = false;
        // Second device read. It runs when the device is connected (local bit 25), or when a mode
        // bit or the non-empty battery bit is set (0x4c0). It fetches the same objects again and
        // re-registers slots 1 and 19 with them.
        if ((dirtyFlags & 0x2000000L) != 0 || (dirtyFlags_1 & 0x4c0L) != 0) {
            if (viewModel != null) {
                viewModelDevice = viewModel.getDevice();
            }
            updateRegistration(1, viewModelDevice);
            if (viewModelDevice != null) {
                viewModelDeviceGet = viewModelDevice.get();
            }
            updateRegistration(19, viewModelDeviceGet);
            // isLeftTilt is read only if the mode block ran. In mode 0 its negation is kept as
            // well.
            if ((dirtyFlags_1 & 0xc0L) != 0) {
                if (viewModelDeviceGet != null) {
                    deviceLeftTilt = viewModelDeviceGet.isLeftTilt();
                }
                if ((dirtyFlags_1 & 0x80L) != 0) {
                    notLeftTilt = !deviceLeftTilt;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0 || (dirtyFlags_1 & 0x400L) != 0) {
                if (viewModelDeviceGet != null) {
                    voltagePercent = viewModelDeviceGet.getVoltagePercent();
                }
                if ((dirtyFlags_1 & 0x400L) != 0) {
                    // Exactly 100 sets local bit 55, so the chain ends at level6. Below 100 it
                    // sets bit 54, which starts the 90 percent check.
                    voltageFull = voltagePercent == 100;
                    if (voltageFull) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Reached only for a connected device, so voltageNotEmpty reflects a connected
                // device's reading.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    voltageNotEmpty = voltagePercent != 0;
                }
            }
        }
        int electricityNumVisibility = 0;
        // electricityNumTv is VISIBLE only for a connected device with a non-zero percent, and
        // GONE otherwise. For example, connected at 0 percent and disconnected at 60 percent both
        // hide it.
        if ((dirtyFlags & 0xc80002L) != 0) {
            if (!deviceConnected) {
                voltageNotEmpty = false;
            }
            if (voltageNotEmpty) {
                dirtyFlags_1 |= 512L;
            }
            else {
                dirtyFlags_1 |= 256L;
            }
            electricityNumVisibility = voltageNotEmpty ? 0 : 8;
        }
        // In mode 0 the front-rear slope view gets the negated isLeftTilt, and in other modes the
        // raw value. With a null device, mode 0 yields true and the other modes false.
        boolean slopeViewLeftTilt = (dirtyFlags & 0xc8a202L) != 0 ? (modeEq0 ? notLeftTilt : deviceLeftTilt) : false;
        int mboundView20Visibility = 0;
        if ((dirtyFlags & 0xc90002L) != 0) {
            // Clearing notUphill when the side value is not positive keeps mboundView20 hidden for
            // 0 and negative values.
            if (!sideSoltPositive) {
                notUphill = false;
            }
            if (notUphill) {
                dirtyFlags |= Long.MIN_VALUE;
            }
            else {
                dirtyFlags |= 4611686018427387904L;
            }
            mboundView20Visibility = notUphill ? 0 : 4;
        }
        boolean voltageAtLeast90 = false;
        // Reached only for a battery that is neither empty nor full. 90 to 99 percent sets local
        // bit 37; below 90 sets bit 36 (0x1000000000), which starts the 30 percent check.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (viewModel != null) {
                viewModelDevice = viewModel.getDevice();
            }
            updateRegistration(1, viewModelDevice);
            if (viewModelDevice != null) {
                viewModelDeviceGet = viewModelDevice.get();
            }
            updateRegistration(19, viewModelDeviceGet);
            if (viewModelDeviceGet != null) {
                voltagePercent = viewModelDeviceGet.getVoltagePercent();
            }
            voltageAtLeast90 = voltagePercent >= 90;
            if (voltageAtLeast90) {
                dirtyFlags |= 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000L;
            }
        }
        boolean voltageAtLeast30 = false;
        // Falls back to the field, device and percent already read if the model or field is null.
        // At least 30 percent sets dirtyFlags_1 bit 3; below 30 sets bit 2, which starts the 15
        // percent check.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            ObservableField<MainDevice> deviceField = viewModel != null ? viewModel.getDevice() : viewModelDevice;
            updateRegistration(1, deviceField);
            MainDevice deviceFieldGet = deviceField != null ? deviceField.get() : viewModelDeviceGet;
            updateRegistration(19, deviceFieldGet);
            voltagePercent = deviceFieldGet != null ? deviceFieldGet.getVoltagePercent() : voltagePercent;
            voltageAtLeast30 = voltagePercent >= 30;
            if (voltageAtLeast30) {
                dirtyFlags_1 |= 8L;
            }
            else {
                dirtyFlags_1 |= 4L;
            }
        }
        // battery icon chosen by voltage level
        Drawable batteryDrawable = null;
        // Reached only for 1 to 29 percent: 15 to 29 gives level3, and 1 to 14 gives level2.
        if ((dirtyFlags_1 & 4L) != 0) {
            boolean voltageAtLeast15 = voltagePercent >= 15;
            if (voltageAtLeast15) {
                dirtyFlags |= 144115188075855872L;
            }
            else {
                dirtyFlags |= 72057594037927936L;
            }
            batteryDrawable = AppCompatResources.getDrawable(battery.getContext(),
                    voltageAtLeast15 ? com.lorririx.library.R.drawable.electricity_level3 : com.lorririx.library.R.drawable.electricity_level2);
        }
        // The next four steps settle the icon in order, each later step keeping, replacing or
        // clearing the earlier choice. Worked values: 0 gives level1, 10 level2, 20 level3, 50
        // level4, 95 level5 and 100 level6. For 95, bit 36 is clear, so this step sets null; the
        // 90 step then sets level5, and the later steps keep it.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (voltageAtLeast30) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(), com.lorririx.library.R.drawable.electricity_level4);
            }
        }
        else {
            batteryDrawable = null;
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (voltageAtLeast90) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(), com.lorririx.library.R.drawable.electricity_level5);
            }
        }
        else {
            batteryDrawable = null;
        }
        if ((dirtyFlags_1 & 0x400L) != 0) {
            if (voltageFull) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(), com.lorririx.library.R.drawable.electricity_level6);
            }
        }
        else {
            batteryDrawable = null;
        }
        // The empty check comes last, so 0 percent always ends at level1. If no device bit is
        // dirty the drawable ends as null, but the block that applies it is skipped as well.
        if ((dirtyFlags & 0xc80002L) != 0) {
            if (voltageEmpty) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(), com.lorririx.library.R.drawable.electricity_level1);
            }
        }
        else {
            batteryDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc80002L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.battery, batteryDrawable);
            // The battery, bluetooth, percent text, slope text and angle text are written
            // together, because all of them come from the device read under mask 0xc80002.
            ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, bluetoothDrawable);
            TextViewBindingAdapter.setText(this.electricityNumTv, voltagePercentText);
            this.electricityNumTv.setVisibility(electricityNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, deviceSlopeValue);
            TextViewBindingAdapter.setText(this.mboundView8, deviceAnglesValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            // api target 1

            this.bluetoothIv.setVisibility(bluetoothIvVisibility);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // api target 1

            ViewAdapter.setRes(this.contentIv, topViewResGet);
        }
        // Only bit 23 attaches listeners, so they are set on full invalidation and not on
        // setViewModel. They still reach a replaced model, because the callback reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x800000L) != 0) {
            // api target 1

            this.frontView.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
        // Every mode-dependent color and the visibility of both mode panels are applied together,
        // under the mode mask.
        if ((dirtyFlags & 0xc00200L) != 0) {
            // api target 1

            this.frontView.setTextColor(frontViewColor);
            this.mboundView22.setVisibility(mboundView22Visibility);
            this.mboundView5.setTextColor(mboundView5Color);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, rightTextGet);
        }
        // Receives the mode-dependent tilt flag computed above, so a mode switch alone redraws the
        // front-rear slope.
        if ((dirtyFlags & 0xc8a202L) != 0) {
            // api target 1

            com.dorbero.balance.bingding.slope.ViewAdapter.setSlope(this.mboundView11, slopeViewLeftTilt, deviceAngles, frontViewResGet, realityFrontRearSoltGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, zeroValueGet);
            TextViewBindingAdapter.setText(this.mboundView19, zeroValueGet);
        }
        // Applies the front-rear zero test: the indicator text visibility and view1's background,
        // given as a ColorDrawable built from the color.
        if ((dirtyFlags & 0xc08000L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(mboundView13Visibility);
            ViewBindingAdapter.setBackground(this.view1, Converters.convertColorToDrawable(view1Color));
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView14, frontRearSoltValueGet);
            TextViewBindingAdapter.setText(this.mboundView15, frontRearSoltValueGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(leftTextVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(rightTextVisibility);
        }
        // The side slope view gets isUphill directly, with no mode dependence.
        if ((dirtyFlags & 0xc90003L) != 0) {
            // api target 1

            com.dorbero.balance.bingding.slope.ViewAdapter.setSlope(this.mboundView17, deviceUphill, deviceSlope, sideViewResGet, realitySideSoltGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(mboundView19Visibility);
            ViewBindingAdapter.setBackground(this.view2, Converters.convertColorToDrawable(view2Color));
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView20, sideSoltValueGet);
            TextViewBindingAdapter.setText(this.mboundView21, sideSoltValueGet);
        }
        // The two uphill texts are updated together, because at most one of them is VISIBLE at a
        // time.
        if ((dirtyFlags & 0xc90002L) != 0) {
            // api target 1

            this.mboundView20.setVisibility(mboundView20Visibility);
            this.mboundView21.setVisibility(mboundView21Visibility);
        }
        // Color and icon depend only on the value bit, while the text also depends on the unit
        // bit, so they are applied in separate blocks.
        if ((dirtyFlags & 0xc00008L) != 0) {
            // api target 1

            this.mboundView24.setVisibility(topLeftIconVisibility);
            this.mboundView25.setTextColor(topLeftColor);
        }
        if ((dirtyFlags & 0xc00108L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView25, topLeftText);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // api target 1

            this.mboundView26.setVisibility(topRightIconVisibility);
            this.mboundView27.setTextColor(topRightColor);
        }
        if ((dirtyFlags & 0xc00500L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView27, topRightText);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // api target 1

            this.mboundView28.setVisibility(bottomLeftIconVisibility);
            this.mboundView29.setTextColor(bottomLeftColor);
        }
        if ((dirtyFlags & 0xc00104L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView29, bottomLeftText);
        }
        // Applies the bottom-right zero test to icon mboundView30 and text color mboundView31.
        if ((dirtyFlags & 0xe00000L) != 0) {
            // api target 1

            this.mboundView30.setVisibility(bottomRightIconVisibility);
            this.mboundView31.setTextColor(bottomRightColor);
        }
        if ((dirtyFlags & 0xe00100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView31, bottomRightText);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, leftTextGet);
        }
        // Passes null to the toolbar when the model is null, since the local value stays at its
        // default.
        if ((dirtyFlags & 0xc00000L) != 0) {
            // api target 1

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after this binding's views, whatever bits were
        // set in this pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match the constructor: 1 comes from frontView, 2 from mboundView5 and 3
        // from mboundView6, and they select modes 0, 1 and 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RvBalanceMainViewModel viewModel = mViewModel;
                // A click made while no model is set does nothing.
                if (viewModel != null) {
                    viewModel.switchViewMode(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RvBalanceMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchViewMode(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RvBalanceMainViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchViewMode(2);
                }
                break;
            }
        }
    }
}
