/*
 * Fills DialogEditNicknameBinding with the views of an inflated nickname dialog. mapBindings
 * collects nine views by id into an array, and the private constructor casts each slot to its type
 * and passes them up in field order. It then tags the root and requests a first rebind. Because
 * there are no variables or observable fields, a rebind only resets mDirtyFlags, and
 * hasPendingBindings reports true from construction until that reset.
 */
package com.jalriza.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogEditNicknameBindingImpl extends DialogEditNicknameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide which cast picks up each view: et_value maps to 6, so bindings[6]
        // becomes etValue as an EditText.
        sViewsWithIds.put(com.jalriza.main.R.id.cl_body, 1);
        sViewsWithIds.put(com.jalriza.main.R.id.gl_start, 2);
        sViewsWithIds.put(com.jalriza.main.R.id.gl_end, 3);
        sViewsWithIds.put(com.jalriza.main.R.id.tv_title, 4);
        sViewsWithIds.put(com.jalriza.main.R.id.btn_close, 5);
        sViewsWithIds.put(com.jalriza.main.R.id.et_value, 6);
        sViewsWithIds.put(com.jalriza.main.R.id.iv_delete, 7);
        sViewsWithIds.put(com.jalriza.main.R.id.btn_confirm, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 and
     * executeBindings clears it, and each change is made while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public DialogEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // clMain is bindings[0], the root. Clearing its tag and then calling setRootTag leaves
        // this binding stored on the root view.
        this.clMain.setTag(null);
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
