/*
 * A concrete VipGoodOrderDetailBinding for an order detail screen. mapBindings fills 25 slots:
 * slot 0 is the root ConstraintLayout, and slots 1 to 24 come from the static id table. The id
 * table runs in layout order, from the title bar through the status, goods and detail sections to
 * the action buttons. The constructor instead passes slots in the parent's parameter order, which
 * groups the views by type: first the four buttons, then the sections, then the guideline and item
 * rows, and last the image, list, title bar and text views. No layout variables are bound, so the
 * dirty-flag methods only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public class OrderDetailBindingImpl2 extends VipGoodOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_order_status, 2);
        sViewsWithIds.put(R.id.gl_1, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_desc, 6);
        sViewsWithIds.put(R.id.cl_good_detail, 7);
        sViewsWithIds.put(R.id.tv_good_detail_title, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.if_goods_price, 10);
        sViewsWithIds.put(R.id.if_total_price, 11);
        sViewsWithIds.put(R.id.cl_order_detail, 12);
        sViewsWithIds.put(R.id.tv_order_detail_title, 13);
        sViewsWithIds.put(R.id.if_order_code, 14);
        sViewsWithIds.put(R.id.if_pay_type, 15);
        sViewsWithIds.put(R.id.if_serial_num, 16);
        sViewsWithIds.put(R.id.if_order_time, 17);
        sViewsWithIds.put(R.id.if_pay_time, 18);
        sViewsWithIds.put(R.id.if_mark, 19);
        sViewsWithIds.put(R.id.cl_btn, 20);
        sViewsWithIds.put(R.id.btn_delete_order, 21);
        sViewsWithIds.put(R.id.btn_cancel_order, 22);
        sViewsWithIds.put(R.id.btn_pay_order, 23);
        sViewsWithIds.put(R.id.btn_contact, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order. For example, the first argument is slot 22, from
        // R.id.btn_cancel_order, and the second is slot 24, from R.id.btn_contact. Eight
        // ItemFuncView arguments share one type, so a wrong slot here would compile and would only
        // show up as the wrong row being filled.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.jalriza.store.widget.ItemFuncView) bindings[10]
            , (com.jalriza.store.widget.ItemFuncView) bindings[19]
            , (com.jalriza.store.widget.ItemFuncView) bindings[14]
            , (com.jalriza.store.widget.ItemFuncView) bindings[17]
            , (com.jalriza.store.widget.ItemFuncView) bindings[18]
            , (com.jalriza.store.widget.ItemFuncView) bindings[15]
            , (com.jalriza.store.widget.ItemFuncView) bindings[16]
            , (com.jalriza.store.widget.ItemFuncView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalriza.store.widget.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept in this subclass's own field and is not passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set: it sets mDirtyFlags to 1 and requests a rebind.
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
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
