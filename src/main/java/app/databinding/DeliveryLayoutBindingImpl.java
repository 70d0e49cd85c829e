/*
 * Binding for a delivery section. It maps eight child views by id, plus the root, into a nine-slot
 * array, passes the eight children to DeliveryProgressViewBinding and keeps the root
 * ConstraintLayout in its own field. No view receives a bound value, so executeBindings only
 * clears the dirty bit that invalidateAll sets, and hasPendingBindings turns false after that
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.store.R;

public class DeliveryLayoutBindingImpl extends DeliveryProgressViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_name, 1);
        sViewsWithIds.put(R.id.cl_delivery, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.rv_delivery, 4);
        sViewsWithIds.put(R.id.tv_delivery_title, 5);
        sViewsWithIds.put(R.id.tv_check_more, 6);
        sViewsWithIds.put(R.id.tv_tips_title, 7);
        // The ids take indices 1 to 8. Index 0 is the root, held in rootLayout3.
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout3;

    public DeliveryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeliveryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first ConstraintLayout is cl_delivery at index 2, not the root. Then come
        // delivery name 1, list 4, check-more 6, delivery title 5, empty text 3, tips 8 and tips
        // title 7. Six of the eight are TextViews, so a wrong index still compiles but fills the
        // wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept here because the parent call above has no slot for bindings[0].
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees the root tag already set.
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
        // There is nothing to apply, so no bit is tested. Clearing the flags only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
