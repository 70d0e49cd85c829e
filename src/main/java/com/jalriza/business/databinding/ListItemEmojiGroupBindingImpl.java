/*
 * Holds the concrete binding for the emoji group row. The static table maps the tv_sort id to slot
 * 1 of a two-slot array. mapBindings fills that array from the inflated tree, with the root in
 * slot 0, and the private constructor hands the slots to the parent. The layout has no variables
 * or observed fields, so mDirtyFlags only records that a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ListItemEmojiGroupBindingImpl extends ListItemEmojiGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where tvSort is read from later, and slot 0 stays reserved for the root view.
        sViewsWithIds.put(R.id.tv_sort, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemEmojiGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is the root plus the single id in sViewsWithIds; it must grow if another
        // id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemEmojiGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root is kept in this private field because the abstract parent exposes only tvSort.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root once mapBindings has used it to place the view in slot
        // 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next frame collapse into one pass.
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
        // Any variableId is accepted, and the value is neither stored nor applied to a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need applying; resetting to 0 makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
