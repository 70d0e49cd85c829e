/*
 * Finds the session list views with mapBindings, passes them to FragmentSessionListBinding and
 * tags the root with this binding. No variables and no observable fields exist, so dirtyFlags only
 * records that a rebind was asked for, and executeBindings resets it under the instance lock.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class FragmentSessionListBindingImpl extends FragmentSessionListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sv_session takes slot 1 and rv_list slot 2, and slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_session, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    /**
     * The size 3 is the two ids in the table plus the root slot.
     */
    public FragmentSessionListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSessionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to rvList and slot 1 to svSession, so swapping the casts would assign views
        // of the wrong type and throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clears clParent's tag once mapping is over; setRootTag then places this binding on root.
        this.clParent.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, replacing the all-ones initializer, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Resets the flag only; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
