/*
 * Binds a HistoryViewModel to the history screen by keeping a bit mask of what changed and
 * replaying only the affected view updates. The model setter and the ten observable-change
 * callbacks each OR a bit into mDirtyFlags, and a rebind is requested. executeBindings takes and
 * clears the mask under the lock, then re-reads the model's observables for each dirty group and
 * re-registers listeners on them. It then pushes the values into click commands, label text,
 * visibility and the chart view. Bits 0x800 (full invalidation) and 0x400 (new model) appear in
 * every group's test, so either one refreshes all views.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.model.history.HistoryViewModel;

public class BvmHistoryActivityBindingImpl extends BvmHistoryActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only the spinner is located by id, landing in slot 13. The other thirteen views fill slots 0
    // to 12 from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner, 13);
  }

  /**
   * These hold the root and the unnamed views that the expressions still touch. Slot 0 is the root
   * LinearLayout, slot 1 gets the finish command, and slots 5 and 6 follow the mode visibility.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.LinearLayout mboundView6;

  /**
   * Bits 0x1 to 0x200 match observable slots 0 to 9, 0x400 marks a new view model and 0x800 a full
   * invalidation. The initial -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;
  public BvmHistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen views are mapped, and the private constructor casts each slot to its declared type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private BvmHistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
    // updateRegistration slots in executeBindings.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.dorbero.battery_990009.view.HistoricalData99View) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Spinner) bindings[13]
        );
    // Each mapped view's tag from the layout is reset to null now that the view is held in a
    // field.
    this.ivData.setTag(null);
    this.mAfterIv.setTag(null);
    this.mAfterIv2.setTag(null);
    this.mBeforeIv.setTag(null);
    this.mBeforeIv2.setTag(null);
    this.mChartView.setTag(null);
    this.mDateIv.setTag(null);
    this.mDateTv.setTag(null);
    this.mDateTv2.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // With no model set yet, the first pass binds null commands, zero or null chart values,
    // INVISIBLE for ivData and GONE for the mode-dependent views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned rather than ORed, so only 0x800 remains. Every group test includes
        // 0x800, so the next pass refreshes everything.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Only the viewModel id is accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is in every group mask, so a new model re-reads every observable and moves each
      // listener slot onto the new model's fields.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is the one passed to updateRegistration for that observable. Slot N sets bit
    // 1<<N; for example, slot 6 (data) sets 0x40 and slot 9 (realData) sets 0x200.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLessThan30Days((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelStartPoint((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelDate2((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 3 :
        return onChangeViewModelStartDate((androidx.databinding.ObservableLong) object, fieldId);
      case 4 :
        return onChangeViewModelDate((com.lorririx.library.bean.ObservableString) object, fieldId);
      case 5 :
        return onChangeViewModelDay((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelData((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
      case 7 :
        return onChangeViewModelMode((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangeViewModelCurrentDevice((com.lorririx.library.bean.MainDevice) object, fieldId);
      case 9 :
        return onChangeViewModelRealData((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLessThan30Days(androidx.databinding.ObservableBoolean ViewModelIsLessThan30Days, int fieldId) {
    // Only a change reported as BR._all marks the bit. Any other property id returns false, and no
    // rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStartPoint(androidx.databinding.ObservableInt ViewModelStartPoint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate2(com.lorririx.library.bean.ObservableString ViewModelDate2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStartDate(androidx.databinding.ObservableLong ViewModelStartDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(com.lorririx.library.bean.ObservableString ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDay(androidx.databinding.ObservableInt ViewModelDay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMode(androidx.databinding.ObservableInt ViewModelMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentDevice(com.lorririx.library.bean.MainDevice ViewModelCurrentDevice, int fieldId) {
    // The device object follows the same rule. Its bit 0x100 drives both the mtu flag and the
    // device mode pushed to the chart.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealData(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> ViewModelRealData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock. A change that arrives during the pass then
    // sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so the whole pass works from one model even if setViewModel runs
    // meanwhile.
    HistoryViewModel viewModel = mViewModel;
    // These locals start at the defaults that get bound when the model or an observable is null.
    int viewModelIsLessThan30DaysViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelIsLessThan30DaysGet = false;
    java.util.ArrayList<java.lang.Integer> viewModelDataGet = null;
    int viewModelStartPointGet = 0;
    com.lorririx.library.bean.MainDevice viewModelCurrentDevice = null;
    boolean viewModelCurrentDeviceMtu = false;
    com.lorririx.library.bean.ObservableString viewModelDate2 = null;
    long viewModelStartDateGet = 0L;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAfterCommand2 = null;
    androidx.databinding.ObservableLong viewModelStartDate = null;
    androidx.databinding.ObservableBoolean viewModelIsLessThan30Days = null;
    int viewModelCurrentDeviceMode = 0;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBeforeCommand = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAfterCommand = null;
    androidx.databinding.ObservableInt viewModelMode = null;
    int viewModelModeGet = 0;
    java.util.ArrayList<java.lang.Integer> viewModelRealDataGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelFinishCommand = null;
    com.lorririx.library.bean.ObservableString viewModelDate = null;
    androidx.databinding.ObservableInt viewModelDay = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelShowCommand2 = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBeforeCommand2 = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelShowCommand = null;
    int viewModelModeViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableInt viewModelStartPoint = null;
    androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> viewModelData = null;
    java.lang.String viewModelDate2Get = null;
    java.lang.String viewModelDateGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDataClick = null;
    androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> viewModelRealData = null;
    int viewModelDayGet = 0;

    // 0xfff covers bits 0 to 11. If none of them is set, nothing is read and the locals keep their
    // defaults.
    if ((dirtyFlags & 0xfffL) != 0) {
      // Commands are plain getters with no observable behind them, so they refresh only on a new
      // model (0x400) or a full invalidation (0x800).
      if ((dirtyFlags & 0xc00L) != 0) {
        if (viewModel != null) {
          // read viewModel.afterCommand2
          viewModelAfterCommand2 = viewModel.getAfterCommand2();
          // read viewModel.beforeCommand
          viewModelBeforeCommand = viewModel.getBeforeCommand();
          // read viewModel.afterCommand
          viewModelAfterCommand = viewModel.getAfterCommand();
          // read viewModel.finishCommand
          viewModelFinishCommand = viewModel.getFinishCommand();
          // read viewModel.showCommand2
          viewModelShowCommand2 = viewModel.getShowCommand2();
          // read viewModel.beforeCommand2
          viewModelBeforeCommand2 = viewModel.getBeforeCommand2();
          // read viewModel.showCommand
          viewModelShowCommand = viewModel.getShowCommand();
          // read viewModel.dataClick
          viewModelDataClick = viewModel.getDataClick();
        }
      }
      // Example: a change to isLessThan30Days sets 0x1. dirtyFlags & 0xc01 is then non-zero, so
      // this group runs while groups such as 0xc10 are skipped.
      if ((dirtyFlags & 0xc01L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLessThan30Days()
          viewModelIsLessThan30Days = viewModel.isLessThan30Days();
        }
        // This moves slot 0's listener to the current observable, or releases the slot when it is
        // null.
        updateRegistration(0, viewModelIsLessThan30Days);


        if(viewModelIsLessThan30Days != null) {
          // read viewModel.isLessThan30Days().get()
          viewModelIsLessThan30DaysGet = viewModelIsLessThan30Days.get();
        }
        // mark which branch of the visibility expression was taken
        if(viewModelIsLessThan30DaysGet) {
          // The bits 0x4000 and 0x8000 record which branch was taken. They lie above 0xfff and are
          // set only on the local copy.
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }


        // true gives VISIBLE. false, including the case of a null model, gives INVISIBLE, so
        // ivData keeps its space in the layout.
        viewModelIsLessThan30DaysViewVISIBLEViewINVISIBLE = ((viewModelIsLessThan30DaysGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // startPoint (0x2) and data (0x40) share the mask 0xc42 because setAnimation needs both. A
      // change to either one re-reads both.
      if ((dirtyFlags & 0xc42L) != 0) {

        if (viewModel != null) {
          // read viewModel.startPoint
          viewModelStartPoint = viewModel.getStartPoint();
          // read viewModel.data
          viewModelData = viewModel.getData();
        }
        // Both slots are re-registered together so that later changes to either observable keep
        // reaching this binding.
        updateRegistration(1, viewModelStartPoint);
        updateRegistration(6, viewModelData);


        if (viewModelStartPoint != null) {
          // read viewModel.startPoint.get()
          viewModelStartPointGet = viewModelStartPoint.get();
        }
        if (viewModelData != null) {
          // read viewModel.data.get()
          viewModelDataGet = viewModelData.get();
        }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

        if (viewModel != null) {
          // read viewModel.date2
          viewModelDate2 = viewModel.getDate2();
        }
        updateRegistration(2, viewModelDate2);


        if (viewModelDate2 != null) {
          // read viewModel.date2.get()
          viewModelDate2Get = viewModelDate2.get();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

        if (viewModel != null) {
          // read viewModel.startDate
          viewModelStartDate = viewModel.getStartDate();
        }
        updateRegistration(3, viewModelStartDate);


        if (viewModelStartDate != null) {
          // read viewModel.startDate.get()
          viewModelStartDateGet = viewModelStartDate.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

        if (viewModel != null) {
          // read viewModel.date
          viewModelDate = viewModel.getDate();
        }
        updateRegistration(4, viewModelDate);


        if (viewModelDate != null) {
          // read viewModel.date.get()
          viewModelDateGet = viewModelDate.get();
        }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        if (viewModel != null) {
          // read viewModel.day
          viewModelDay = viewModel.getDay();
        }
        updateRegistration(5, viewModelDay);


        if (viewModelDay != null) {
          // read viewModel.day.get()
          viewModelDayGet = viewModelDay.get();
        }
      }
      // mode (0x80) controls two views at once through a single visibility value.
      if ((dirtyFlags & 0xc80L) != 0) {

        if (viewModel != null) {
          // read viewModel.mode
          viewModelMode = viewModel.getMode();
        }
        updateRegistration(7, viewModelMode);


        if (viewModelMode != null) {
          // read viewModel.mode.get()
          viewModelModeGet = viewModelMode.get();
        }
        // mark which branch of the visibility expression was taken
        if (viewModelModeGet != 0) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }


        // Any non-zero mode gives VISIBLE. Zero, or a null model, gives GONE and removes the views
        // from layout. Example: mode 2 shows them, mode 0 hides them.
        viewModelModeViewVISIBLEViewGONE = ((viewModelModeGet != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0xd00 is bit 0x100 plus the model and full-invalidation bits. mtu and mode both come from
      // the same device object and default to false and 0 when it is null.
      if ((dirtyFlags & 0xd00L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentDevice
          viewModelCurrentDevice = viewModel.getCurrentDevice();
        }
        updateRegistration(8, viewModelCurrentDevice);


        if (viewModelCurrentDevice != null) {
          // read viewModel.currentDevice.mtu
          viewModelCurrentDeviceMtu = viewModelCurrentDevice.isMtu();
          // read viewModel.currentDevice.mode
          viewModelCurrentDeviceMode = viewModelCurrentDevice.getMode();
        }
      }
      // realData (0x200) is refreshed on its own. A null field or model leaves the list null.
      if ((dirtyFlags & 0xe00L) != 0) {

        if (viewModel != null) {
          // read viewModel.realData
          viewModelRealData = viewModel.getRealData();
        }
        updateRegistration(9, viewModelRealData);


        if (viewModelRealData != null) {
          // read viewModel.realData.get()
          viewModelRealDataGet = viewModelRealData.get();
        }
      }
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      this.ivData.setVisibility(viewModelIsLessThan30DaysViewVISIBLEViewINVISIBLE);
    }
    // Each clickable view gets its command. mDateIv and mDateTv share showCommand, so tapping
    // either one runs the same action.
    if ((dirtyFlags & 0xc00L) != 0) {

      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.ivData, viewModelDataClick);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAfterIv, viewModelAfterCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mAfterIv2, viewModelAfterCommand2);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBeforeIv, viewModelBeforeCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mBeforeIv2, viewModelBeforeCommand2);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateIv, viewModelShowCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateTv, viewModelShowCommand);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mDateTv2, viewModelShowCommand2);
      com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      // The chart receives the startDate value, which is 0 when the model or field is missing.
      com.dorbero.battery_990009.binding.historicaldataview.ViewAdapter.setDate(this.mChartView, viewModelStartDateGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      this.mChartView.setDay(viewModelDayGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      com.dorbero.battery_990009.binding.historicaldataview.ViewAdapter.isOne(this.mChartView, viewModelCurrentDeviceMtu);
      // The device mode is set directly on the chart. It is separate from viewModel.mode, which
      // drives only visibility.
      this.mChartView.setMode(viewModelCurrentDeviceMode);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      com.dorbero.battery_990009.binding.historicaldataview.ViewAdapter.setRealData(this.mChartView, viewModelRealDataGet);
    }
    if ((dirtyFlags & 0xc42L) != 0) {

      // The data list and the start point are passed together. The list may be null and the start
      // point 0 when they are absent.
      com.dorbero.battery_990009.binding.historicaldataview.ViewAdapter.setAnimation(this.mChartView, viewModelDataGet, viewModelStartPointGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      // The text comes from the ObservableString's get(). A null model leaves it null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateTv, viewModelDateGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateTv2, viewModelDate2Get);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      // Both views take the same value, so they always show or hide together.
      this.mboundView5.setVisibility(viewModelModeViewVISIBLEViewGONE);
      this.mboundView6.setVisibility(viewModelModeViewVISIBLEViewGONE);
    }
  }
}
