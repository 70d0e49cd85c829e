/*
 * Builds a DialogUpdateAppBinding from an inflated update dialog. It maps six ids plus the root
 * into a seven-slot array and passes the non-root slots to the superclass in field order. The root
 * is kept privately in mboundView0, since DialogUpdateAppBinding declares no field for it. Rebinds
 * do no view work: setVariable stores nothing and returns true, onFieldChange returns false, and
 * executeBindings only zeroes mDirtyFlags.
 */
package com.jalriza.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_close takes slot 6 and btn_update takes slot 5, matching the casts in the private
        // constructor. The count 7 given to mapBindings has to exceed the highest slot.
        sViewsWithIds.put(com.jalriza.main.R.id.cl_body, 1);
        sViewsWithIds.put(com.jalriza.main.R.id.iv_bg, 2);
        sViewsWithIds.put(com.jalriza.main.R.id.tv_title, 3);
        sViewsWithIds.put(com.jalriza.main.R.id.tv_content, 4);
        sViewsWithIds.put(com.jalriza.main.R.id.btn_update, 5);
        sViewsWithIds.put(com.jalriza.main.R.id.iv_close, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // bindings[0] is the root ConstraintLayout. Clearing its tag and then calling setRootTag
        // keeps this binding reachable from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because invalidateAll
     * leaves mDirtyFlags at 0x1.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
