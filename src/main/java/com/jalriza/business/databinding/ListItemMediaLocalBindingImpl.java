/*
 * Holds the concrete binding for the local media row. The static table gives six view ids slots 1
 * to 6, and mapBindings fills a seven-slot array from the inflated tree, with the root in slot 0.
 * The private constructor reorders the slots into the parent's parameter order. With no variables
 * or observed fields, mDirtyFlags only marks a pending rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ListItemMediaLocalBindingImpl extends ListItemMediaLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_media, 1);
        sViewsWithIds.put(R.id.view_layer, 2);
        sViewsWithIds.put(R.id.view_image, 3);
        sViewsWithIds.put(R.id.cb_media, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        // The highest slot is 6, so the array passed to the constructor needs seven entries.
        sViewsWithIds.put(R.id.view_bg, 6);
    }

    public ListItemMediaLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus six ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMediaLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent's parameters. Slot 4 (cb_media) goes first as
        // cbMedia, slot 6 becomes viewBg, slot 3 viewImage and slot 2 viewLayer.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        // The root's marker tag is cleared after mapBindings has used it to fill slot 0.
        this.clBody.setTag(null);
        // Attaches this binding to the root so later bind calls on it can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables.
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
        // Reports success for any variableId while ignoring the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
