/*
 * Keeps the views of the launch detail layout in step with a LaunchViewModel, and each observable
 * the view model exposes has its own bit in mDirtyFlags: animation, hint, voltage, time, status
 * color, current device, the device itself, chart data and background. setViewModel, invalidateAll
 * and the onChange handlers only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock. It then re-reads only the affected values, re-registers
 * listeners on them and pushes them into the views. Bits 9 (view model replaced) and 10 (full
 * invalidation) are part of every mask, so either one refreshes every bound view.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;

public class DetailFragmentLaunchBindingImpl extends DetailFragmentLaunchBinding {

    /**
     * No included layouts, so mapBindings gets null here and hasPendingBindings only has its own
     * flags to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 10 in the bindings
        // array, after the tagged views 0 to 7, which is why mapBindings is told to allocate 11
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_iv, 8);
        sViewsWithIds.put(R.id.starting_test_name_ly, 9);
        sViewsWithIds.put(R.id.mNameTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DetailFragmentLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array indexed by the slot
        // numbers above; the private constructor then unpacks it into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailFragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the count of local observable slots, matching ids 0 to 8 in
        // onFieldChange and updateRegistration; slot 7 is the StartingTestView that later receives
        // chart data.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[8]
            , (com.dorbero.battery.view.StartingTestView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each bound view's tag is reset to null once mapping is done; the id-only views in slots
        // 8 to 10 are not touched here.
        this.mChartView.setTag(null);
        this.mExplanationIv.setTag(null);
        this.mHintTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mVoltagePointIv.setTag(null);
        this.mVoltageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, so the views get values even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 10 alone rather than ORing it in; since 0x400 is
                // inside every mask in executeBindings, the next pass re-reads and rebinds
                // everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or change notification and the
            // executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so
        // the caller can tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery.model.detail.launch.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.battery.model.detail.launch.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every mask in executeBindings, so replacing the view model, even
            // with null, re-reads all of its observables and moves every listener onto the new
            // ones.
            mDirtyFlags |= 0x200L;
        }
        // The flag is set before the notification and the rebind request, so the scheduled pass is
        // certain to see it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n; for example, slot 4 (status color) sets 0x10. Returning true means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelVoltage((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelStatuColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMCurrentDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 6 :
                return onChangeViewModelMCurrentDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 7 :
                return onChangeViewModelDatas((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 8 :
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slot ids outside 0 to 8 fall through and report no change.
        return false;
    }
    private boolean onChangeViewModelAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> ViewModelAnimation, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty; a notification
        // carrying any other field id returns false and sets nothing. The same rule holds in every
        // handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(com.lorririx.library.bean.ObservableString ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoltage(com.lorririx.library.bean.ObservableString ViewModelVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(com.lorririx.library.bean.ObservableString ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatuColor(androidx.databinding.ObservableInt ViewModelStatuColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentDeviceGet(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        // Slot 6 observes the MainDevice instance currently held by mCurrentDevice, so a change
        // inside the device sets 0x40. Only the 0x6e0 mask contains that bit, so only the chart is
        // redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> ViewModelDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change reported while this
            // pass runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and those defaults are what the views receive when the
        // view model or one of its observables is null.
        com.lorririx.library.command.BindingCommand viewModelDescriptionCommand = null;
        boolean viewModelMCurrentDeviceGetIs24 = false;
        java.util.List<java.lang.Integer> viewModelDatas = null;
        java.lang.String viewModelHintGet = null;
        android.view.animation.Animation viewModelAnimationGet = null;
        androidx.databinding.ObservableInt viewModelStatuColor = null;
        boolean viewModelMCurrentDeviceGetIsMtu = false;
        java.lang.String viewModelTimeGet = null;
        int viewModelStatuColorGet = 0;
        androidx.databinding.ObservableField<android.view.animation.Animation> viewModelAnimation = null;
        com.lorririx.library.bean.MainDevice viewModelMCurrentDeviceGet = null;
        com.lorririx.library.bean.ObservableString viewModelVoltage = null;
        java.lang.String viewModelVoltageGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> viewModelDatasField = null;
        androidx.databinding.ObservableInt viewModelBg = null;
        com.dorbero.battery.model.detail.launch.LaunchViewModel viewModel = mViewModel;
        com.lorririx.library.bean.ObservableString viewModelHint = null;
        com.lorririx.library.bean.ObservableString viewModelTime = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelMCurrentDevice = null;
        int viewModelBgGet = 0;

        // 0x7ff covers all 11 bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x600 is bit 9 plus bit 10, so the description command is read again only when
                // the view model is replaced or everything is invalidated; it has no observable
                // slot of its own.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescriptionCommand()
                            viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAnimation()
                            viewModelAnimation = viewModel.getAnimation();
                        }
                        // updateRegistration moves the slot-0 listener onto the observable just
                        // read, or drops it when that is null, so later animation changes reach
                        // onChangeViewModelAnimation.
                        updateRegistration(0, viewModelAnimation);


                        if (viewModelAnimation != null) {
                            // read viewModel.getAnimation().get()
                            viewModelAnimationGet = viewModelAnimation.get();
                        }
                }
                // Example: if only the hint notifies, dirtyFlags is 0x2. 0x2 & 0x602 is nonzero
                // while every other mask gives 0, so only this branch runs and only mHintTv's text
                // is rewritten.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHint()
                            viewModelHint = viewModel.getHint();
                        }
                        updateRegistration(1, viewModelHint);


                        if (viewModelHint != null) {
                            // read viewModel.getHint().get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getVoltage()
                            viewModelVoltage = viewModel.getVoltage();
                        }
                        updateRegistration(2, viewModelVoltage);


                        if (viewModelVoltage != null) {
                            // read viewModel.getVoltage().get()
                            viewModelVoltageGet = viewModelVoltage.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTime()
                            viewModelTime = viewModel.getTime();
                        }
                        updateRegistration(3, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.getTime().get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // One status color value feeds two views, mHintTv and mVoltageTv, both under the
                // 0x610 mask.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStatuColor()
                            viewModelStatuColor = viewModel.getStatuColor();
                        }
                        updateRegistration(4, viewModelStatuColor);


                        if (viewModelStatuColor != null) {
                            // read viewModel.getStatuColor().get()
                            viewModelStatuColorGet = viewModelStatuColor.get();
                        }
                }
                // 0x6e0 joins bits 5, 6 and 7 with bits 9 and 10, because the chart call needs the
                // device flags and the data list together. A change to the device field, the
                // device itself or the list re-reads all three.
                if ((dirtyFlags & 0x6e0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMCurrentDevice()
                            viewModelMCurrentDevice = viewModel.getMCurrentDevice();
                            // read viewModel.getDatas()
                            viewModelDatasField = viewModel.getDatas();
                        }
                        // Slot 6 is registered only after the device is read through slot 5, so
                        // putting a new device into mCurrentDevice moves the listener to the new
                        // MainDevice.
                        updateRegistration(5, viewModelMCurrentDevice);
                        updateRegistration(7, viewModelDatasField);


                        if (viewModelMCurrentDevice != null) {
                            // read viewModel.getMCurrentDevice().get()
                            viewModelMCurrentDeviceGet = viewModelMCurrentDevice.get();
                        }
                        updateRegistration(6, viewModelMCurrentDeviceGet);


                        if (viewModelDatasField != null) {
                            // read viewModel.getDatas().get()
                            viewModelDatas = viewModelDatasField.get();
                        }

                        // With no device, both flags stay false and the chart is still updated
                        // with them.
                        if (viewModelMCurrentDeviceGet != null) {
                            // read viewModel.getMCurrentDevice().get().isMtu()
                            viewModelMCurrentDeviceGetIsMtu = viewModelMCurrentDeviceGet.isMtu();
                            // read viewModel.getMCurrentDevice().get().isIs24()
                            viewModelMCurrentDeviceGetIs24 = viewModelMCurrentDeviceGet.isIs24();
                        }
                }
                // 0x700 is bit 8 (bg) plus bits 9 and 10.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBg()
                            viewModelBg = viewModel.getBg();
                        }
                        updateRegistration(8, viewModelBg);


                        if (viewModelBg != null) {
                            // read viewModel.getBg().get()
                            viewModelBgGet = viewModelBg.get();
                        }
                }
        }
        // Each view write below uses the same mask as the branch that read its value, so a view is
        // only touched right after its value was read.
        if ((dirtyFlags & 0x6e0L) != 0) {
            // The chart gets the data list together with the device's isMtu and isIs24 results,
            // all three from the 0x6e0 branch.
            com.dorbero.battery.binding.startingtestview.ViewAdapter.setStartingTestView(this.mChartView, viewModelDatas, viewModelMCurrentDeviceGetIsMtu, viewModelMCurrentDeviceGetIs24);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The description command becomes the click action of mExplanationIv; with no
            // observable behind it, it changes only with bit 9 or 10.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mExplanationIv, viewModelDescriptionCommand);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHintTv, viewModelHintGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mHintTv.setTextColor(viewModelStatuColorGet);
            this.mVoltageTv.setTextColor(viewModelStatuColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // setAnimal receives the Animation held by the animation field, which may be null.
            com.lorririx.library.binding.view.ViewAdapter.setAnimal(this.mVoltagePointIv, viewModelAnimationGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVoltageTv, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The int read from bg goes to setRes for the ImageView in slot 2.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView2, viewModelBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animation
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.voltage
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.statuColor
        flag 5 (0x20L): viewModel.mCurrentDevice
        flag 6 (0x40L): viewModel.mCurrentDevice.get
        flag 7 (0x80L): viewModel.datas
        flag 8 (0x100L): viewModel.bg
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
