/*
 * Concrete binding for list_item_info. Three child ids map to slots 1 to 3, and mapBindings fills
 * a four-slot array with the root at slot 0. The constructor casts the slots into the parent's
 * fields. Because the root itself is clParent, no separate root field is kept. With no variables
 * bound, the dirty flag only records whether a rebind is pending.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ListItemInfoBindingImpl extends ListItemInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * iv_arrow sits in slot 3 even though it is the second view argument of the parent
     * constructor, so the casts must follow these indices.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    public ListItemInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ListItemInfoBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
        // objArr[0] is the root view found by mapBindings, and here it also serves as clParent.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[3],
                (TextView) objArr[1], (TextView) objArr[2]);
        // clParent is the root, so its tag is cleared before setRootTag(view) stores this binding
        // on it.
        this.clParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit in use; requestRebind then schedules executeBindings, which
            // clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
