/*
 * Concrete binding for an item layout with a background image, two guidelines and five text
 * fields, passed as typed references to CouponItemBinding2. The views are found once through
 * viewIdMap. With no variables or observed fields, the only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import com.jalriza.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public class GoodsOrderItemBindingImpl extends CouponItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.gl_1, 2);
        viewIdMap.put(R.id.gl_2, 3);
        viewIdMap.put(R.id.tv_name, 4);
        viewIdMap.put(R.id.tv_date, 5);
        viewIdMap.put(R.id.tv_price, 6);
        viewIdMap.put(R.id.tv_state, 7);
        viewIdMap.put(R.id.tv_percent, 8);
    }

    public GoodsOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public GoodsOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextView slots go in the order 5, 4, 8, 6, 7 (tv_date, tv_name, tv_percent,
        // tv_price, tv_state). Because all share one type, reordering them would compile and
        // misassign the parent's fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[2], (Guideline) bindings[3], (ImageFilterView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value means a rebind is still due. The field starts at -1 and invalidateAll
        // sets it to 1, and both read as pending.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
