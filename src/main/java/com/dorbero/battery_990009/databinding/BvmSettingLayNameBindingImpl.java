/*
 * Concrete binding for bvm_setting_lay_name that writes the name variable into nameEdit.
 * mapBindings finds clean_iv through the id table at slot 2 and nameEdit through its binding tag
 * at slot 1. setName, called directly or through setVariable with BR.name, stores the value, sets
 * dirty bit 0, notifies listeners and requests a rebind; invalidateAll sets bit 1 instead.
 * executeBindings takes and clears the flags under the lock, then sets the text when either bit
 * was set.
 */
package com.dorbero.battery_990009.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.battery_990009.BR;
import com.dorbero.battery_990009.R;

/**
 * The rename box of the device settings: the name variable fills the edit field (binding_1,
 * name_edit); the clear icon (clean_iv) is found by id.
 */
public class BvmSettingLayNameBindingImpl extends BvmSettingLayNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The clear icon has an id but no expression, so it is found through this table; nameEdit
        // carries a binding tag instead and lands in slot 1.
        sViewsWithIds.put(R.id.clean_iv, 2);
    }

    // dirty flag: bit 0 name, bit 1 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BvmSettingLayNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BvmSettingLayNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The binding tag that located nameEdit is cleared once mapping is done.
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit and executeBindings tests mask 0x3, so this
                // alone rewrites the text even before setName is called, writing the current
                // mName, which may be null.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a non-String value for name fails the cast below with
        // ClassCastException.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's name property are told first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setName arriving during this bind sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Flags 0x2 after construction or 0x1 after setName both pass the 0x3 mask; 0 means
        // nothing changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares with the current text and skips the write when the two are
            // equal.
            TextViewBindingAdapter.setText(this.nameEdit, mName);
        }
    }
}
