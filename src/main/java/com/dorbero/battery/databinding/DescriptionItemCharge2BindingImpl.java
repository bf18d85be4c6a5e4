/*
 * Hands out the single view of a description item from a fixed slot and runs binding passes that
 * only clear the dirty state. The constructor maps the views, passes slot 1 to the base
 * constructor and calls invalidateAll, which sets flag 0x1 and requests a rebind.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * description_item_charge2 binds no variables: it only hands out its views by id.
 */
public class DescriptionItemCharge2BindingImpl extends DescriptionItemCharge2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This single id goes to slot 1. With the root in slot 0, the array needs the 2 slots
        // passed to mapBindings.
        sViewsWithIds.put(com.dorbero.battery.R.id.charging_test_result_explanation4_tv, 1);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DescriptionItemCharge2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DescriptionItemCharge2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true from construction until the first executeBindings, because the field
        // starts as all ones and invalidateAll then sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the only work a pass does, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
