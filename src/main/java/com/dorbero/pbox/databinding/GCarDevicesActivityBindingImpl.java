/*
 * Wires the cars screen to a CarDevicesViewModel: a RecyclerView shows the model's observable
 * list, and two text views forward clicks to the add and delete commands. The delete view shows
 * only while the editing flag is true. This binding owns an included toolbar binding, forwards
 * invalidation, pending checks, the lifecycle owner and each binding pass to it, and gives it the
 * model's toolbarViewModel. The setters and onFieldChange set mDirtyFlags under the lock;
 * executeBindings drains it and redoes every binding when any bit is set.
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

import com.dorbero.pbox.model.car.CarDevicesViewModel;

/**
 * Cars screen: the car list, add and delete (in edit mode).
 */
@SuppressWarnings("unchecked")
public class GCarDevicesActivityBindingImpl extends GCarDevicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slot 4 is the toolbar include
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Tells mapBindings that the root (index 0) holds one g_layout_toolbar include, whose
        // binding is put into slot 4.
        sIncludes.setIncludes(0,
            new String[] {"g_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.g_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final GLayoutToolbarBinding mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GCarDevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GCarDevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the list observable and 1 the editing flag.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (GLayoutToolbarBinding) bindings[4];
        // Makes this binding the toolbar binding's container, so the child's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // every binding runs once before a view model is set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets bits 0 to 3: list, editing flag, view model and full refresh.
                mDirtyFlags = 0xfL;
        }
        // The toolbar is invalidated too, so a full refresh also redoes its bindings.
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
        // Pending work in the toolbar counts as pending for this screen as well.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CarDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarDevicesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 marks the model; the next pass also hands its toolbarViewModel to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding uses the same lifecycle owner as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /** Local field n (bit 1 << n) is the n-th observable below; a change of any value rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object events on fields 0 and 1; e.g. when the editing flag changes,
        // field 1 sets bit 0x2 and the next pass shows or hides the delete view.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarDevicesViewModel viewModel = mViewModel;
        // Any dirty bit re-sends the toolbar model, which is null when the screen has no model.
        if (dirtyFlags != 0) this.mboundView0.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // With nothing dirty here the toolbar may still have pending bindings, so its pass runs
        // before returning.
        if (dirtyFlags == 0) {
            executeBindingsOn(mboundView0);
            return;
        }
        androidx.databinding.ObservableField<? extends java.util.List> o0 = viewModel != null ? viewModel.getMDatas() : null;
        updateRegistration(0, o0);
        androidx.databinding.ObservableBoolean o1 = viewModel != null ? viewModel.isEditing() : null;
        updateRegistration(1, o1);
        // Without a model the adapter call is skipped and the list keeps what it showed before;
        // with a model but a null observable the adapter gets a null list.
        if (viewModel != null) com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, o0 != null ? o0.get() : null, viewModel.getLayoutId());
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.getAddCarClick() : null);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.getDeleteClick() : null);
        // Example: editing false, or no model at all, gives GONE, so the delete view takes no
        // space.
        this.mboundView3.setVisibility(o1 != null && o1.get() ? View.VISIBLE : View.GONE);
        // Runs the toolbar's own pass after this one, so the toolbar model set above is applied in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag: one bit per observable, then viewModel, then invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
