/*
 * Binds an order goods row to ListItemOrderGoodsBinding. mapBindings gathers the root and six
 * views by id into a seven-slot array. The guideline, image and four texts go to the superclass,
 * and the root stays here as rootLayout. One dirty flag records pending work: the constructor sets
 * it and requests a rebind, and executeBindings only clears it because no variables are bound.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class GoodsItemBinding extends ListItemOrderGoodsBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 plus the six ids registered in sViewsWithIds at 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public GoodsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tv_goods_num is index 6 but is passed before price (4) and spec (5). Indexes and
        // argument positions must be matched one by one when the layout changes.
        super(bindingComponent, view, 0, (Guideline) bindings[1], (ImageFilterView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.gl_1, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_goods_spec, 5);
        sViewsWithIds.put(R.id.tv_goods_num, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and its value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
