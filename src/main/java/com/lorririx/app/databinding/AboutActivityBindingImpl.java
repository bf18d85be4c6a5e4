/*
 * Keeps the About screen's views in step with AboutViewModel and two static OEM flags. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the observed versionName field fires, 0x2 when a new
 * view model is set and 0x4 on a full invalidate. requestRebind later leads to executeBindings,
 * which copies and clears the bits and refreshes only the views those bits cover. The included
 * toolbar binding is invalidated, given its view model and executed together with this one.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.about.AboutViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.config.BaseConstants;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bound views; the root at index 0 includes x_layout_toolbar, whose binding lands in
        // slot 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"x_layout_toolbar"},
                new int[]{5},
                new int[]{R.layout.x_layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    private final XLayoutToolbarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final LinearLayout mboundView4;
    private long mDirtyFlags = -1L;

    public AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, used for the view model's versionName field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (XLayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass fills every view,
        // including the OEM visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone marks everything stale, because every update mask below (0x7, 0x6,
            // 0x4) contains it.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in the included toolbar binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id notified in setViewModel; any other id is
        // rejected with false.
        if (4 == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass re-reads the view model's fields but leaves
            // the OEM visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(ObservableField<String> ViewModelVersionName, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVersionNameGet = null;
        ObservableField<String> viewModelVersionName = null;
        AboutViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelDisclaimersClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int rollsallGoneVisibility = 0;
        int oricomGoneVisibility = 0;
        int oricomVisibleVisibility = 0;

        // For example, a versionName change (0x1) runs only this block and the setText below,
        // while setViewModel (0x2) also runs both 0x6 blocks but not the 0x4 one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Points slot 0 at the current versionName field, so only that field's changes set
                // bit 0x1; with no view model it is given null and the text is set to null.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // read BaseConstants.sIsOemRollsall
                boolean isOemRollsall = BaseConstants.sIsOemRollsall;
                // read BaseConstants.sIsOemOricom
                boolean isOemOricom = BaseConstants.sIsOemOricom;
            // The OEM flags are static fields with no change listener, so they are re-read only on
            // a full invalidate (bit 0x4).
            if((dirtyFlags & 0x4L) != 0) {
                if(isOemRollsall) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(isOemOricom) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read BaseConstants.sIsOemRollsall ? View.GONE : View.VISIBLE
                rollsallGoneVisibility = ((isOemRollsall) ? (View.GONE) : (View.VISIBLE));
                // read BaseConstants.sIsOemOricom ? View.GONE : View.VISIBLE
                oricomGoneVisibility = ((isOemOricom) ? (View.GONE) : (View.VISIBLE));
                // read BaseConstants.sIsOemOricom ? View.VISIBLE : View.GONE
                oricomVisibleVisibility = ((isOemOricom) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {



                // The toolbar model and disclaimer command are re-read when the view model is set
                // or everything is invalidated (mask 0x6), and both stay null without a view
                // model.
                if (viewModel != null) {
                    // read viewModel.disclaimersClick
                    viewModelDisclaimersClick = viewModel.getDisclaimersClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelDisclaimersClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView2 is hidden for Oricom builds, mboundView3 (the disclaimer click target)
            // is hidden for Rollsall builds, and mboundView4 is shown only for Oricom.
            this.mboundView2.setVisibility(oricomGoneVisibility);
            this.mboundView3.setVisibility(rollsallGoneVisibility);
            this.mboundView4.setVisibility(oricomVisibleVisibility);
        }
        // Runs the included toolbar's pending bindings after its view model was handed over above.
        executeBindingsOn(mboundView0);
    }

}
