/*
 * Concrete binding for an order-detail layout with 40 mapped views, no included layouts and no
 * observed fields. The constructor maps every listed id to a slot, casts each slot to its widget
 * type and passes them by position to ActivityNewOrderDetailBinding. No data is bound, so the
 * dirty flag only records whether a rebind has been requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public class ActivityOrderDetailBindingImpl extends ActivityNewOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 39 follow the order in which the ids are listed, and slot 0 is left for the
        // root layout. The array size of 40 passed in the first constructor must be one more than
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sv_order_detail, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.cl_address, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.cl_delivery, 9);
        sViewsWithIds.put(R.id.tv_accept_station, 10);
        sViewsWithIds.put(R.id.tv_accept_time, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.line_point, 13);
        sViewsWithIds.put(R.id.cl_good_detail, 14);
        sViewsWithIds.put(R.id.tv_good_detail_title, 15);
        sViewsWithIds.put(R.id.rv_goods, 16);
        sViewsWithIds.put(R.id.if_goods_price, 17);
        sViewsWithIds.put(R.id.tv_coupon, 18);
        sViewsWithIds.put(R.id.tv_deduct, 19);
        sViewsWithIds.put(R.id.if_total_price, 20);
        sViewsWithIds.put(R.id.cl_order_detail, 21);
        sViewsWithIds.put(R.id.tv_order_detail_title, 22);
        sViewsWithIds.put(R.id.if_order_code, 23);
        sViewsWithIds.put(R.id.if_pay_type, 24);
        sViewsWithIds.put(R.id.if_serial_num, 25);
        sViewsWithIds.put(R.id.if_order_time, 26);
        sViewsWithIds.put(R.id.if_pay_time, 27);
        sViewsWithIds.put(R.id.if_mark, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.ll_btn, 30);
        sViewsWithIds.put(R.id.btn_cancel_order, 31);
        sViewsWithIds.put(R.id.btn_pay_order, 32);
        sViewsWithIds.put(R.id.btn_apply_refund, 33);
        sViewsWithIds.put(R.id.btn_urge_shipment, 34);
        sViewsWithIds.put(R.id.btn_confirm_receipt, 35);
        sViewsWithIds.put(R.id.btn_evaluate, 36);
        sViewsWithIds.put(R.id.btn_cancel_after_sales, 37);
        sViewsWithIds.put(R.id.btn_fill_express, 38);
        sViewsWithIds.put(R.id.line, 39);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 40-entry array, putting each view
        // whose id is listed here into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked. The arguments follow the
        // superclass parameter order, not slot order. The first MaterialButton is bindings[33],
        // registered for R.id.btn_apply_refund, and the last argument is bindings[12], for
        // R.id.view_line. Changing a slot here without changing the matching sViewsWithIds entry
        // hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.jalriza.store.widget.ItemFuncView) bindings[17]
            , (com.jalriza.store.widget.ItemFuncView) bindings[28]
            , (com.jalriza.store.widget.ItemFuncView) bindings[23]
            , (com.jalriza.store.widget.ItemFuncView) bindings[26]
            , (com.jalriza.store.widget.ItemFuncView) bindings[27]
            , (com.jalriza.store.widget.ItemFuncView) bindings[24]
            , (com.jalriza.store.widget.ItemFuncView) bindings[25]
            , (com.jalriza.store.widget.ItemFuncView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. It has no id entry, and this class keeps it in its
        // own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then stores this binding on root, so the view
        // can be traced back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field starts at -1, with every bit set, so hasPendingBindings would
        // report true until this call sets it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields feed this binding. The
                // assignment discards any earlier value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, because no view takes its value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
