/*
 * Holds the concrete binding for the list_item_flower_give row. The static table assigns six view
 * ids to slots 1 to 6, and mapBindings fills a seven-slot array from the inflated tree, with the
 * root in slot 0. The private constructor then passes the slots to the parent in the parent's
 * parameter order. The layout has no variables, so the dirty flag only marks that a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ListItemFlowerGiveBindingImpl extends ListItemFlowerGiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_price, 3);
        sViewsWithIds.put(R.id.iv_star, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        // Six ids plus the root give the seven slots requested from mapBindings below.
        sViewsWithIds.put(R.id.tv_remain_num, 6);
    }

    public ListItemFlowerGiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must equal the highest slot in sViewsWithIds plus one, or the highest
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemFlowerGiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. Slot 3 (cl_price) becomes clPrice,
        // slot 1 (iv_photo) becomes ivPhoto, and slot 2 (tv_title) becomes the last argument,
        // tvTitle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // The root's marker tag is no longer needed once mapBindings has placed it in slot 0.
        this.clParent.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set because no variables exist to flag separately.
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
        // Every variableId is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
