/*
 * Concrete binding for a selectable goods cell that gathers five views, the root plus four ids
 * from viewIdMap, and hands them to FootprintChildItemBinding. With no variables or observed
 * fields, mDirtyFlags is its only state. invalidateAll marks a rebind as due, and executeBindings
 * clears the mark without updating views.
 */
package app.databinding;

import com.jalriza.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public class ItemGoodsSelectBindingImpl extends FootprintChildItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_goods, 1);
        viewIdMap.put(R.id.iv_check, 2);
        viewIdMap.put(R.id.tv_price, 3);
        viewIdMap.put(R.id.cb_media, 4);
    }

    public ItemGoodsSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ItemGoodsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in slot order 4, 0, 2, 1, 3: cb_media first, the root second, and
        // iv_check passed as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[2], (ImageFilterView) bindings[1], (TextView) bindings[3]);
        // The root is reached through the parent's clBody field here, so clBody holds the view in
        // slot 0.
        this.clBody.setTag(null);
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
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, since this class declares no variable
        // fields.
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
