/*
 * Concrete binding for DialogBugOrAddCarBinding. mapBindings fills 15 slots: slot 0 is the root
 * LinearLayout, and slots 1 to 14 come from the id table. The three-argument constructor casts
 * each slot to the view type the parent constructor expects. executeBindings only clears the dirty
 * flag and touches no view, so views change only through code that uses the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;

public class GoodsSpecDialogBinding extends DialogBugOrAddCarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id to its slot, from cl_goods at 1 to btn_confirm at 14. The root in slot 0 is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_goods, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.buy_bg, 3);
        sViewsWithIds.put(R.id.iv_good_spec, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        sViewsWithIds.put(R.id.tv_spec_name, 6);
        sViewsWithIds.put(R.id.tv_stock, 7);
        sViewsWithIds.put(R.id.tv_selected, 8);
        sViewsWithIds.put(R.id.cl_num, 9);
        sViewsWithIds.put(R.id.iv_plus, 10);
        sViewsWithIds.put(R.id.iv_minus, 11);
        sViewsWithIds.put(R.id.tv_spec_num, 12);
        sViewsWithIds.put(R.id.rv_spec, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }

    public GoodsSpecDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public GoodsSpecDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the parent constructor's parameters rather than slot
        // order. bindings[14] (btn_confirm) comes first, bindings[3] (buy_bg) second as an
        // ImageView, and bindings[0] (the root) third.
        super(bindingComponent, view, 0, (MaterialButton) bindings[14], (ImageView) bindings[3], (LinearLayout) bindings[0], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[9], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[10], (RecyclerView) bindings[13], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears pending work without setting any view; after this, hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and ignores the value.
        return true;
    }
}
