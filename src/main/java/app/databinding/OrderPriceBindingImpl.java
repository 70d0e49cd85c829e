/*
 * Connects the fourteen views of one layout to a binding object. The static table puts each view
 * id in its own slot from 1 to 14, and the constructor passes the views to the parent constructor
 * in that constructor's order, not in slot order. A dirty flag marks a rebind as pending. The
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderPriceBindingImpl extends MakeorderOrderTotalbudgetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 14 and the root takes slot 0.
        sViewsWithIds.put(com.jalriza.store.R.id.tv_order_price, 1);
        sViewsWithIds.put(com.jalriza.store.R.id.price_make_order, 2);
        sViewsWithIds.put(com.jalriza.store.R.id.textView23, 3);
        sViewsWithIds.put(com.jalriza.store.R.id.cl_usable_coupon, 4);
        sViewsWithIds.put(com.jalriza.store.R.id.textView24, 5);
        sViewsWithIds.put(com.jalriza.store.R.id.checkcoupon, 6);
        sViewsWithIds.put(com.jalriza.store.R.id.youhui_price, 7);
        sViewsWithIds.put(com.jalriza.store.R.id.usableCouponTip, 8);
        sViewsWithIds.put(com.jalriza.store.R.id.textView27, 9);
        sViewsWithIds.put(com.jalriza.store.R.id.cl_integral, 10);
        sViewsWithIds.put(com.jalriza.store.R.id.textView28, 11);
        sViewsWithIds.put(com.jalriza.store.R.id.tipMostDiscount, 12);
        sViewsWithIds.put(com.jalriza.store.R.id.integralText, 13);
        sViewsWithIds.put(com.jalriza.store.R.id.tv_dikou_price, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen ids plus the root need an array of 15. mapBindings fills each slot with the
        // view whose id the table names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OrderPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so bindings[6] (checkcoupon) comes first
        // as a TextView. Slots 3 and 9 are cast only to View, so those views are not required to
        // be TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested when construction finishes.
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
            // Returns true for 0x1 after invalidateAll and false for 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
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
            // Clears the pending flag and writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
