/*
 * Concrete binding for the "my" tab that writes MyViewModel state into the views: the nickname
 * text, and click commands on the avatar, the nickname and six row layouts. A new view model, a
 * call to invalidateAll or a change in the observed nickname field each set a bit in mDirtyFlags
 * and request a rebind. Later, executeBindings takes and clears the flags under the object lock
 * and, if any bit was set, rewrites every binding at once. The nickname ObservableField is
 * registered again as local field 0 on each pass, so the listener follows whatever field the
 * current view model returns.
 */
package com.dorbero.pbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.pbox.BR;
import com.dorbero.pbox.R;

import com.lorririx.skyrccharge.model.main.my.MyViewModel;

/**
 * The "my" tab: avatar, nickname and the rows to devices, garage, history, settings, help and about.
 */
@SuppressWarnings("unchecked")
public class MainFragmentMyBindingImpl extends MainFragmentMyBinding {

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
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public MainFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree. Slots 1 and 2 go to the base
        // fields, and slots 3 to 8 go to the row layouts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the nickname field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.avatar.setTag(null);
        this.nickname.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root view
        // finds this object.
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets bits 0 to 2, that is the nickname observable, the view model and
                // invalidate-all, so the next pass rebinds everything.
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between the moment a change is flagged and the moment executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing, and an object of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed, even when the same object is set again. A
            // null view model makes the next pass set every text and command to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local field 0 with a whole-object change. For example, calling set() on the
        // nickname ObservableField reports BR._all for field 0, so bit 0x1 is set and returning
        // true asks the base class to rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // pass therefore sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyViewModel viewModel = mViewModel;
        // With no bit set there is nothing to redo. Otherwise every binding below runs, whichever
        // bit was set.
        if (dirtyFlags == 0) return;
        androidx.databinding.ObservableField<java.lang.String> o0 = viewModel != null ? viewModel.getNickname() : null;
        // Registering slot 0 again moves the listener from the previous nickname field to the
        // current one, or drops it when o0 is null.
        updateRegistration(0, o0);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.avatar, viewModel != null ? viewModel.getAvatarClick() : null);
        TextViewBindingAdapter.setText(this.nickname, o0 != null ? o0.get() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.nickname, viewModel != null ? viewModel.getNicknamesClick() : null);
        // mboundView3 to mboundView8 take, in order, the device management, garage, history,
        // set-up, help and about commands. Each gets null when no view model is set.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.getDeviceManagementClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModel != null ? viewModel.getGarageClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.getHistoryClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModel != null ? viewModel.getSetUpClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModel != null ? viewModel.getHelpClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModel != null ? viewModel.getAboutClick() : null);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
