/*
 * Implements the widget_session_func binding with no variables, includes or observed fields: a
 * static id table sends nine views to indexes 1 through 9, and the root lands at index 0. The
 * constructor passes the mapped views to the base type and marks itself dirty. mDirtyFlags,
 * guarded by synchronizing on this, is the only state, and executeBindings simply clears it, since
 * no expressions are evaluated.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class WidgetSessionFuncBindingImpl extends WidgetSessionFuncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array; the casts in the private constructor
        // depend on these numbers, e.g. et_value at 8 becomes etValue.
        sViewsWithIds.put(R.id.gl_middle, 1);
        sViewsWithIds.put(R.id.iv_func_icon, 2);
        sViewsWithIds.put(R.id.tv_func_name, 3);
        sViewsWithIds.put(R.id.tv_func_red_point, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.tv_red_point, 7);
        sViewsWithIds.put(R.id.et_value, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }

    public WidgetSessionFuncBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetSessionFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tag set on the root view during mapping; clBody is bindings[0], the root.
        this.clBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag, tied to no field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs, e.g. right after construction, when invalidateAll
            // has set 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all that runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
