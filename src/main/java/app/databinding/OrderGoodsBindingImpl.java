/*
 * Builds a MakeOrderProductInfoBinding by mapping the inflated tree into seven slots: the root in
 * slot 0 and six views found by id in slots 1 to 6. The parent has no root parameter, so the root
 * ConstraintLayout is kept here in mboundView0. The other six slots go to the parent in its
 * parameter order. The binding has no variables, so its dirty flag is set by invalidateAll and
 * cleared by executeBindings with nothing else done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class OrderGoodsBindingImpl extends MakeOrderProductInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Titles and their values use alternating slots: the goods title is 1 and the list 2, the
        // invoice title 3 and value 4, the remark title 5 and value 6.
        sViewsWithIds.put(R.id.tv_order_goods_title, 1);
        sViewsWithIds.put(R.id.rv_goods, 2);
        sViewsWithIds.put(R.id.tv_invoice_title, 3);
        sViewsWithIds.put(R.id.tv_order_invoice, 4);
        sViewsWithIds.put(R.id.tv_order_remark_title, 5);
        sViewsWithIds.put(R.id.tv_order_remark, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: the list bindings[2] comes first, then the invoice title 3,
        // goods title 1, invoice 4, remark 6 and remark title 5. A wrong slot here puts the wrong
        // text into a field without any error when both views are TextViews.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass by setting bit 1 and requesting a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
