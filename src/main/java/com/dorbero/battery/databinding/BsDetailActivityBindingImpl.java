/*
 * Concrete detail-screen binding: it sets btn1's visibility from the view model's isShowPoint
 * value and hands the model's toolbarViewModel to the included toolbar binding, mboundView11.
 * Changes set bits in mDirtyFlags (0x1 isShowPoint, 0x2 viewModel, 0x4 full invalidation).
 * executeBindings snapshots and clears those bits, re-reads only what they cover and then runs the
 * toolbar's own pending bindings. The lifecycle owner and invalidation are forwarded to the
 * toolbar.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.BR;
import com.dorbero.battery.R;
import com.dorbero.battery.model.detail.DetailViewModel;

public class BsDetailActivityBindingImpl extends BsDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the RelativeLayout holding the toolbar
        // include (whose binding goes into slot 3), 2 is btn1, 4 is the pager and 5 is the bottom
        // bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"bs_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.bs_layout_toolbar});
        // The pager and the bottom bar are found by id rather than by tag, and are placed in slots
        // 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.dorbero.battery.databinding.BsLayoutToolbarBinding mboundView11;

    public BsDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isShowPoint observable, registered under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lorririx.library.view.CustomScrollViewPager) bindings[4]
            );
        this.btn1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorbero.battery.databinding.BsLayoutToolbarBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so its rebind requests go through here.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks in executeBindings, so a full invalidation
                // rewrites btn1 and the toolbar model.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        // Bit 0x2 is in both masks, so a new model re-reads both isShowPoint and toolbarViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only field registered by executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPoint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPoint(androidx.databinding.ObservableInt ViewModelIsShowPoint, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks isShowPoint dirty; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowPointGet = 0;
        com.dorbero.battery.model.detail.DetailViewModel viewModel = mViewModel;
        com.dorbero.battery.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelIsShowPoint = null;

        // Mask 0x7 covers isShowPoint, the model and full invalidation; a null model or a null
        // observable leaves the value at 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.isShowPoint
                    viewModelIsShowPoint = viewModel.isShowPoint();
                }
                // Registering null drops the listener on the previous model's observable, so an
                // old model no longer triggers rebinds.
                updateRegistration(0, viewModelIsShowPoint);


                if (viewModelIsShowPoint != null) {
                    // read ViewModel.isShowPoint.get()
                    viewModelIsShowPointGet = viewModelIsShowPoint.get();
                }
        }
        // A change to isShowPoint alone (bit 0x1) falls outside 0x6, so the toolbar model is not
        // re-read for it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used directly as a visibility constant, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE; the default 0 equals View.VISIBLE, so btn1 shows
            // when there is no model.
            this.btn1.setVisibility(viewModelIsShowPointGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs last, so the toolbar binds with the model just pushed into it.
        executeBindingsOn(mboundView11);
    }
}
