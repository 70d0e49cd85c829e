/*
 * Binds the media pick menu layout without any data expressions. mapBindings fills three slots,
 * with sViewsWithIds placing bg at slot 1 and rv_menu at slot 2. Slot 0, the outer
 * ConstraintLayout, is kept as mboundView0. A single dirty flag drives rebinding: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public class WidgetMediaPickMenuBindingImpl extends WidgetMediaPickMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public WidgetMediaPickMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetMediaPickMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objarray) {
        // bg comes from slot 1 and rvMenu from slot 2, as listed in sViewsWithIds.
        super(bindingComponent, root, 0, (View) objarray[1], (RecyclerView) objarray[2]);
        this.mboundView0 = (ConstraintLayout) objarray[0];
        // Removes the tag data binding used to find this view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Must run after the views are assigned, because it schedules executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by the methods that write it.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        return changed;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there is no bound expression to apply to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The numbers are slot indexes into the array that mapBindings returns, so they must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.rv_menu, 2);
    }
}
