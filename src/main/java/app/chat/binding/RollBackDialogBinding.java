/*
 * Maps four child views and the root into a 5-slot array, passes the children to the
 * DialogRollBackBinding constructor and keeps the root ConstraintLayout in clRoot. It then clears
 * the root's layout tag, stores itself on the root and requests a rebind. No variables are bound:
 * invalidateAll sets mDirtyFlags, hasPendingBindings tests it and executeBindings clears it, all
 * under the instance lock.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class RollBackDialogBinding extends DialogRollBackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 4. Slot 0 is the root, found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout clRoot;
    /**
     * Starting at -1 marks bindings as pending from creation.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_roll_back, 1);
        sViewsWithIds.put(R.id.btn_roll_back, 2);
        sViewsWithIds.put(R.id.view_space, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public RollBackDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids, which is one more than the top index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RollBackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] (btn_cancel) goes first and bindings[3] (view_space) last, the
        // latter cast only to View.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings relied on before setRootTag stores this binding.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind runs executeBindings later.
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
        // Any id is accepted and its value discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }
}
