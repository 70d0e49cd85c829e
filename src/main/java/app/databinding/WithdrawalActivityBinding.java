/*
 * Concrete binding for ActivityPopularityExchangeBinding over a 22-slot view array. Slot 0 is the
 * root ConstraintLayout, kept as rootLayout, and slots 1 to 21 come from the id table. The
 * three-argument constructor casts each slot and passes 21 views to the parent in that
 * constructor's parameter order. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, which sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public class WithdrawalActivityBinding extends ActivityPopularityExchangeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps 21 ids to slots 1 to 21. With the root at 0, that accounts for all 22 slots that
     * mapBindings is asked to fill.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.constraintLayout11, 3);
        sViewsWithIds.put(R.id.tv_curr_popular, 4);
        sViewsWithIds.put(R.id.tv_view_rules, 5);
        sViewsWithIds.put(R.id.tv_popular, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 9);
        sViewsWithIds.put(R.id.textView115, 10);
        sViewsWithIds.put(R.id.rv_price, 11);
        sViewsWithIds.put(R.id.cl_remark, 12);
        sViewsWithIds.put(R.id.tv_desc_title, 13);
        sViewsWithIds.put(R.id.et_desc, 14);
        sViewsWithIds.put(R.id.btn_withdrawal, 15);
        sViewsWithIds.put(R.id.textView108, 16);
        sViewsWithIds.put(R.id.imageView25, 17);
        sViewsWithIds.put(R.id.textView109, 18);
        sViewsWithIds.put(R.id.imageView26, 19);
        sViewsWithIds.put(R.id.cl_rules, 20);
        sViewsWithIds.put(R.id.iv_rules, 21);
    }

    public WithdrawalActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    public WithdrawalActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[15]
        // (btn_withdrawal) comes first, bindings[12] (cl_remark) second, and bindings[1]
        // (status_bar) is cast only to View as the eleventh argument.
        super(bindingComponent, view, 0, (MaterialButton) bindings[15], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (EditText) bindings[14], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[21], (RecyclerView) bindings[11], (View) bindings[1], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[10], (TitleBar) bindings[2], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules a first pass; with nothing bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; every view in this screen is set elsewhere through the
            // parent's fields.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings runs.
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
        // Returns false because the local field count is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set while storing nothing.
        return true;
    }
}
