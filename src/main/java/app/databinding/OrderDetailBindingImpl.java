/*
 * Concrete binding for an order detail layout made of five ConstraintLayout sections, a list and
 * 23 TextViews. The View constructor looks up the 29 identified views into a 30-slot array and
 * passes them to the superclass in its parameter order. It then tags the root and schedules the
 * first rebind. It declares no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only manage one dirty bit under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class OrderDetailBindingImpl extends OrderDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each section's container id comes first and its children follow, so sections start at
        // slots 2, 5, 11, 17 and 27, and their contents fill the slots up to the next section.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_state, 1);
        sViewsWithIds.put(R.id.cl_goods_detail, 2);
        sViewsWithIds.put(R.id.tv_title_goods_detail, 3);
        sViewsWithIds.put(R.id.rv_car_list, 4);
        sViewsWithIds.put(R.id.cl_money_detail, 5);
        sViewsWithIds.put(R.id.tv_title_money_detail, 6);
        sViewsWithIds.put(R.id.tv_title_total_price, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.tv_title_pay_money, 9);
        sViewsWithIds.put(R.id.tv_pay_money, 10);
        sViewsWithIds.put(R.id.cl_order_detail, 11);
        sViewsWithIds.put(R.id.tv_title_order_detail, 12);
        sViewsWithIds.put(R.id.tv_title_order_no, 13);
        sViewsWithIds.put(R.id.tv_order_no, 14);
        sViewsWithIds.put(R.id.tv_title_order_time, 15);
        sViewsWithIds.put(R.id.tv_order_time, 16);
        sViewsWithIds.put(R.id.cl_receiving_detail, 17);
        sViewsWithIds.put(R.id.tv_title_detail, 18);
        sViewsWithIds.put(R.id.tv_title_recipients, 19);
        sViewsWithIds.put(R.id.tv_recipients, 20);
        sViewsWithIds.put(R.id.tv_title_mobile, 21);
        sViewsWithIds.put(R.id.tv_mobile, 22);
        sViewsWithIds.put(R.id.tv_title_address, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.tv_title_pay_time, 25);
        sViewsWithIds.put(R.id.tv_pay_time, 26);
        sViewsWithIds.put(R.id.cl_remark_detail, 27);
        sViewsWithIds.put(R.id.tv_order_remark_title, 28);
        sViewsWithIds.put(R.id.tv_order_remark, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: slot 0 is the root, and slots 1 to 29 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: the five section containers (2, 5, 11, 17, 27), then the
        // TextView at slot 1, the list at slot 4, and the remaining 22 TextViews in an order
        // unrelated to their slots, such as 24 then 22; a wrong index here compiles but binds the
        // wrong text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Comes last so the dirty bit is raised after all fields exist; requestRebind then queues
        // executeBindings for a later frame instead of running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning 1 instead of OR-ing loses nothing: no other bit
                // carries meaning.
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
        // The value is dropped and true is returned for every id, since this class has no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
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
