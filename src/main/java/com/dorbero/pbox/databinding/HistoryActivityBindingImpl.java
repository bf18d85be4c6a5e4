/*
 * Binds the history screen's HistoryViewModel to its views: three RecyclerViews fed from
 * observable lists with item layout ids, two filter TextViews whose background follows isAllCar
 * and isAllLinear, a delete ImageView shown while isEditing is true, and an included toolbar. Six
 * observable fields on the model are tracked through updateRegistration slots 0 to 5; when one
 * reports a change, onFieldChange sets its dirty bit and a rebind is scheduled. executeBindings
 * reads only the model parts whose bits are set, then writes only the views those bits affect,
 * finishing with the toolbar's own bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.history.CarItemViewModel;
import com.dorbero.pbox.model.history.HistoryItemViewModel;
import com.dorbero.pbox.model.history.HistoryViewModel;
import com.dorbero.pbox.model.history.LinearItemViewModel;
import com.dorbero.pbox.view.ToolbarViewModel;
import com.lorririx.library.binding.recycler.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

import java.util.ArrayList;

public class HistoryActivityBindingImpl extends HistoryActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root RelativeLayout, 1 and 3 the filter TextViews, 2 and 4 the car and
        // linear lists, 5 the history list, 6 the delete icon, 7 the toolbar include, 8 and 9 the
        // id-only containers.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.g_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_ll, 8);
        sViewsWithIds.put(R.id.linear_ll, 9);
    }
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final GLayoutToolbarBinding mboundView0;
    /**
     * Slot 1 TextView: its click runs onAllCarClick and its background follows isAllCar.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 3 TextView: its click runs onAllLinearClick and its background follows isAllLinear.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Slot 5 list, fed from mDatas with the item layout from getLayoutId.
     */
    @NonNull
    private final RecyclerView mboundView5;
    /**
     * Slot 6 delete icon: its click runs deleteClick and it is visible only while isEditing is
     * true.
     */
    @NonNull
    private final ImageView mboundView6;

    public HistoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields tracked through updateRegistration ids 0 to 5,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[4]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.carRv.setTag(null);
        this.linearRv.setTag(null);
        this.mboundView0 = (GLayoutToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every read and write mask in executeBindings
                // includes it, so it forces all of them.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so a clean outer binding can still
        // report true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view model bit, also in every mask, so a new model re-reads and rewrites
            // everything and moves all six field registrations onto the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mDatas, 1 isEditing, 2
        // mCarDatas, 3 isAllCar, 4 mLinearDatas, 5 isAllLinear, mapped to dirty bits 0x1 through
        // 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((ObservableField<ArrayList<HistoryItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMCarDatas((ObservableField<ArrayList<CarItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllCar((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMLinearDatas((ObservableField<ArrayList<LinearItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAllLinear((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // ObservableField and ObservableBoolean report set() as a change to BR._all; returning
        // true asks for a rebind, while any other field id is ignored. The five handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(ObservableBoolean ViewModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCarDatas(ObservableField<ArrayList<CarItemViewModel>> ViewModelMCarDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllCar(ObservableBoolean ViewModelIsAllCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLinearDatas(ObservableField<ArrayList<LinearItemViewModel>> ViewModelMLinearDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllLinear(ObservableBoolean ViewModelIsAllLinear, int fieldId) {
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
        synchronized(this) {
            // Take and clear the flags under the lock so changes reported while views are being
            // updated queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HistoryViewModel viewModel = mViewModel;
        // viewModel.getMDatas().get()
        ArrayList<HistoryItemViewModel> viewModelGetMDatas = null;
        // viewModel.getLayoutId()
        int viewModelGetLayoutId = 0;
        // viewModel.getMDatas()
        ObservableField<ArrayList<HistoryItemViewModel>> viewModelMDatas = null;
        // viewModel.getLinearLayoutId()
        int viewModelGetLinearLayoutId = 0;
        // viewModel.getMLinearDatas()
        ObservableField<ArrayList<LinearItemViewModel>> viewModelMLinearDatas = null;
        // viewModel.getMLinearDatas().get()
        ArrayList<LinearItemViewModel> viewModelGetMLinearDatas = null;
        // viewModel.isEditing
        ObservableBoolean viewModelIsEditing = null;
        // viewModel.getMCarDatas()
        ObservableField<ArrayList<CarItemViewModel>> viewModelMCarDatas = null;
        // viewModel.getCarLayoutId()
        int viewModelGetCarLayoutId = 0;
        // viewModel.getMCarDatas().get()
        ArrayList<CarItemViewModel> viewModelGetMCarDatas = null;
        Drawable viewModelIsAllCarViewDrawableCircleMainColorBgViewDrawableMainThemeBtn = null;
        Drawable viewModelIsAllLinearViewDrawableCircleMainColorBgViewDrawableMainThemeBtn1 = null;
        int viewModelIsEditingViewVISIBLEViewVISIBLEViewINVISIBLEViewINVISIBLE = 0;
        // viewModel.isAllCar
        ObservableBoolean viewModelIsAllCar = null;
        // viewModel.deleteClick
        BindingCommand<Void> viewModelDeleteClick = null;
        // viewModel.onAllLinearClick
        BindingCommand<Void> viewModelOnAllLinearClick = null;
        // viewModel.onAllCarClick
        BindingCommand<Void> viewModelOnAllCarClick = null;
        // viewModel.isAllLinear
        ObservableBoolean viewModelIsAllLinear = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xff covers the six field bits, the model bit and the refresh bit; if none is set
        // nothing is read and every write below is skipped, leaving only the toolbar's pending
        // work.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means mDatas changed, the model changed or a full refresh; the list and its
            // layout id are read together because both feed the same adapter call.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMDatas()
                            viewModelMDatas = viewModel.getMDatas();
                            // read viewModel.getLayoutId()
                            viewModelGetLayoutId = viewModel.getLayoutId();
                        }
                        // Moves listener slot 0 onto the current field object, so a field from a
                        // replaced model stops being observed; with a null model the slot is
                        // cleared.
                        updateRegistration(0, viewModelMDatas);

                        if (viewModelMDatas != null) {
                            // read viewModel.getMDatas().get()
                            viewModelGetMDatas = viewModelMDatas.get();
                        }
            }
            // 0xd0 is the linear list's bit 0x10 plus the model and refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLinearLayoutId()
                            viewModelGetLinearLayoutId = viewModel.getLinearLayoutId();
                            // read viewModel.getMLinearDatas()
                            viewModelMLinearDatas = viewModel.getMLinearDatas();
                        }
                        // Slot 4 follows mLinearDatas the same way slot 0 follows mDatas.
                        updateRegistration(4, viewModelMLinearDatas);

                        if (viewModelMLinearDatas != null) {
                            // read viewModel.getMLinearDatas().get()
                            viewModelGetMLinearDatas = viewModelMLinearDatas.get();
                        }
            }
            // 0xc2 covers isEditing; the result becomes the delete icon's visibility.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                }
                updateRegistration(1, viewModelIsEditing);

                        // Stays false when isEditing or the model is null, so the delete icon
                        // falls back to INVISIBLE, not GONE, and keeps its space in the layout.
                        boolean viewModelIsEditingGet = false;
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
                        viewModelIsEditingViewVISIBLEViewVISIBLEViewINVISIBLEViewINVISIBLE = ((viewModelIsEditingGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xc4 covers the car list; mCarDatas and getCarLayoutId are read for the carRv
            // adapter.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMCarDatas()
                            viewModelMCarDatas = viewModel.getMCarDatas();
                            // read viewModel.getCarLayoutId()
                            viewModelGetCarLayoutId = viewModel.getCarLayoutId();
                        }
                        updateRegistration(2, viewModelMCarDatas);


                        if (viewModelMCarDatas != null) {
                            // read viewModel.getMCarDatas().get()
                            viewModelGetMCarDatas = viewModelMCarDatas.get();
                        }
            }
            // The click commands and toolbarViewModel are plain getters without observable
            // tracking, so they refresh only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deleteClick
                            viewModelDeleteClick = viewModel.getDeleteClick();
                            // read viewModel.onAllLinearClick
                            viewModelOnAllLinearClick = viewModel.getOnAllLinearClick();
                            // read viewModel.onAllCarClick
                            viewModelOnAllCarClick = viewModel.getOnAllCarClick();
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
            }
            // Example: isAllCar.set(true) sets bit 0x8; 0x8 & 0xc8 is nonzero, so this block picks
            // main_theme_btn, while 0x8 & 0xc1, 0xc2, 0xc4, 0xd0, 0xc0 and 0xe0 are all zero and
            // those reads are skipped.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAllCar
                    viewModelIsAllCar = viewModel.isAllCar();
                }
                updateRegistration(3, viewModelIsAllCar);

                        // A null model or field counts as false, choosing circle_main_color_bg
                        // from the library's resources.
                        boolean viewModelIsAllCarGet = false;
                        if (viewModelIsAllCar != null) {
                            // read viewModel.isAllCar.get()
                            viewModelIsAllCarGet = viewModelIsAllCar.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsAllCarGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isAllCar.get() ? @drawable/main_theme_btn : @drawable/circle_main_color_bg
                        viewModelIsAllCarViewDrawableCircleMainColorBgViewDrawableMainThemeBtn = ((viewModelIsAllCarGet) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.main_theme_btn)) : (AppCompatResources.getDrawable(mboundView1.getContext(), com.lorririx.library.R.drawable.circle_main_color_bg)));
            }
            // Same pattern for the linear filter: bit 0x20 from isAllLinear selects the drawable
            // for mboundView3.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAllLinear
                    viewModelIsAllLinear = viewModel.isAllLinear();
                }
                updateRegistration(5, viewModelIsAllLinear);

                        boolean viewModelIsAllLinearGet = false;
                        if (viewModelIsAllLinear != null) {
                            // read viewModel.isAllLinear.get()
                            viewModelIsAllLinearGet = viewModelIsAllLinear.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelIsAllLinearGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isAllLinear.get() ? @drawable/main_theme_btn : @drawable/circle_main_color_bg
                        viewModelIsAllLinearViewDrawableCircleMainColorBgViewDrawableMainThemeBtn1 = ((viewModelIsAllLinearGet) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.main_theme_btn)) : (AppCompatResources.getDrawable(mboundView3.getContext(), com.lorririx.library.R.drawable.circle_main_color_bg)));
            }
        }
        // Writes run only for the groups whose values were read above, so views untouched by a
        // change keep their state; when the model is null the locals stay at null and 0.
        if ((dirtyFlags & 0xc4L) != 0) {
            // carRv receives the car list and its item layout id together; both come from the same
            // read block, so they change as a pair.
            ViewAdapter.setReCyclerAdapters(this.carRv, viewModelGetMCarDatas, viewModelGetCarLayoutId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewAdapter.setReCyclerAdapters(this.linearRv, viewModelGetMLinearDatas, viewModelGetLinearLayoutId);
        }
        // The toolbar model and the three click handlers are rebound as one group under the model
        // and refresh bits.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAllCarClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAllLinearClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelDeleteClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsAllCarViewDrawableCircleMainColorBgViewDrawableMainThemeBtn);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsAllLinearViewDrawableCircleMainColorBgViewDrawableMainThemeBtn1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setReCyclerAdapters(this.mboundView5, viewModelGetMDatas, viewModelGetLayoutId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView6.setVisibility(viewModelIsEditingViewVISIBLEViewVISIBLEViewINVISIBLEViewINVISIBLE);
        }
        // Runs the toolbar binding last, after its variable was set in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
