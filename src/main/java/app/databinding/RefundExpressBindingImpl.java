/*
 * Builds a ReturnExpressBinding whose title bar is the one view with a bound value. Slots 2 to 10
 * come from the id map, while slot 1, the title bar, is found by mapBindings through its binding
 * tag rather than by id. The root goes in slot 0, which the constructor keeps in mboundView0.
 * After construction the dirty bit is set, so the first executeBindings applies navigateUp to the
 * title bar. Later passes do that again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class RefundExpressBindingImpl extends ReturnExpressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Starts at 2 because slot 1 is taken by the tagged title bar, and slot 0 by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_refund_info, 2);
        sViewsWithIds.put(R.id.if_type, 3);
        sViewsWithIds.put(R.id.if_express_company, 4);
        sViewsWithIds.put(R.id.cl_express_info, 5);
        sViewsWithIds.put(R.id.if_express_no, 6);
        sViewsWithIds.put(R.id.if_user, 7);
        sViewsWithIds.put(R.id.if_mobile, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefundExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0, the title bar in slot 1 and the nine ids in slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RefundExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order. The five ItemFuncView slots 4, 6, 8, 3 and 7 are all the
        // same type, so a swapped slot compiles and runs but fills the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalriza.store.widget.ItemFuncView) bindings[4]
            , (com.jalriza.store.widget.ItemFuncView) bindings[6]
            , (com.jalriza.store.widget.ItemFuncView) bindings[8]
            , (com.jalriza.store.widget.ItemFuncView) bindings[3]
            , (com.jalriza.store.widget.ItemFuncView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the title bar, after that tag has served its
        // purpose.
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets bit 1, which executeBindings checks before calling navigateUp.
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
        // Reads and clears the flags under the lock, so that a change made during the pass sets
        // new flags and leads to another pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the constructor sets 0x1, the first pass sees bit 1 and calls navigateUp with
        // true, and the flags become 0. A later pass with flags 0 skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
