/*
 * Finds the footer's text view by id and passes it, along with the root ConstraintLayout, to
 * FooterMediaHistoryBinding. It then records this binding as the root view's tag. With no
 * variables and no observable fields, dirtyFlags only marks whether a rebind was requested, and
 * executeBindings clears it.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class FooterMediaHistoryBindingImpl extends FooterMediaHistoryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_no_content is the only mapped id, at slot 1; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_content, 1);
    }

    /**
     * An array size of 2 covers the single mapped id plus the root slot; sIncludes is null, so
     * nothing is included.
     */
    public FooterMediaHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FooterMediaHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes tvNoContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the root's mapping tag before setRootTag stores the binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, overriding its all-ones initializer, and schedules a rebind.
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
     * Ignores the value and returns true for every id, because nothing can be set.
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
     * Clearing the flag is all it does, so hasPendingBindings turns false until the next
     * invalidateAll.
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
