/*
 * Generated data binding for the car_item layout, a RelativeLayout root holding a plain View used
 * as a selection background and a NiceImageView. The view model's isSelect ObservableBoolean is
 * observed as local field 0, so flipping it marks bit 0x1 and rebinds only the background. Setting
 * a new view model (0x2) or invalidating (0x4) also reloads the image URL and the click command.
 */
package com.dorbero.pbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.shehuan.niv.NiceImageView;
import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;
import com.dorbero.pbox.model.history.CarItemViewModel;
import com.lorririx.library.binding.image.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class CarItemBindingImpl extends CarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final NiceImageView mboundView2;

    /**
     * All bits are set at start, so the binding stays pending until its first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public CarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isSelect observable, matched to case 0 in onFieldChange
        // and to updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with the full-refresh bit 0x4, which both the
                // 0x7 and 0x6 masks include.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((CarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Only the whole-object notification id marks bit 0x1 and returns true. Other field ids
        // are ignored and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectGet = false;
        String viewModelImgUrl = null;
        ObservableBoolean viewModelIsSelect = null;
        Drawable viewModelIsSelectMainThemeBtnViewModelIsSelectTransparentBtn = null;
        CarItemViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect();
                }
                // Moves the change listener to the current isSelect observable, or drops it when
                // the model or its observable is null, so later toggles reach onFieldChange.
                updateRegistration(0, viewModelIsSelect);


                // A missing observable reads as false, which picks transparent_btn.
                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsSelectGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isSelect.get() ? @drawable/main_theme_btn : @drawable/transparent_btn
                    viewModelIsSelectMainThemeBtnViewModelIsSelectTransparentBtn = viewModelIsSelectGet ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.main_theme_btn) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.transparent_btn);
            }
        // Mask 0x6 leaves out the isSelect bit, so a selection toggle skips re-reading the image
        // URL and click command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that any bit triggered: selected gives main_theme_btn, otherwise
            // transparent_btn.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsSelectMainThemeBtnViewModelIsSelectTransparentBtn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setImg(this.mboundView2, viewModelImgUrl);
            // Written fully qualified because the imported ViewAdapter is the image one from
            // com.lorririx.library.binding.image, and Java allows only one import per simple name.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClick);
        }
    }
}
