/*
 * Concrete binding for snack_voice_call. It builds a six-slot array from the root plus five ID'd
 * views. It feeds the five views to the parent constructor and keeps the root ConstraintLayout
 * privately. No variables are bound, so the one dirty flag just records whether a rebind is
 * pending, and executeBindings resets it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.business.R;

public class SnackVoiceCallBindingImpl extends SnackVoiceCallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the put order, cl_parent 1 through iv_hang_up 5; slot 0 is the root, so
        // mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_hang_on, 4);
        sViewsWithIds.put(R.id.iv_hang_up, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SnackVoiceCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * tv_desc sits in slot 3 but is the last super parameter, so the order passed is 1, 2, 4, 5,
     * 3.
     */
    private SnackVoiceCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageFilterView) bindings[2]
            , (ImageFilterView) bindings[4]
            , (ImageFilterView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout from slot 0 is a different view from clParent in slot 1.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag first, then links the root view to this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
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
            // Treats every variable ID as accepted; there is no field to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing in this layout is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, because no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
