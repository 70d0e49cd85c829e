/*
 * Binds a layout whose root view is itself a RecyclerView, filling the rvGoodImages field
 * inherited from GoodImagesBinding. No ids are mapped, so mapBindings fills a one-slot array
 * holding only the root. The dirty-flag methods follow the same single-bit cycle as the other
 * bindings here: invalidateAll sets the bit, and executeBindings clears it without applying
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsListBindingImpl extends GoodImagesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null id map is enough because the only view needed is the root, which mapBindings
        // always puts in slot 0.
        sViewsWithIds = null;
    }

    public GoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 1 covers only the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RecyclerView in bindings[0] is the single view the parent needs.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The inherited rvGoodImages field is the root view, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.rvGoodImages.setTag(null);
        setRootTag(root);
        // Sets dirty bit 1 and requests a pass, so hasPendingBindings is true until that pass
        // runs.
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
                return true;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
