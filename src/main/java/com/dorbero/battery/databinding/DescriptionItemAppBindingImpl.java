/*
 * Hands out the three views of a description item from fixed slots and runs binding passes that
 * only reset the dirty state. The public constructor gathers the views with mapBindings, hands
 * them to the base constructor and calls invalidateAll. invalidateAll sets one flag and asks for a
 * rebind, and executeBindings later clears that flag without touching any view.
 */
package com.dorbero.battery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * description_item_app binds no variables: it only hands out its views by id.
 */
public class DescriptionItemAppBindingImpl extends DescriptionItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are fixed: the title goes to 1, the image to 2 and the body to 3. Slot 0 is the
        // root, so the array needs the 4 slots passed to mapBindings.
        sViewsWithIds.put(com.dorbero.battery.R.id.device_description_title_tv, 1);
        sViewsWithIds.put(com.dorbero.battery.R.id.iv_pp, 2);
        sViewsWithIds.put(com.dorbero.battery.R.id.start_test_explanation_body_tv, 3);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DescriptionItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DescriptionItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first and then replaced with this binding, so the
        // binding can later be looked up from the root view.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused with false, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
