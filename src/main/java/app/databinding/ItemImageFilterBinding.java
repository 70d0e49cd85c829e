/*
 * Concrete binding for ListItemMallMainCategoryBinding whose layout holds one view. The root is an
 * ImageFilterView, passed to the parent as ivCategoryIcon. mapBindings is asked for one slot with
 * no id table, so slot 0 (the root) is all it fills. The dirty flag follows the usual
 * invalidateAll and executeBindings cycle without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemImageFilterBinding extends ListItemMallMainCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view besides the root needs an id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;

    public ItemImageFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ItemImageFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root view itself is the category icon, so bindings[0] is cast to ImageFilterView.
        super(bindingComponent, view, 0, (ImageFilterView) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the root's tag, which here is the tag of ivCategoryIcon.
        this.ivCategoryIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
