/*
 * Completes ListItemCreativeMsgBinding. It maps the layout's views into an 8-slot array and passes
 * all of them, including the root at slot 0, to the superclass constructor. After construction it
 * clears the root's layout tag, stores itself on the root view, and marks itself dirty. No
 * variables are bound, so the methods only share the mDirtyFlags state: it is set to 1 by
 * invalidateAll, checked by hasPendingBindings and reset to 0 by executeBindings, each time under
 * the instance lock.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public class ListItemCreativeMsgDetailBinding extends ListItemCreativeMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 7 to the child ids. Slot 0 stays for the root, which is found by its
     * layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1, so a binding is already pending before invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv_bg_desc, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv_more, 7);
    }

    public ListItemCreativeMsgDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids. The size must be larger than every index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ListItemCreativeMsgDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[1] holds tv_time and goes seventh as tvTime, while bindings[0]
        // becomes the inherited clRoot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (ImageFilterView) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        // clRoot was set from bindings[0] by the superclass constructor, so its layout tag can be
        // cleared before setRootTag stores this binding on root.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags a rebind, then requestRebind defers executeBindings to a later run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag; no view is changed.
            this.mDirtyFlags = 0;
        }
    }
}
