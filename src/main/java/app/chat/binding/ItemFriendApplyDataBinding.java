/*
 * Finds the views of a layout by id, hands ten of them to the DialogChatRoomControlBinding
 * constructor, and keeps the root ConstraintLayout in its own clRoot field. Construction maps the
 * view tree into an 11-slot array, casts each slot for its constructor position, tags the root
 * with this binding, and requests a first rebind. No variables or observable fields are bound, so
 * the state the methods share is only mDirtyFlags, guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public class ItemFriendApplyDataBinding extends DialogChatRoomControlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 10 to the listed ids. Slot 0 is reserved for the root, which mapBindings
     * finds by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout clRoot;
    /**
     * Non-zero from the start, so bindings count as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.cl_type_0, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.cl_type_1, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_apply_content, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_define, 10);
    }

    public ItemFriendApplyDataBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots hold the root at 0 plus the ten ids above; the count has to stay above the
        // largest index registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemFriendApplyDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, bindings[9] (btn_cancel) goes
        // first and bindings[10] (btn_define) second, both cast to MaterialButton. A view of any
        // other type in such a slot throws ClassCastException here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (ImageFilterView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3]);
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, then requestRebind schedules executeBindings rather than
            // running it immediately.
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
        // Accepts every variable id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
