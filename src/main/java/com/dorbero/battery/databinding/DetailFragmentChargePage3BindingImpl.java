/*
 * Implements the charge-page binding: it maps the layout's views, watches eight observable fields
 * of ChargeViewModel, and writes their values into text and image views when a rebind runs. Each
 * observable change, or a new view model, sets a bit in mDirtyFlags. executeBindings takes and
 * clears those bits, then re-reads and re-registers only the fields whose bits are set and updates
 * only the matching views. Bits 0 to 7 belong to the observables in the order of their
 * registration slots, bit 8 to the view model itself, and bit 9 is set only by invalidateAll.
 * Every change to mDirtyFlags happens inside synchronized(this), so writers and the binding pass
 * share one consistent mask.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.charge.ChargeViewModel;

public class DetailFragmentChargePage3BindingImpl extends DetailFragmentChargePage3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included sub-layouts.
    sIncludes = null;
    // Views that have an id but are not written by the binding are found by id and stored at
    // indexes 11 to 13 of the bindings array. Indexes 0 to 10 hold the root and the views whose
    // tags are reset in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.charging_test_explanation_third_idle_tv, 11);
    sViewsWithIds.put(R.id.charging_test_explanation_third_idle_rl, 12);
    sViewsWithIds.put(R.id.charging_test_explanation_third_high_tv, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DetailFragmentChargePage3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 14-slot array, one slot for each view this
    // binding knows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DetailFragmentChargePage3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array indexes line up with the superclass parameter order; for example, bindings[10] becomes
    // mAgainTv and bindings[2] becomes mTimeIv. The 8 is the number of observable slots used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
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
    // Marks the root so that a later bind call on the same view finds this binding instead of
    // building another.
    setRootTag(root);
    // Forces a full first pass. Without it, the views would stay unset until an observable or the
    // view model changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x200 alone reaches every block in executeBindings, because
        // each mask there (0x3ff, 0x300, 0x301 and the rest) includes bit 9.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit still waits for executeBindings, including the 0x200 that
        // invalidateAll leaves before the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout knows. Any other id is ignored and reported back
    // as false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.battery.model.detail.charge.ChargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChargeViewModel ViewModel) {
    // The model is stored before bit 8 (0x100) is set. Bit 8 appears in every mask in
    // executeBindings, so a new model, or null, refreshes every view and re-registers every
    // observable.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding's own viewModel property, then schedules the rebind that
    // applies it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number that executeBindings gives to updateRegistration. Slot 0 is
    // IdleSpeedStatu, slot 1 is SpeedTime, and so on up to slot 7, IdleSpeed. An unknown slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIdleSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 1 :
        return onChangeViewModelSpeedTime((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 2 :
        return onChangeViewModelHighSpeed((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 3 :
        return onChangeViewModelHighSpeedIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelIdleSpeedIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelHighSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 6 :
        return onChangeViewModelSpeedStatu((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 7 :
        return onChangeViewModelIdleSpeed((com.lorririx.library.bean.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIdleSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelIdleSpeedStatu, int fieldId) {
    // Only a whole-value change (BR._all) counts. Any other field id leaves the mask as it is and
    // returns false, so the base class requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0 (0x1) matches only the 0x301 blocks, which read IdleSpeedStatu and update
          // mIdleStatusTv.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpeedTime(com.lorririx.library.bean.ObservableString ViewModelSpeedTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 1 (0x2) leads only to mTimeIv being refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighSpeed(com.lorririx.library.bean.ObservableString ViewModelHighSpeed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 2 (0x4) leads only to mHighValueTv being refreshed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighSpeedIcon(androidx.databinding.ObservableInt ViewModelHighSpeedIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 3 (0x8) leads only to the mHighStatusIv image being refreshed.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIdleSpeedIcon(androidx.databinding.ObservableInt ViewModelIdleSpeedIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 4 (0x10) leads only to the mIdleStatusIv image being refreshed.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelHighSpeedStatu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 5 (0x20) leads only to mHighStatusTv being refreshed.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpeedStatu(com.lorririx.library.bean.ObservableString ViewModelSpeedStatu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 6 (0x40) leads only to mChargingStatusTv being refreshed.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIdleSpeed(com.lorririx.library.bean.ObservableString ViewModelIdleSpeed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 7 (0x80) leads only to mIdleValueTv being refreshed.
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask in one locked step. A change that arrives during the pass sets a
    // fresh bit for the next pass, so a later clear cannot wipe it out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals start as null or 0, and that is what the views receive when the view model or
    // one of its observables is null.
    java.lang.String ViewModelIdleSpeedStatuGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> ViewModelAgainCommand = null;
    java.lang.String ViewModelSpeedTimeGet = null;
    com.lorririx.library.bean.ObservableString ViewModelIdleSpeedStatu = null;
    com.lorririx.library.bean.ObservableString ViewModelSpeedTime = null;
    java.lang.String ViewModelHighSpeedGet = null;
    com.lorririx.library.bean.ObservableString ViewModelHighSpeed = null;
    androidx.databinding.ObservableInt ViewModelHighSpeedIcon = null;
    int ViewModelHighSpeedIconGet = 0;
    androidx.databinding.ObservableInt ViewModelIdleSpeedIcon = null;
    int ViewModelIdleSpeedIconGet = 0;
    com.lorririx.library.command.BindingCommand<java.lang.Void> ViewModelDescriptionCommand = null;
    com.lorririx.library.bean.ObservableString ViewModelHighSpeedStatu = null;
    java.lang.String ViewModelHighSpeedStatuGet = null;
    com.lorririx.library.bean.ObservableString ViewModelSpeedStatu = null;
    java.lang.String ViewModelSpeedStatuGet = null;
    java.lang.String ViewModelIdleSpeedGet = null;
    com.dorbero.battery.model.detail.charge.ChargeViewModel ViewModel = mViewModel;
    com.lorririx.library.bean.ObservableString ViewModelIdleSpeed = null;

    // 0x3ff covers bits 0 to 9. If the mask is empty, nothing is read and no view is touched.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Each block re-reads one observable when its own bit is set, or bit 8 or 9. For example,
      // after SpeedTime changes the mask is 0x2; it matches 0x302 and no other block, so only the
      // time text is read and set.
      if ((dirtyFlags & 0x301L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.IdleSpeedStatu
          ViewModelIdleSpeedStatu = ViewModel.getIdleSpeedStatu();
        }
        // Called even when the getter gives null, so a listener on an observable from an old model
        // is dropped or moved to the new one. Slot 0 here matches case 0 in onFieldChange.
        updateRegistration(0, ViewModelIdleSpeedStatu);


        if (ViewModelIdleSpeedStatu != null) {
          // read ViewModel.IdleSpeedStatu.get()
          ViewModelIdleSpeedStatuGet = ViewModelIdleSpeedStatu.get();
        }
      }
      // The two commands are plain values, not observables. They are re-read only for a new model
      // or a full invalidation (0x300), and no slot is registered for them.
      if ((dirtyFlags & 0x300L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.AgainCommand
          ViewModelAgainCommand = ViewModel.getAgainCommand();
          // read ViewModel.DescriptionCommand
          ViewModelDescriptionCommand = ViewModel.getDescriptionCommand();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.SpeedTime
          ViewModelSpeedTime = ViewModel.getSpeedTime();
        }
        updateRegistration(1, ViewModelSpeedTime);


        if (ViewModelSpeedTime != null) {
          // read ViewModel.SpeedTime.get()
          ViewModelSpeedTimeGet = ViewModelSpeedTime.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.HighSpeed
          ViewModelHighSpeed = ViewModel.getHighSpeed();
        }
        updateRegistration(2, ViewModelHighSpeed);


        if (ViewModelHighSpeed != null) {
          // read ViewModel.HighSpeed.get()
          ViewModelHighSpeedGet = ViewModelHighSpeed.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.HighSpeedIcon
          ViewModelHighSpeedIcon = ViewModel.getHighSpeedIcon();
        }
        updateRegistration(3, ViewModelHighSpeedIcon);


        if (ViewModelHighSpeedIcon != null) {
          // read ViewModel.HighSpeedIcon.get()
          ViewModelHighSpeedIconGet = ViewModelHighSpeedIcon.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.IdleSpeedIcon
          ViewModelIdleSpeedIcon = ViewModel.getIdleSpeedIcon();
        }
        updateRegistration(4, ViewModelIdleSpeedIcon);


        if (ViewModelIdleSpeedIcon != null) {
          // read ViewModel.IdleSpeedIcon.get()
          ViewModelIdleSpeedIconGet = ViewModelIdleSpeedIcon.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.HighSpeedStatu
          ViewModelHighSpeedStatu = ViewModel.getHighSpeedStatu();
        }
        updateRegistration(5, ViewModelHighSpeedStatu);


        if (ViewModelHighSpeedStatu != null) {
          // read ViewModel.HighSpeedStatu.get()
          ViewModelHighSpeedStatuGet = ViewModelHighSpeedStatu.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.SpeedStatu
          ViewModelSpeedStatu = ViewModel.getSpeedStatu();
        }
        updateRegistration(6, ViewModelSpeedStatu);


        if (ViewModelSpeedStatu != null) {
          // read ViewModel.SpeedStatu.get()
          ViewModelSpeedStatuGet = ViewModelSpeedStatu.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.IdleSpeed
          ViewModelIdleSpeed = ViewModel.getIdleSpeed();
        }
        updateRegistration(7, ViewModelIdleSpeed);


        if (ViewModelIdleSpeed != null) {
          // read ViewModel.IdleSpeed.get()
          ViewModelIdleSpeedGet = ViewModelIdleSpeed.get();
        }
      }
    }
    // Each click target gets whatever command the model returned, null included, through the
    // ViewAdapter helper.
    if ((dirtyFlags & 0x300L) != 0) {

      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAgainTv, ViewModelAgainCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mExplanationIv, ViewModelDescriptionCommand);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mChargingStatusTv, ViewModelSpeedStatuGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // The icon is an int passed to setRes. With no model or no observable it stays 0.
      com.lorririx.library.binding.image.ViewAdapter.setRes(this.mHighStatusIv, ViewModelHighSpeedIconGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHighStatusTv, ViewModelHighSpeedStatuGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHighValueTv, ViewModelHighSpeedGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      com.lorririx.library.binding.image.ViewAdapter.setRes(this.mIdleStatusIv, ViewModelIdleSpeedIconGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIdleStatusTv, ViewModelIdleSpeedStatuGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIdleValueTv, ViewModelIdleSpeedGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      // Sets the speed time text straight on the view. A missing model or observable leaves the
      // value null.
      this.mTimeIv.setText(ViewModelSpeedTimeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.IdleSpeedStatu
      flag 1 (0x2L): viewModel.SpeedTime
      flag 2 (0x4L): viewModel.HighSpeed
      flag 3 (0x8L): viewModel.HighSpeedIcon
      flag 4 (0x10L): viewModel.IdleSpeedIcon
      flag 5 (0x20L): viewModel.HighSpeedStatu
      flag 6 (0x40L): viewModel.SpeedStatu
      flag 7 (0x80L): viewModel.IdleSpeed
      flag 8 (0x100L): viewModel
    flag mapping end*/
}
