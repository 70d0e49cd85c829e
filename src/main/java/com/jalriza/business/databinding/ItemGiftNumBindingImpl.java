/*
 * Binds the one-view gift-number layout. Only the root is collected, and it becomes tvNum. A dirty
 * flag starts all ones, is set to 0x1 by invalidateAll, is read by hasPendingBindings and is
 * cleared by executeBindings. Nothing is written to the text.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGiftNumBindingImpl extends ItemGiftNumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means no child views are looked up; only the root fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemGiftNumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGiftNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag on tvNum, which here is also the root.
        this.tvNum.setTag(null);
        setRootTag(root);
        // Sets the flag so the first check of hasPendingBindings reports true.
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
            // Clearing the flag is the entire rebind; no view property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
