/*
 * Holds the views of an empty-state layout: a guideline, an image, a text and a button inside a
 * ConstraintLayout root. The public constructor gathers the views into a five-slot array and
 * passes them to the base class, then marks the binding dirty. One dirty flag is shared by
 * invalidateAll (sets it), executeBindings (clears it) and hasPendingBindings (reads it), each
 * under the instance lock. No values are written to any view.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public class IncludeEmptyView1BindingImpl extends IncludeEmptyView1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays free for the layout root,
     * so gl_top goes to slot 1 and btn_control to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 1);
        sViewsWithIds.put(R.id.iv_no_content, 2);
        sViewsWithIds.put(R.id.tv_no_content, 3);
        sViewsWithIds.put(R.id.btn_control, 4);
    }

    public IncludeEmptyView1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slot 0 plus the four ids above; a smaller count would make the
        // indexed casts below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeEmptyView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's tag so the marker used while collecting views stays off the finished
        // hierarchy.
        this.clEmptyView.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which turns the all-ones starting value into the
                // single bit 0x1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because this binding has nothing to push into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
