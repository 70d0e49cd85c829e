/*
 * Binds the recharge-record-type layout without any data expressions. mapBindings fills three
 * slots, with sViewsWithIds placing cl_num at slot 1 and rv_num at slot 2. Slot 0, the outer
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

public class WidgetRechargeRecordTypeBindingImpl extends WidgetRechargeRecordTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public WidgetRechargeRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetRechargeRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objarray) {
        // clNum comes from slot 1 and rvNum from slot 2, matching the indexes given in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) objarray[1], (RecyclerView) objarray[2]);
        this.mboundView0 = (ConstraintLayout) objarray[0];
        // Clears the tag data binding used to find this root container.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Comes last, after every view is assigned, because it schedules executeBindings.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when
        // writing it.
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
        // Only clears the flag, because no variable feeds any view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The numbers are slot indexes into the mapBindings result, so changing one means changing
        // the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_num, 1);
        sViewsWithIds.put(R.id.rv_num, 2);
    }
}
