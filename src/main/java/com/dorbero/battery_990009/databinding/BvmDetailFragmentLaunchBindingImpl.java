/*
 * Keeps the launch-detail layout in step with a LaunchViewModel. It caches the layout's views,
 * watches ten observable values of the model, and copies their current values into text, colour,
 * image, animation, click and chart adapters. Each source owns one bit of mDirtyFlags:
 * setViewModel sets 0x400, a change from a watched observable sets its own bit through
 * onFieldChange, and invalidateAll sets 0x800. requestRebind then leads to executeBindings, which
 * takes and clears the bits under the lock. It re-reads only the sources whose mask matches,
 * re-points their listeners, and writes only to the views those masks cover.
 */
package com.dorbero.battery_990009.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.R;

/**
 * Concrete binding whose constructor pulls all eleven tagged or id-bearing views out of the root
 * in one pass.
 */
public class BvmDetailFragmentLaunchBindingImpl extends BvmDetailFragmentLaunchBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still collects them
     * into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts starting_test_name_ly in slot 10, after the ten tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.starting_test_name_ly, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A view with binding expressions but no public field; executeBindings gives it the status
     * colour.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the bg resource through setRes in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public BvmDetailFragmentLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array. Slots 0 to 9 come from the
        // views' binding tags and slot 10 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BvmDetailFragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, the observable slots 0 to 9 that updateRegistration and
        // onFieldChange use. The casts map array slots onto the superclass's public view fields,
        // so a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 10
                , (com.dorbero.battery_990009.view.StartingTest99View) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
        );
        // Clears the binding tag strings the layout placed on each view so those tags are free for
        // other use.
        this.mChartView.setTag(null);
        this.mExplanationIv.setTag(null);
        this.mHintTv.setTag(null);
        this.mNameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mVoltagePointIv.setTag(null);
        this.mVoltageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Schedules the first full bind so the views show model values and not only layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings
            // (0xc01, 0xce0, 0xd00, 0xe00 and the rest), so this one bit re-reads every source and
            // refreshes every view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one that arrived after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast below.
        if (com.dorbero.battery_990009.BR.viewModel == variableId) {
            setViewModel((com.dorbero.battery_990009.model.detail.launch.LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.battery_990009.model.detail.launch.LaunchViewModel ViewModel) {
        // Written outside the lock; executeBindings reads mViewModel once into a local, so one
        // pass sees a single model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every read mask, so a new model re-reads all ten sources and moves
            // each listener onto the new model's observables. With a null model every local keeps
            // its default (null, 0 or false), and those defaults are written to the views.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners watching this binding's viewModel property that it was replaced.
        notifyPropertyChanged(com.dorbero.battery_990009.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n marks bit 1<<n; for
        // example slot 7 (datas) marks 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 1:
                return onChangeViewModelAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 2:
                return onChangeViewModelVoltage((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 3:
                return onChangeViewModelTime((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 4:
                return onChangeViewModelStatuColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelMCurrentDevice((androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice>) object, fieldId);
            case 6:
                // Slot 6 watches the MainDevice object itself, apart from its holder in slot 5. A
                // notification from the device marks 0x40 even while the holder still holds the
                // same object.
                return onChangeViewModelMCurrentDeviceGet((com.lorririx.library.bean.MainDevice) object, fieldId);
            case 7:
                return onChangeViewModelDatas((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 8:
                return onChangeViewModelName((com.lorririx.library.bean.ObservableString) object, fieldId);
            case 9:
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(com.lorririx.library.bean.ObservableString ViewModelHint, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. A change reported for a
        // specific property id returns false and triggers no rebind.
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> ViewModelAnimation, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVoltage(com.lorririx.library.bean.ObservableString ViewModelVoltage, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(com.lorririx.library.bean.ObservableString ViewModelTime, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatuColor(androidx.databinding.ObservableInt ViewModelStatuColor, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMCurrentDevice(androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> ViewModelMCurrentDevice, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMCurrentDeviceGet(com.lorririx.library.bean.MainDevice ViewModelMCurrentDeviceGet, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDatas(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> ViewModelDatas, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(com.lorririx.library.bean.ObservableString ViewModelName, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
        if (fieldId == com.dorbero.battery_990009.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive whenever the model or one of its observables
        // is null.
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelVoltageGet = null;
        com.lorririx.library.command.BindingCommand viewModelDescriptionCommand = null;
        com.dorbero.battery_990009.model.detail.launch.LaunchViewModel viewModel = mViewModel;
        int viewModelStatuColorGet = 0;
        int viewModelMCurrentDeviceGetMode = 0;
        androidx.databinding.ObservableInt viewModelStatuColor = null;
        java.lang.String viewModelTimeGet = null;
        com.lorririx.library.bean.ObservableString viewModelVoltage = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> viewModelAnimation = null;
        java.util.List<java.lang.Integer> mboundView1ViewModelDatas = null;
        androidx.databinding.ObservableField<com.lorririx.library.bean.MainDevice> viewModelMCurrentDevice = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> viewModelDatas = null;
        int viewModelBgGet = 0;
        androidx.databinding.ObservableInt viewModelBg = null;
        android.view.animation.Animation viewModelAnimationGet = null;
        com.lorririx.library.bean.ObservableString viewModelHint = null;
        com.lorririx.library.bean.MainDevice viewModelMCurrentDeviceGet = null;
        boolean viewModelMCurrentDeviceGetIsMtu = false;
        com.lorririx.library.bean.ObservableString viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.lorririx.library.bean.ObservableString viewModelTime = null;

        // 0xfff covers all twelve bits; with none set, no source is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is full invalidation (0x800), a new model (0x400) or a hint change (0x1). If
            // only the hint changed, the flags are 0x1, so this block runs while 0xc02, 0xc04 and
            // the rest fail and no other source is read.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Moves slot 0's listener to the current hint observable, or drops it when that is
                // null. Changes on an old model's observable then stop reaching this binding.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animation
                    viewModelAnimation = viewModel.getAnimation();
                }
                updateRegistration(1, viewModelAnimation);


                if (viewModelAnimation != null) {
                    // read viewModel.animation.get()
                    viewModelAnimationGet = viewModelAnimation.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voltage
                    viewModelVoltage = viewModel.getVoltage();
                }
                updateRegistration(2, viewModelVoltage);


                if (viewModelVoltage != null) {
                    // read viewModel.voltage.get()
                    viewModelVoltageGet = viewModelVoltage.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(3, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // Masked by 0xc00 alone: descriptionCommand is read without a registration, so it is
            // refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.descriptionCommand
                    viewModelDescriptionCommand = viewModel.getDescriptionCommand();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statuColor
                    viewModelStatuColor = viewModel.getStatuColor();
                }
                updateRegistration(4, viewModelStatuColor);


                if (viewModelStatuColor != null) {
                    // read viewModel.statuColor.get()
                    viewModelStatuColorGet = viewModelStatuColor.get();
                }
            }
            // 0xce0 is 0xc00 with datas (0x80), the device object (0x40) and the device holder
            // (0x20). All of these are read together because setStartingTestView needs datas and
            // isMtu from the same pass.
            if ((dirtyFlags & 0xce0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MCurrentDevice
                    viewModelMCurrentDevice = viewModel.getMCurrentDevice();
                    // read viewModel.datas
                    viewModelDatas = viewModel.getDatas();
                }
                updateRegistration(5, viewModelMCurrentDevice);
                updateRegistration(7, viewModelDatas);


                if (viewModelMCurrentDevice != null) {
                    // read viewModel.MCurrentDevice.get()
                    viewModelMCurrentDeviceGet = viewModelMCurrentDevice.get();
                }
                // Registered after get(), so slot 6 follows whatever device the holder contains
                // now.
                updateRegistration(6, viewModelMCurrentDeviceGet);


                if (viewModelMCurrentDeviceGet != null) {
                    // read viewModel.MCurrentDevice.get().isMtu()
                    viewModelMCurrentDeviceGetIsMtu = viewModelMCurrentDeviceGet.isMtu();
                }
                if (viewModelDatas != null) {
                    // read viewModel.datas.get()
                    mboundView1ViewModelDatas = viewModelDatas.get();
                }

                // 0xc60 leaves out 0x80, so a change to datas alone skips reading mode.
                if ((dirtyFlags & 0xc60L) != 0) {

                    if (viewModelMCurrentDeviceGet != null) {
                        // read viewModel.MCurrentDevice.get().getMode()
                        viewModelMCurrentDeviceGetMode = viewModelMCurrentDeviceGet.getMode();
                    }
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(8, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.getBg();
                }
                updateRegistration(9, viewModelBg);


                if (viewModelBg != null) {
                    // read viewModel.bg.get()
                    viewModelBgGet = viewModelBg.get();
                }
            }
        }
        // Uses the same mask as the mode read. The local default of 0 reaches setMode only when
        // the device or model is really absent, never on a datas-only change.
        if ((dirtyFlags & 0xc60L) != 0) {

            com.dorbero.battery_990009.binding.startingtestview.ViewAdapter.setMode(this.mChartView, viewModelMCurrentDeviceGetMode);
        }
        if ((dirtyFlags & 0xce0L) != 0) {

            // Runs on any bit of 0xce0 and passes the data list, the device's isMtu flag (false
            // with no device) and a fixed false.
            com.dorbero.battery_990009.binding.startingtestview.ViewAdapter.setStartingTestView(this.mChartView, mboundView1ViewModelDatas, viewModelMCurrentDeviceGetIsMtu, false);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The click command is re-bound only with a new model or a full invalidation.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mExplanationIv, viewModelDescriptionCommand);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Updated for the 0x1 hint bit, a new model or full invalidation; a null hint
            // observable passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHintTv, viewModelHintGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // One status colour drives three text views. A null statuColor leaves 0, which as an
            // ARGB colour is fully transparent.
            this.mHintTv.setTextColor(viewModelStatuColorGet);
            this.mVoltageTv.setTextColor(viewModelStatuColorGet);
            this.mboundView2.setTextColor(viewModelStatuColorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Name text follows bit 0x100 together with the two model-wide bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Receives the current Animation, or null when the holder or model is absent.
            com.lorririx.library.binding.view.ViewAdapter.setAnimal(this.mVoltagePointIv, viewModelAnimationGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVoltageTv, viewModelVoltageGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Passes the bg value to setRes, or 0 when bg or the model is null.
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView5, viewModelBgGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.animation
        flag 2 (0x4L): viewModel.voltage
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.statuColor
        flag 5 (0x20L): viewModel.MCurrentDevice
        flag 6 (0x40L): viewModel.MCurrentDevice.get()
        flag 7 (0x80L): viewModel.datas
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.bg
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
