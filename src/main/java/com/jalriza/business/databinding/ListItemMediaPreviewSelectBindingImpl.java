/*
 * Builds the selection row's views and its rebind state. mapBindings fills a three-slot array: the
 * root ConstraintLayout at 0, view_bg at 1 and iv_select at 2. The constructor passes slots 2 and
 * 1 to the parent and keeps the root privately, then calls invalidateAll to mark a rebind as
 * pending. executeBindings only resets the dirty flag that hasPendingBindings reads, because no
 * variables or observed fields exist.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ListItemMediaPreviewSelectBindingImpl extends ListItemMediaPreviewSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_bg takes slot 1 and iv_select slot 2; the parent constructor receives them in the
        // reverse order, iv_select first.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    private long mDirtyFlags = -1L;
    public ListItemMediaPreviewSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMediaPreviewSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.clRoot.setTag(null);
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
        // Clearing to 0 under the same lock that invalidateAll uses makes hasPendingBindings
        // report false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
