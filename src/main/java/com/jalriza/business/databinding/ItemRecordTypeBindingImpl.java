/*
 * Binds the one-view record-type layout. The root TextView, collected in slot 0, is stored as
 * tvType. The dirty flag follows the same cycle as the other bindings: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock. No text
 * is set.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecordTypeBindingImpl extends ItemRecordTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child ids: the root is the only view gathered.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag on tvType, the root, before the binding is stored on it.
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so a pending rebind is seen until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
