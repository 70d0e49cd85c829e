/*
 * Concrete binding for the order-choice item. It maps the inflated tree into an array, hands the
 * identified views to the parent's fields and keeps the root MaterialCardView itself. The layout
 * binds no variables, so the dirty flag only goes from pending after construction to clean once
 * executeBindings runs.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ChooseOrderItemBindingImpl extends ChooseOrderItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the mapBindings array, and slot 0 is the root. For example,
        // tv_code at 1 comes back as bindings[1] and is passed on as tvCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_code, 1);
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_status, 2);
        sViewsWithIds.put(com.jalriza.chat.R.id.rv_goods, 3);
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_order_price, 4);
        sViewsWithIds.put(com.jalriza.chat.R.id.btn_send, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ChooseOrderItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the array length: slot 0 plus the five ids above. A new id at index 6 would not
        // fit unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChooseOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id entry, so it is kept in its own field. Clearing its tag and then
        // calling setRootTag ties the root view to this binding for later lookups.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
