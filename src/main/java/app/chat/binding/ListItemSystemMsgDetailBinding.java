/*
 * Completes ListItemSystemMsgBinding: it maps the layout into a 7-slot array and passes all seven
 * views, root first, to the superclass constructor. It then clears the root's layout tag, stores
 * itself on the root and requests a rebind. No variables are bound, so the only state is
 * mDirtyFlags, which is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings under the instance lock.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ListItemSystemMsgDetailBinding extends ListItemSystemMsgBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6. Slot 0 belongs to the root, which mapBindings locates by its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initial -1 makes hasPendingBindings true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_msg_time, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public ListItemSystemMsgDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six ids, which is one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListItemSystemMsgDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[6] (line) is passed third as a plain View, and bindings[1]
        // (tv_time) sixth as tvTime.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (View) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        // The inherited clRoot came from bindings[0]; its tag is cleared before this binding is
        // set as the root tag.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind defers the executeBindings call.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, leaving the views untouched.
            this.mDirtyFlags = 0;
        }
    }
}
