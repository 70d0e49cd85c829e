/*
 * Binds the pay-way layout without any data expressions. mapBindings fills three slots, with
 * sViewsWithIds placing tv_pay_way at slot 1 and rv_pay_way at slot 2. Slot 0, the root container
 * itself, becomes clBody, so this class keeps no separate root field. One dirty flag records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public class WidgetPayWayBindingImpl extends WidgetPayWayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public WidgetPayWayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objarray) {
        // The root in slot 0 is passed as clBody, rvPayWay comes from slot 2, and tvPayWay comes
        // from slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) objarray[0], (RecyclerView) objarray[2], (TextView) objarray[1]);
        // Uses the clBody field the parent constructor just set, which is why this line follows
        // super.
        this.clBody.setTag(null);
        this.setRootTag(root);
        // Runs after every view is assigned, because it schedules executeBindings.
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
        // Reads the flag under the lock its writers also hold.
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
        synchronized (this) {
            // Only resets the flag, since no view value is computed here.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_way, 1);
        sViewsWithIds.put(R.id.rv_pay_way, 2);
    }
}
