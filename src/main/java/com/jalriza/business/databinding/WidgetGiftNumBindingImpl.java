/*
 * Binds the gift-number layout without any data expressions. The public constructor has
 * mapBindings fill four view slots, using sViewsWithIds to place cl_num, tv_title and rv_num at
 * slots 1 to 3. The private constructor passes those views to the parent class and keeps slot 0,
 * the outer ConstraintLayout, as mboundView0. A single dirty flag tracks whether a rebind is due:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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

public class WidgetGiftNumBindingImpl extends WidgetGiftNumBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 when the constructor calls invalidateAll, and goes back to 0 in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public WidgetGiftNumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WidgetGiftNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objarray) {
        // Slot order differs from parameter order: clNum comes from slot 1, tvTitle from slot 2
        // and rvNum from slot 3, matching the ids placed in sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) objarray[1], (RecyclerView) objarray[3], (TextView) objarray[2]);
        this.mboundView0 = (ConstraintLayout) objarray[0];
        // Clears the lookup tag that data binding put on this view, so the tag does not remain
        // after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Runs after every view field is assigned, because it schedules executeBindings.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
        // Only clears the flag; no bound expression exists here, so no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_num, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_num, 3);
    }
}
