/*
 * Builds the media preview row's views and its rebind state. The constructor collects five views
 * by id into an array and hands them to the parent. The root ConstraintLayout at index 0 becomes
 * clBody instead of a separate field. A long dirty flag records whether a rebind is owed:
 * invalidateAll sets it and requests one, executeBindings clears it, and hasPendingBindings
 * reports it. With no variables or observed fields, binding only resets the flag.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ListItemMediaPreviewBindingImpl extends ListItemMediaPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index must match the constructor's casts; for example, iv_preview at 1 becomes the
        // PhotoView and ivPlay at 4 becomes the play ImageView.
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.vv, 2);
        sViewsWithIds.put(R.id.iv_thumb, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
    }

    private long mDirtyFlags = -1L;
    public ListItemMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        this.clBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 1 under the lock overwrites any earlier value, so the flag
                // stays nonzero until executeBindings runs.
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
