/*
 * Fills the visible-user item binding, whose root is itself the image view. No ids are mapped, so
 * mapBindings fills one slot and slot 0 becomes imageView. No variables are bound, so a pass only
 * clears mDirtyFlags.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReleaseVisibleUserItemBindingImpl extends ReleaseVisibleUserItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // A null map means only tagged views are collected, and here that is just the root.
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ReleaseVisibleUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ReleaseVisibleUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
        );
        // The root's tag is cleared before setRootTag stores this binding on it, so bind can find
        // it again.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
