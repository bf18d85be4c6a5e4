/*
 * Keeps the history screen's views in step with a HistoryViewModel by tracking which inputs
 * changed in a bit mask and re-applying only the affected views. The constructor locates the
 * views, then marks everything invalid. setViewModel and the observable-change callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears that mask, re-reads only the model parts whose bits are set, and re-registers listeners
 * on six observables. It then pushes lists into three RecyclerViews, backgrounds into two tab
 * buttons, click commands into three views and the edit-mode visibility into one view.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;

public class MainFragmentHistoryBindingImpl extends MainFragmentHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps two ids to binding slots 7 and 8, so mapBindings finds those containers by id; slots 0 to
   * 6 are the views reached through the layout's binding expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.car_ll, 7);
    sViewsWithIds.put(R.id.linear_ll, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView1 and mboundView3 are the two toggles whose background reflects isAllCar and
   * isAllLinear and whose clicks run the all-car and all-linear commands.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView5;
  /**
   * Shown only while isEditing is true, and its click runs the view model's delete command.
   */
  @NonNull
  private final android.widget.ImageView mboundView6;

  public MainFragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree into a nine-slot array that the private constructor then casts into
    // typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MainFragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 6 is the number of observable registration slots, 0 to 5, which match the case
    // numbers in onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tag that mapBindings used to find each bound view.
    this.carRv.setTag(null);
    this.linearRv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    // Replaces the initial all-ones mask with only the invalidate bit 0x80, which every section
    // mask in executeBindings includes, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, because 0x80 alone already forces every
        // section to run.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is still set; executeBindings clears the mask, so this turns false
      // only after a pass has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id leaves the binding unchanged and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.pbox.model.history.HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorbero.pbox.model.history.HistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is part of every section mask, so swapping the model re-reads all of its values
      // and moves all six listener registrations to the new model's observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the registration slot from updateRegistration; for example, slot 1 is the
    // isEditing ObservableBoolean, and its change sets bit 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.HistoryItemViewModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelMCarDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.CarItemViewModel>>) object, fieldId);
      case 3 :
        return onChangeViewModelIsAllCar((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelMLinearDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.LinearItemViewModel>>) object, fieldId);
      case 5 :
        return onChangeViewModelIsAllLinear((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
    // Only a whole-object change (BR._all) marks the data dirty; any other field id returns false
    // and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEditing(androidx.databinding.ObservableBoolean ViewModelIsEditing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMCarDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.CarItemViewModel>> ViewModelMCarDatas, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAllCar(androidx.databinding.ObservableBoolean ViewModelIsAllCar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMLinearDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.LinearItemViewModel>> ViewModelMLinearDatas, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAllLinear(androidx.databinding.ObservableBoolean ViewModelIsAllLinear, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so changes that arrive during this pass set fresh
    // bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at null, false or 0; with a null model these defaults are what reach the
    // views, such as null lists, layout id 0, INVISIBLE and the circle background.
    com.lorririx.library.command.BindingCommand<Void> onAllLinearClickAndroidViewViewOnClickListener = null;
    com.lorririx.library.command.BindingCommand<Void> deleteClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.LinearItemViewModel>> viewModelMLinearDatas = null;
    boolean viewModelIsEditingGet = false;
    android.graphics.drawable.Drawable viewModelIsAllCarBoolTrueMboundView1AndroidDrawableMainThemeBtnViewModelIsAllCarBoolTrueMboundView1AndroidDrawableCircleMainColorBg = null;
    androidx.databinding.ObservableBoolean viewModelIsAllLinear = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.CarItemViewModel>> viewModelMCarDatas = null;
    com.dorbero.pbox.model.history.HistoryViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsAllCar = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.pbox.model.history.HistoryItemViewModel>> viewModelMDatas = null;
    androidx.databinding.ObservableBoolean viewModelIsEditing = null;
    int viewModelLinearLayoutId = 0;
    com.lorririx.library.command.BindingCommand<Void> onAllCarClickAndroidViewViewOnClickListener = null;
    java.util.ArrayList viewModelMLinearDatasGet = null;
    java.util.ArrayList viewModelMCarDatasGet = null;
    boolean viewModelIsAllLinearBool = false;
    int viewModelMDatasViewModelLayoutId0 = 0;
    int viewModelEditingVisible = 0;
    boolean viewModelIsAllCarBool = false;
    int viewModelMCarDatasViewModelCarLayoutId = 0;
    java.util.ArrayList viewModelMDatasGet = null;
    android.graphics.drawable.Drawable viewModelIsAllLinearBoolTrueMboundView3AndroidDrawableMainThemeBtnViewModelIsAllLinearBoolTrueMboundView3AndroidDrawableCircleMainColorBg = null;

    // 0xff covers the six observable bits plus the model and invalidate bits, which are the only
    // inputs read in this block.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each section mask is one observable bit OR 0xc0. For example, a change to mDatas alone
        // gives 0x1, so only this section and the matching mboundView5 update run, and the other
        // lists and buttons are left as they are.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.getLayoutId()
                    viewModelMDatasViewModelLayoutId0 = viewModel.getLayoutId();
                }
            // Moves the slot 0 listener to the current observable; a null observable leaves the
            // slot with nothing to watch.
            updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // Same pattern for the linear list, using slot 4 and bit 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLinearLayoutId()
                    viewModelLinearLayoutId = viewModel.getLinearLayoutId();
                    // read viewModel.mLinearDatas
                    viewModelMLinearDatas = viewModel.getMLinearDatas();
                }
            updateRegistration(4, viewModelMLinearDatas);


                if (viewModelMLinearDatas != null) {
                    // read viewModel.mLinearDatas.get()
                    viewModelMLinearDatasGet = viewModelMLinearDatas.get();
                }
        }
        // isEditing picks the delete view's visibility: true gives VISIBLE, and false or a missing
        // observable gives INVISIBLE, so the view keeps its layout space.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                }
            updateRegistration(1, viewModelIsEditing);


                if (viewModelIsEditing != null) {
                    // read viewModel.isEditing.get()
                    viewModelIsEditingGet = viewModelIsEditing.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsEditingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModel.isEditing.get() ? View.VISIBLE : View.INVISIBLE
            viewModelEditingVisible = ((viewModelIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same pattern for the car list, using slot 2 and bit 0x4.
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCarDatas
                    viewModelMCarDatas = viewModel.getMCarDatas();
                    // read viewModel.getCarLayoutId()
                    viewModelMCarDatasViewModelCarLayoutId = viewModel.getCarLayoutId();
                }
            updateRegistration(2, viewModelMCarDatas);


                if (viewModelMCarDatas != null) {
                    // read viewModel.mCarDatas.get()
                    viewModelMCarDatasGet = viewModelMCarDatas.get();
                }
        }
        // The three click commands are plain getters with no observable, so they are refreshed
        // only when the model changes or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteClick
                    deleteClickAndroidViewViewOnClickListener = viewModel.getDeleteClick();
                    // read viewModel.onAllCarClick
                    onAllCarClickAndroidViewViewOnClickListener = viewModel.getOnAllCarClick();
                    // read viewModel.onAllLinearClick
                    onAllLinearClickAndroidViewViewOnClickListener = viewModel.getOnAllLinearClick();
                }
        }
        // A true isAllCar selects main_theme_btn for mboundView1; a false value or a null
        // observable selects circle_main_color_bg. Each drawable is loaded from that view's own
        // context.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllCar
                    viewModelIsAllCar = viewModel.isAllCar();
                }
            updateRegistration(3, viewModelIsAllCar);


                if (viewModelIsAllCar != null) {
                    // read viewModel.isAllCar.get()
                    viewModelIsAllCarBool = viewModelIsAllCar.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelIsAllCarBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read viewModel.isAllCar.get() ? @drawable/main_theme_btn : @drawable/circle_main_color_bg
            viewModelIsAllCarBoolTrueMboundView1AndroidDrawableMainThemeBtnViewModelIsAllCarBoolTrueMboundView1AndroidDrawableCircleMainColorBg = ((viewModelIsAllCarBool) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.main_theme_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.lorririx.library.R.drawable.circle_main_color_bg)));
        }
        // Mirrors the isAllCar logic for isAllLinear and mboundView3, using slot 5 and bit 0x20.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllLinear
                    viewModelIsAllLinear = viewModel.isAllLinear();
                }
            updateRegistration(5, viewModelIsAllLinear);


                if (viewModelIsAllLinear != null) {
                    // read viewModel.isAllLinear.get()
                    viewModelIsAllLinearBool = viewModelIsAllLinear.get();
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelIsAllLinearBool) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.isAllLinear.get() ? @drawable/main_theme_btn : @drawable/circle_main_color_bg
            viewModelIsAllLinearBoolTrueMboundView3AndroidDrawableMainThemeBtnViewModelIsAllLinearBoolTrueMboundView3AndroidDrawableCircleMainColorBg = ((viewModelIsAllLinearBool) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.main_theme_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.lorririx.library.R.drawable.circle_main_color_bg)));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc4L) != 0) {

        // Each list and its row layout id travel together, so a model change or an invalidate
        // re-sends both to the adapter helper.
        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.carRv, viewModelMCarDatasGet, viewModelMCarDatasViewModelCarLayoutId);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.linearRv, viewModelMLinearDatasGet, viewModelLinearLayoutId);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsAllCarBoolTrueMboundView1AndroidDrawableMainThemeBtnViewModelIsAllCarBoolTrueMboundView1AndroidDrawableCircleMainColorBg);
    }
    // Sent with null commands when the model is null.
    if ((dirtyFlags & 0xc0L) != 0) {

        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, onAllCarClickAndroidViewViewOnClickListener);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, onAllLinearClickAndroidViewViewOnClickListener);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, deleteClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsAllLinearBoolTrueMboundView3AndroidDrawableMainThemeBtnViewModelIsAllLinearBoolTrueMboundView3AndroidDrawableCircleMainColorBg);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Rebinds the main history list whenever mDatas, the model or the invalidate bit changes.
        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView5, viewModelMDatasGet, viewModelMDatasViewModelLayoutId0);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // Applied only when bit 0x2, 0x40 or 0x80 was set, using the value computed in the
        // isEditing section.
        this.mboundView6.setVisibility(viewModelEditingVisible);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.isEditing
        flag 2 (0x4L): viewModel.mCarDatas
        flag 3 (0x8L): viewModel.isAllCar
        flag 4 (0x10L): viewModel.mLinearDatas
        flag 5 (0x20L): viewModel.isAllLinear
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isAllLinear.get() is false
        flag 9 (0x200L): viewModel.isAllLinear.get() is true
        flag 10 (0x400L): viewModel.isEditing.get() is false
        flag 11 (0x800L): viewModel.isEditing.get() is true
        flag 12 (0x1000L): viewModel.isAllCar.get() is false
        flag 13 (0x2000L): viewModel.isAllCar.get() is true
    flag mapping end*/
}
