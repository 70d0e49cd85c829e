/*
 * Connects the views of one layout to a binding object. The static table gives nine view ids their
 * slots in a bindings array, and the constructor hands those views to the parent binding's
 * constructor. A single dirty flag records whether a rebind is pending, and a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartBindingImpl extends ActivityCarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 through 9, and mapBindings
        // below needs an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalriza.store.R.id.title_bar, 1);
        sViewsWithIds.put(com.jalriza.store.R.id.rv_car_list, 2);
        sViewsWithIds.put(com.jalriza.store.R.id.cl_all, 3);
        sViewsWithIds.put(com.jalriza.store.R.id.iv_select, 4);
        sViewsWithIds.put(com.jalriza.store.R.id.tv_all, 5);
        sViewsWithIds.put(com.jalriza.store.R.id.cl_empty, 6);
        sViewsWithIds.put(com.jalriza.store.R.id.iv_no_content, 7);
        sViewsWithIds.put(com.jalriza.store.R.id.tv_total_price, 8);
        sViewsWithIds.put(com.jalriza.store.R.id.btn_pay, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the parent constructor's next view argument, so bindings[9]
        // (btn_pay) goes first as the MaterialButton; a slot holding another view type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalriza.store.widget.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body and sets mDirtyFlags to all ones. This call
        // then leaves it at 0x1 and requests a rebind.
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
            // Any nonzero value counts as pending. It is 0x1 after invalidateAll, so this gives
            // true, and 0 after executeBindings, so this gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
