/*
 * Binds a NormalModeViewModel to the normal-mode screen, turning twelve observed objects into
 * texts, visibilities, battery and signal icons, click commands and the included toolbar's model.
 * Observable changes reach onFieldChange, which sets one bit per source in mDirtyFlags, while
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings takes
 * and clears those bits under the lock, recomputes only the expressions whose mask hits a set bit,
 * writes the affected views, then runs the toolbar binding. Icon thresholds are chosen through
 * extra branch bits ORed into its local copy of the flags and never stored back.
 */
package com.dorbero.pbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.work.NormalModeViewModel;
import com.dorbero.pbox.utils.StaticUtils;
import com.dorbero.pbox.view.ToolbarViewModel;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.config.BaseConstants;

public class NormalModeActivityBindingImpl extends NormalModeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 24 slots: indices 0 to 20 hold views with binding expressions, 21
        // holds the included toolbar binding, and 22 and 23 hold views found only by id.
        // setIncludes tells mapBindings that the view at index 1 (topLayout) includes the toolbar
        // layout, whose binding goes into slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
                new String[]{"g_black_layout_toolbar"},
                new int[]{21},
                new int[]{R.layout.g_black_layout_toolbar});
        // These views have ids but no expressions; mapBindings puts them at indices 22 and 23, and
        // the constructor passes them to the superclass as the wave and gravity views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speed_wave_view, 22);
        sViewsWithIds.put(R.id.gravity_view, 23);
    }

    /**
     * Each view field below is read from the bindings array at a fixed index in the constructor,
     * has its tag cleared there, and is written only by executeBindings in this class.
     */
    @NonNull
    private final TextView speedTextView;
    @NonNull
    private final ImageView signalIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout waitTestLayout;
    @NonNull
    private final TextView waitTestNumText;
    @NonNull
    private final TextView stopTestButton;
    @NonNull
    private final TextView altitudeGpsText;
    @NonNull
    private final TextView noTestStateView;
    @NonNull
    private final TextView altitudeQiText;
    @NonNull
    private final TextView serialNumberText;
    @NonNull
    private final TextView satelliteNumText;
    @NonNull
    private final TextView altitudeText;
    @NonNull
    private final TextView hdopText;
    @NonNull
    private final TextView accelerationGText;
    @NonNull
    private final TextView distanceUnitText;
    @NonNull
    private final TextView speedUnitText;
    /**
     * Binding of the included toolbar; this class forwards invalidation, pending-binding checks,
     * the lifecycle owner and execution to it, and sets its toolbar view model.
     */
    private final GBlackLayoutToolbarBinding toolbarBinding;

    /**
     * Bits 0x1 to 0x800 stand for the observables by local field id (bit = 1 << id), 0x1000 for a
     * new view model, and 0x2000 for a full invalidation. Every mask tested against these low bits
     * includes 0x2000, so invalidation recomputes everything. The -1 start value is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 24-slot array with the tagged views, the
     * views listed in sViewsWithIds and the included toolbar binding; the private constructor then
     * unpacks that array.
     */
    public NormalModeActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private NormalModeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 12 is the number of local observable ids (0 to 11) used by updateRegistration and
        // onFieldChange; slots 22 and 23 come from sViewsWithIds.
        super(bindingComponent, root, 12
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.dorbero.pbox.view.GravityView) bindings[23]
                , (com.dorbero.pbox.view.wlv.WaveLineView) bindings[22]
        );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // stored in fields.
        this.battery.setTag(null);
        this.electricityNumTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.serialNumberText = (android.widget.TextView) bindings[10];
        this.serialNumberText.setTag(null);
        this.toolbarBinding = (com.dorbero.pbox.databinding.GBlackLayoutToolbarBinding) bindings[21];
        // Links the toolbar binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        this.hdopText = (android.widget.TextView) bindings[11];
        this.hdopText.setTag(null);
        this.satelliteNumText = (android.widget.TextView) bindings[12];
        this.satelliteNumText.setTag(null);
        this.altitudeText = (android.widget.TextView) bindings[13];
        this.altitudeText.setTag(null);
        this.altitudeGpsText = (android.widget.TextView) bindings[14];
        this.altitudeGpsText.setTag(null);
        this.altitudeQiText = (android.widget.TextView) bindings[15];
        this.altitudeQiText.setTag(null);
        this.noTestStateView = (android.widget.TextView) bindings[16];
        this.noTestStateView.setTag(null);
        this.accelerationGText = (android.widget.TextView) bindings[17];
        this.accelerationGText.setTag(null);
        this.stopTestButton = (android.widget.TextView) bindings[18];
        this.stopTestButton.setTag(null);
        this.waitTestLayout = (android.widget.LinearLayout) bindings[19];
        this.waitTestLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.waitTestNumText = (android.widget.TextView) bindings[20];
        this.waitTestNumText.setTag(null);
        this.signalIcon = (android.widget.ImageView) bindings[3];
        this.signalIcon.setTag(null);
        this.speedTextView = (android.widget.TextView) bindings[6];
        this.speedTextView.setTag(null);
        this.speedUnitText = (android.widget.TextView) bindings[7];
        this.speedUnitText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[8];
        this.distanceText.setTag(null);
        this.distanceUnitText = (android.widget.TextView) bindings[9];
        this.distanceUnitText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed, because 0x2000 alone already selects every expression. The
     * toolbar is invalidated as well, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included toolbar still reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the state as it is, and
     * a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NormalModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is part of every observable mask, so a new view model, or null, makes
     * executeBindings read all twelve observables again. The listeners move to the new objects
     * there, not here. notifyPropertyChanged tells listeners of this binding that its viewModel
     * property changed.
     */
    @Override
    public void setViewModel(@Nullable NormalModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same owner is handed to the toolbar, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId through updateRegistration reports a
     * change; the id selects the dirty bit. Returning true lets the framework schedule a rebind,
     * and an unknown id returns false. Id 0 is the device holder and id 7 the MainDevice inside
     * it, so both replacing the device and a change reported by the device itself mark the device
     * expressions.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 1:
                return onChangeViewModelIsMultimode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3:
                return onChangeViewModelSignal((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAltitudeQi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 6:
                return onChangeViewModelAltitudeGPS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 8:
                return onChangeViewModelWaitTestNum((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelNoTestState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelAccelerationG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all, which set() on ObservableField, ObservableInt and
     * ObservableBoolean reports) sets the bit. A notification for a single property id is ignored
     * and returns false. The eleven handlers below follow the same pattern, each with its own bit
     * from 0x2 to 0x800.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMultimode(androidx.databinding.ObservableBoolean ViewModelIsMultimode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.Float> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignal(androidx.databinding.ObservableInt ViewModelSignal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAltitudeQi(androidx.databinding.ObservableField<java.lang.String> ViewModelAltitudeQi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.Float> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAltitudeGPS(androidx.databinding.ObservableField<java.lang.String> ViewModelAltitudeGPS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The MainDevice object is observed under id 7, apart from its holder. If it reports a change
     * with a specific property id instead of BR._all, the device texts and icons stay as they are
     * until another device bit is set.
     */
    private boolean onChangeViewModelDeviceGet(com.lorririx.library.bean.MainDevice ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaitTestNum(androidx.databinding.ObservableInt ViewModelWaitTestNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoTestState(androidx.databinding.ObservableBoolean ViewModelNoTestState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccelerationG(androidx.databinding.ObservableField<java.lang.String> ViewModelAccelerationG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pending bits are copied and cleared inside the lock. A change reported while this method
     * runs therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so a setViewModel call during this pass takes effect in the
        // next pass.
        NormalModeViewModel viewModel = mViewModel;
        int voltagePercent = 0;
        String speedUnit;
        String distanceUnit;
        // The units depend only on the static distance-unit setting and not on the view model, so
        // they are refreshed only on full invalidation (0x2000). A change to that setting shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0L) {
            int curDistanceUnit = BaseConstants.sCurDistanceUnit;
            speedUnit = StaticUtils.speedUnit(curDistanceUnit, false);
            distanceUnit = StaticUtils.distanceUnit(curDistanceUnit, false);
        } else {
            distanceUnit = null;
            speedUnit = null;
        }
        String speedString;
        boolean signalFull;
        String altitudeString;
        String serialNumberString;
        ToolbarViewModel toolbarViewModel;
        String timeString;
        String voltagePercentString;
        BindingCommand<Void> stopTestClick;
        String hdopString;
        String satelliteNumString;
        String distanceString;
        boolean connected;
        String waitTestNumString;
        int waitTestVisibility;
        boolean batteryEmpty;
        int noTestStateVisibility;
        String accelerationGString;
        String altitudeQiString;
        ObservableInt signal;
        String altitudeGpsString;
        ObservableField<MainDevice> device;
        MainDevice deviceValue;
        int signalLevel;
        BindingCommand<Void> waitTestClick;
        // 0x3fff covers all fourteen source bits. When none of them is set, every value takes the
        // defaults in the else branch, and none of the derived branch bits tested later get set.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Device expressions run for the holder bit 0x1, the MainDevice bit 0x80, a new view
            // model or invalidation.
            if ((dirtyFlags & 0x3081L) != 0L) {
                if (viewModel != null) {
                    device = viewModel.getDevice();
                } else {
                    device = null;
                }
                // Registering the holder and then its current device keeps listeners on both, so
                // replacing the device and changing it are each heard.
                updateRegistration(0, device);
                if (device != null) {
                    deviceValue = device.get();
                } else {
                    deviceValue = null;
                }
                updateRegistration(7, deviceValue);
                int satelliteNum;
                double hdop;
                int serialNumber;
                float altitude;
                int connectState;
                // With no view model or an empty holder, every reading is zero, which shows for
                // example hdop "0.0", serial "0" and "0%".
                if (deviceValue != null) {
                    connectState = deviceValue.getConnectState();
                    satelliteNum = deviceValue.getSatelliteNum();
                    hdop = deviceValue.getHdop();
                    voltagePercent = deviceValue.getVoltagePercent();
                    serialNumber = deviceValue.getSerialNumber();
                    altitude = deviceValue.getAltitude();
                } else {
                    hdop = 0.0;
                    altitude = 0.0F;
                    connectState = 0;
                    satelliteNum = 0;
                    serialNumber = 0;
                }
                // Only connectState 3 sets connected. Bit 0x20000 (connected) or 0x10000 later
                // decides whether the percentage may show. Bit 0x8000000000 (0%) or 0x4000000000
                // chooses between the empty icon and the level cascade below.
                connected = connectState == 3;
                satelliteNumString = String.valueOf(satelliteNum);
                hdopString = String.valueOf(hdop);
                batteryEmpty = voltagePercent == 0;
                // For example, voltagePercent 45 gives "45%".
                voltagePercentString = voltagePercent + "%";
                serialNumberString = String.valueOf(serialNumber);
                altitudeString = String.valueOf(altitude);
                if (connected) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                if (batteryEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            } else {
                connected = false;
                voltagePercentString = null;
                serialNumberString = null;
                voltagePercent = 0;
                device = null;
                deviceValue = null;
                satelliteNumString = null;
                hdopString = null;
                batteryEmpty = false;
                altitudeString = null;
            }
            // The commands and the toolbar model are read only for a new view model or on
            // invalidation, so replacing them inside the view model later is not picked up.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                stopTestClick = viewModel.getStopTestClick();
                waitTestClick = viewModel.getWaitTestClick();
                toolbarViewModel = viewModel.toolbarViewModel;
            } else {
                stopTestClick = null;
                toolbarViewModel = null;
                waitTestClick = null;
            }
            // A true multimode value shows the wait-test layout, and false, including a missing
            // view model, hides it with GONE.
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean multimode;
                if (viewModel != null) {
                    multimode = viewModel.isMultimode();
                } else {
                    multimode = null;
                }
                updateRegistration(1, multimode);
                boolean multimodeValue;
                if (multimode != null) {
                    multimodeValue = multimode.get();
                } else {
                    multimodeValue = false;
                }
                dirtyFlags |= multimodeValue ? 0x80000000L : 0x40000000L;
                waitTestVisibility = multimodeValue ? View.VISIBLE : View.GONE;
            } else {
                waitTestVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<Float> speed;
                if (viewModel != null) {
                    speed = viewModel.getSpeed();
                } else {
                    speed = null;
                }
                updateRegistration(2, speed);
                // safeUnbox turns a missing Float into 0f, so a null speed shows "0.0" rather than
                // "null".
                speedString = String.valueOf(ViewDataBinding.safeUnbox(speed != null ? speed.get() : null));
            } else {
                speedString = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                if (viewModel != null) {
                    signal = viewModel.getSignal();
                } else {
                    signal = null;
                }
                updateRegistration(3, signal);
                if (signal != null) {
                    signalLevel = signal.get();
                } else {
                    signalLevel = 0;
                }
                // A signal of exactly 10 sets 0x800000000 and later gives signal_4. Any other
                // value sets 0x400000000, which opens the at-least-8 test. Each "threshold not
                // reached" bit unlocks the next lower test.
                signalFull = signalLevel == 10;
                if (signalFull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            } else {
                signal = null;
                signalFull = false;
                signalLevel = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> altitudeQi;
                if (viewModel != null) {
                    altitudeQi = viewModel.getAltitudeQi();
                } else {
                    altitudeQi = null;
                }
                // The altitude, time and acceleration strings below are passed to setText
                // unchanged, including null when the holder or its value is missing.
                updateRegistration(4, altitudeQi);
                if (altitudeQi != null) {
                    altitudeQiString = altitudeQi.get();
                } else {
                    altitudeQiString = null;
                }
            } else {
                altitudeQiString = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<Float> distance;
                if (viewModel != null) {
                    distance = viewModel.getDistance();
                } else {
                    distance = null;
                }
                updateRegistration(5, distance);
                distanceString = String.valueOf(ViewDataBinding.safeUnbox(distance != null ? distance.get() : null));
            } else {
                distanceString = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> altitudeGPS;
                if (viewModel != null) {
                    altitudeGPS = viewModel.getAltitudeGPS();
                } else {
                    altitudeGPS = null;
                }
                updateRegistration(6, altitudeGPS);
                if (altitudeGPS != null) {
                    altitudeGpsString = altitudeGPS.get();
                } else {
                    altitudeGpsString = null;
                }
            } else {
                altitudeGpsString = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableInt waitTestNum;
                if (viewModel != null) {
                    waitTestNum = viewModel.getWaitTestNum();
                } else {
                    waitTestNum = null;
                }
                updateRegistration(8, waitTestNum);
                // A missing counter shows "0".
                waitTestNumString = String.valueOf(waitTestNum != null ? waitTestNum.get() : 0);
            } else {
                waitTestNumString = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<String> time;
                if (viewModel != null) {
                    time = viewModel.getTime();
                } else {
                    time = null;
                }
                updateRegistration(9, time);
                if (time != null) {
                    timeString = time.get();
                } else {
                    timeString = null;
                }
            } else {
                timeString = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableBoolean noTestState;
                if (viewModel != null) {
                    noTestState = viewModel.getNoTestState();
                } else {
                    noTestState = null;
                }
                updateRegistration(10, noTestState);
                boolean noTestStateValue;
                if (noTestState != null) {
                    noTestStateValue = noTestState.get();
                } else {
                    noTestStateValue = false;
                }
                // A true value shows the no-test view, and false, including a missing view model,
                // hides it with GONE.
                dirtyFlags |= noTestStateValue ? 0x800000L : 0x400000L;
                noTestStateVisibility = noTestStateValue ? View.VISIBLE : View.GONE;
            } else {
                noTestStateVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField<String> accelerationG;
                if (viewModel != null) {
                    accelerationG = viewModel.getAccelerationG();
                } else {
                    accelerationG = null;
                }
                updateRegistration(11, accelerationG);
                if (accelerationG != null) {
                    accelerationGString = accelerationG.get();
                } else {
                    accelerationGString = null;
                }
            } else {
                accelerationGString = null;
            }
        } else {
            voltagePercentString = null;
            altitudeGpsString = null;
            altitudeQiString = null;
            noTestStateVisibility = View.VISIBLE;
            stopTestClick = null;
            waitTestClick = null;
            altitudeString = null;
            toolbarViewModel = null;
            hdopString = null;
            satelliteNumString = null;
            serialNumberString = null;
            accelerationGString = null;
            signal = null;
            distanceString = null;
            device = null;
            deviceValue = null;
            speedString = null;
            waitTestNumString = null;
            batteryEmpty = false;
            signalFull = false;
            voltagePercent = 0;
            connected = false;
            timeString = null;
            waitTestVisibility = View.VISIBLE;
            signalLevel = 0;
        }
        boolean showPercent;
        boolean batteryFull;
        // The percentage stays GONE unless the connected-and-nonzero test below turns it VISIBLE.
        int percentVisibility = View.GONE;
        boolean signalAtLeast8;
        // Second stage, driven by branch bits from the first: 0x4000000000 (not 0%) leads to the
        // 100% test, 0x20000 (connected) to the percentage test, and 0x400000000 (signal below 10)
        // to the at-least-8 test. Registering the same holder, device and signal again under their
        // ids leaves the existing listeners in place.
        if ((dirtyFlags & 0x4400020000L) != 0L) {
            if ((dirtyFlags & 0x4000020000L) != 0L) {
                if (viewModel != null) {
                    device = viewModel.getDevice();
                }
                updateRegistration(0, device);
                if (device != null) {
                    deviceValue = device.get();
                }
                updateRegistration(7, deviceValue);
                if (deviceValue != null) {
                    voltagePercent = deviceValue.getVoltagePercent();
                }
                if ((dirtyFlags & 0x4000000000L) != 0L) {
                    // 100% sets 0x2000000, which gives level6 later. Any other nonzero value sets
                    // 0x1000000, which opens the at-least-90 test.
                    batteryFull = voltagePercent == 100;
                    if (batteryFull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                } else {
                    batteryFull = false;
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    // Evaluated only when connected, so a connected device at 0% gives false.
                    showPercent = voltagePercent != 0;
                } else {
                    showPercent = false;
                }
            } else {
                batteryFull = false;
                showPercent = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (viewModel != null) {
                    signal = viewModel.getSignal();
                }
                updateRegistration(3, signal);
                if (signal != null) {
                    signalLevel = signal.get();
                }
                // 8 or 9 sets 0x8000, which ends up as signal_3. Anything below 8 sets 0x4000,
                // which opens the at-least-5 test.
                signalAtLeast8 = signalLevel >= 8;
                if (signalAtLeast8) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                signalAtLeast8 = false;
            }
        } else {
            signalAtLeast8 = false;
            showPercent = false;
            batteryFull = false;
        }
        // Outside the device masks, percentVisibility keeps VISIBLE, but the view is not written,
        // because setVisibility runs only under the same 0x3081 mask.
        if ((dirtyFlags & 0x3081L) != 0L) {
            // The percentage is only shown while connected and above 0%
            if (!connected) {
                showPercent = false;
            }
            dirtyFlags |= showPercent ? 0x2000000000L : 0x1000000000L;
            if (showPercent) {
                percentVisibility = View.VISIBLE;
            }
        } else {
            percentVisibility = View.VISIBLE;
        }
        boolean atLeast90;
        boolean signalAtLeast5;
        // Third stage: 0x1000000 (1 to 99%) leads to the at-least-90 test, and 0x4000 (signal
        // below 8) leads to the at-least-5 test.
        if ((dirtyFlags & 0x1004000L) != 0L) {
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (viewModel != null) {
                    device = viewModel.getDevice();
                }
                updateRegistration(0, device);
                if (device != null) {
                    deviceValue = device.get();
                }
                updateRegistration(7, deviceValue);
                if (deviceValue != null) {
                    voltagePercent = deviceValue.getVoltagePercent();
                }
                // 90 to 99% sets 0x200000, which gives level5. Below 90 sets 0x100000, which opens
                // the at-least-30 test.
                atLeast90 = voltagePercent >= 90;
                if (atLeast90) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            } else {
                atLeast90 = false;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                // With no view model, the signal read earlier in this pass is used.
                ObservableInt signalField = viewModel != null ? viewModel.getSignal() : signal;
                updateRegistration(3, signalField);
                if (signalField != null) {
                    signalLevel = signalField.get();
                }
                // 5 to 7 sets 0x8000000, which gives signal_2. Below 5 sets 0x4000000, which opens
                // the last test.
                signalAtLeast5 = signalLevel >= 5;
                if (signalAtLeast5) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            } else {
                signalAtLeast5 = false;
            }
        } else {
            signalAtLeast5 = false;
            atLeast90 = false;
        }
        // Each override step replaces the drawable with its own icon when its threshold held,
        // keeps the lower result when the threshold failed, and resets to null when its branch bit
        // is clear, because a higher step then sets the final icon. For signal 6: not 10
        // (0x400000000), below 8 (0x4000), at least 5 (0x8000000), so 0x4000000 is clear and this
        // start is null. The 0x4000 step sets signal_2, and the 8 and 10 steps keep it.
        Drawable signalDrawable;
        // Lowest signal step: 1 to 4 picks signal_1 and anything below 1 picks signal_0. This is
        // the starting drawable that the steps below may replace.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            boolean signalAtLeast1 = signalLevel >= 1;
            dirtyFlags |= signalAtLeast1 ? 0x80000L : 0x40000L;
            signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(),
                    signalAtLeast1 ? R.drawable.signal_1 : R.drawable.signal_0);
        } else {
            signalDrawable = null;
        }
        boolean atLeast30;
        // Reached only for 1 to 89%. 30 to 89 sets 0x200000000; below 30 sets 0x100000000, which
        // opens the lowest battery step.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableField<MainDevice> deviceField = viewModel != null ? viewModel.getDevice() : device;
            updateRegistration(0, deviceField);
            MainDevice currentDevice = deviceField != null ? deviceField.get() : deviceValue;
            updateRegistration(7, currentDevice);
            voltagePercent = currentDevice != null ? currentDevice.getVoltagePercent() : voltagePercent;
            atLeast30 = voltagePercent >= 30;
            dirtyFlags |= atLeast30 ? 0x200000000L : 0x100000000L;
        } else {
            atLeast30 = false;
        }
        // Signal icon: 10 -> signal_4, >= 8 -> signal_3, >= 5 -> signal_2, >= 1 -> signal_1, else signal_0
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (signalAtLeast5) {
                signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.signal_2);
            }
        } else {
            signalDrawable = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (signalAtLeast8) {
                signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.signal_3);
            }
        } else {
            signalDrawable = null;
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            if (signalFull) {
                signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.signal_4);
            }
        } else {
            signalDrawable = null;
        }
        // Battery icon: 0 -> level1, 100 -> level6, >= 90 -> level5, >= 30 -> level4, >= 15 -> level3, else level2
        Drawable batteryDrawable;
        // Lowest battery step, for 1 to 29%: 15 to 29 picks level3 and 1 to 14 picks level2.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            boolean atLeast15 = voltagePercent >= 15;
            dirtyFlags |= atLeast15 ? 0x20000000L : 0x10000000L;
            batteryDrawable = AppCompatResources.getDrawable(battery.getContext(),
                    atLeast15 ? com.lorririx.library.R.drawable.electricity_level3
                    : com.lorririx.library.R.drawable.electricity_level2);
        } else {
            batteryDrawable = null;
        }
        // The battery steps follow the same pattern as the signal steps. For 50%: not 0
        // (0x4000000000), not 100 (0x1000000), below 90 (0x100000), at least 30, so 0x100000000 is
        // clear and the start is null. This step sets level4, and the 90 and 100 steps keep it.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (atLeast30) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(),
                        com.lorririx.library.R.drawable.electricity_level4);
            }
        } else {
            batteryDrawable = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (atLeast90) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(),
                        com.lorririx.library.R.drawable.electricity_level5);
            }
        } else {
            batteryDrawable = null;
        }
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (batteryFull) {
                batteryDrawable = AppCompatResources.getDrawable(battery.getContext(),
                        com.lorririx.library.R.drawable.electricity_level6);
            }
        } else {
            batteryDrawable = null;
        }
        // A 0% reading shows level1 whatever the connection state; otherwise the cascade result is
        // used. The value is null when no device bit is set, but the icon is then not written.
        Drawable batteryLevelDrawable = (dirtyFlags & 0x3081L) != 0L
                ? batteryEmpty
                ? AppCompatResources.getDrawable(battery.getContext(), com.lorririx.library.R.drawable.electricity_level1)
                : batteryDrawable : null;
        // These views change only for device bits, a new view model or invalidation. The
        // percentage text is set even when its visibility is GONE.
        if ((dirtyFlags & 0x3081L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.battery, batteryLevelDrawable);
            TextViewBindingAdapter.setText(this.electricityNumTv, voltagePercentString);
            this.electricityNumTv.setVisibility(percentVisibility);
            TextViewBindingAdapter.setText(this.serialNumberText, serialNumberString);
            TextViewBindingAdapter.setText(this.hdopText, hdopString);
            TextViewBindingAdapter.setText(this.satelliteNumText, satelliteNumString);
            TextViewBindingAdapter.setText(this.altitudeText, altitudeString);
        }
        // onClickCommand attaches the commands to the stop button and the wait-test layout; with
        // no view model, both commands and the toolbar model are null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            toolbarBinding.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.stopTestButton, stopTestClick);
            ViewAdapter.onClickCommand(this.waitTestLayout, waitTestClick);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.altitudeGpsText, altitudeGpsString);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.altitudeQiText, altitudeQiString);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.noTestStateView.setVisibility(noTestStateVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.accelerationGText, accelerationGString);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.waitTestLayout.setVisibility(waitTestVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.waitTestNumText, waitTestNumString);
        }
        // The signal icon is written for signal bits, a new view model or invalidation, using the
        // drawable left by the cascade.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.signalIcon, signalDrawable);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.speedTextView, speedString);
        }
        // The unit texts are written only here, and only on full invalidation.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setText(this.speedUnitText, speedUnit);
            TextViewBindingAdapter.setText(this.distanceUnitText, distanceUnit);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distanceString);
        }
        // Runs the toolbar's pending bindings in this same pass, so the toolbar model set above
        // shows together with this screen's values.
        executeBindingsOn(toolbarBinding);
    }
}
