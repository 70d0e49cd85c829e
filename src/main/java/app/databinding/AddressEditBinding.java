/*
 * Concrete binding that extends ActivityAddressAddBinding and fills its views from a table of view
 * ids. mapBindings collects the root and the eight mapped views into one array; the superclass
 * receives the eight views and the root is kept in rootLayout2. No variables or observable fields
 * are bound, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class AddressEditBinding extends ActivityAddressAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_refund_info, 2);
        sViewsWithIds.put(R.id.if_user, 3);
        sViewsWithIds.put(R.id.if_mobile, 4);
        sViewsWithIds.put(R.id.if_location, 5);
        sViewsWithIds.put(R.id.if_address, 6);
        sViewsWithIds.put(R.id.defaultAddr, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    public AddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, so btn_save's
        // slot 8 comes first and if_address's slot 6 precedes if_location's slot 5; defaultAddr's
        // slot 7 must hold a Switch or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (com.jalriza.store.widget.ItemFuncView) bindings[6]
            , (com.jalriza.store.widget.ItemFuncView) bindings[5]
            , (com.jalriza.store.widget.ItemFuncView) bindings[4]
            , (com.jalriza.store.widget.ItemFuncView) bindings[3]
            , (com.jalriza.store.widget.TitlebarView) bindings[1]
            );
        // The root is not passed to the superclass, so this class keeps its own reference before
        // clearing its layout tag.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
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
        // Returns true for every id without storing anything.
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
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
