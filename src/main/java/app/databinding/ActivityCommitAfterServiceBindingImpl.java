/*
 * Concrete binding for the commit after-service layout. It finds the root and thirteen id-bearing
 * views in one pass and hands them to the abstract parent's constructor, then runs the dirty-flag
 * cycle. No variables or observable fields exist. invalidateAll marks the binding dirty and
 * requests a pass, and executeBindings only clears the flag without touching any view. mDirtyFlags
 * is the only mutable state, and every method here reads or writes it under the instance lock.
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

public class ActivityCommitAfterServiceBindingImpl extends ActivityCommitAfterServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // thirteen ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_refund_info, 2);
        sViewsWithIds.put(R.id.if_reason, 3);
        sViewsWithIds.put(R.id.if_goods_issues, 4);
        sViewsWithIds.put(R.id.if_apply_price, 5);
        sViewsWithIds.put(R.id.cl_contact_info, 6);
        sViewsWithIds.put(R.id.if_shipping_method, 7);
        sViewsWithIds.put(R.id.if_user, 8);
        sViewsWithIds.put(R.id.if_mobile, 9);
        sViewsWithIds.put(R.id.ll_image, 10);
        sViewsWithIds.put(R.id.textView42, 11);
        sViewsWithIds.put(R.id.rv_image, 12);
        sViewsWithIds.put(R.id.btn_commit, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityCommitAfterServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen mapped ids. For example,
        // R.id.btn_commit maps to 13, so bindings[13] becomes btnCommit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommitAfterServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. bindings[13] comes
        // first because btnCommit is the first view parameter, and title_bar's slot 1 comes last.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalriza.store.widget.ItemFuncView) bindings[5]
            , (com.jalriza.store.widget.ItemFuncView) bindings[4]
            , (com.jalriza.store.widget.ItemFuncView) bindings[9]
            , (com.jalriza.store.widget.ItemFuncView) bindings[3]
            , (com.jalriza.store.widget.ItemFuncView) bindings[7]
            , (com.jalriza.store.widget.ItemFuncView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.jalriza.store.widget.TitlebarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so afterwards the
        // flag is 1 and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the whole layout for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value reports pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
