/*
 * Maps the mobile re-binding layout's views into the fields of ActivityReBindingMobileBinding and
 * tracks a one-bit rebind state. mapBindings fills a 10-slot array (the root plus nine ids), and
 * the private constructor hands the casts to the superclass. executeBindings only clears the dirty
 * flag, so the views keep whatever the layout set.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ActivityReBindingMobileBindingImpl extends ActivityReBindingMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from these ids, and slot 0 is always the root. For example, the
        // et_mobile_number view lands in slot 4 and becomes the etMobileNumber argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_code_title, 2);
        sViewsWithIds.put(R.id.tv_code_remind, 3);
        sViewsWithIds.put(R.id.et_mobile_number, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
        sViewsWithIds.put(R.id.et_code_number, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.btn_resend, 8);
        sViewsWithIds.put(R.id.tv_wait, 9);
    }

    /**
     * The size 10 must equal the highest slot number plus one, since slot 9 is the largest used.
     */
    public ActivityReBindingMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReBindingMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, the root in slot 0 is passed up as the public field main
        // rather than kept in a private field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // This clears the binding marker tag the layout placed on the root, now that the root is
        // held in main.
        this.main.setTag(null);
        setRootTag(root);
        // This sets the dirty flag so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This reports true for any set bit, including the all-ones start value.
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

    /**
     * This returns true for any id without storing anything, since there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole binding step, because no expressions are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
