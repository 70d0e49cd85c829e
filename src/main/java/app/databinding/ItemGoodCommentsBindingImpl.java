/*
 * Concrete binding for the comment row: it collects thirteen views into one array, the root at
 * slot 0 and twelve ids from viewIdMap, then casts each and passes them to
 * ItemGoodCommentsBinding. There are no variables or observed fields, so after construction the
 * only lifecycle is the dirty flag. invalidateAll raises it and executeBindings drops it without
 * writing to any view.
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
import androidx.recyclerview.widget.RecyclerView;


import com.jalriza.store.widget.RatingBarView;

public class ItemGoodCommentsBindingImpl extends ItemGoodCommentsBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to bindings slots 1 to 12, and slot 0 is reserved for the root, hence the size 13
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.tv_user_name, 2);
        viewIdMap.put(R.id.cl_like, 3);
        viewIdMap.put(R.id.iv_like, 4);
        viewIdMap.put(R.id.tv_like, 5);
        viewIdMap.put(R.id.tv_rating, 6);
        viewIdMap.put(R.id.rating_bar, 7);
        viewIdMap.put(R.id.tv_spec, 8);
        viewIdMap.put(R.id.tv_content, 9);
        viewIdMap.put(R.id.rv_comment_image, 10);
        viewIdMap.put(R.id.tv_time, 11);
        viewIdMap.put(R.id.line, 12);
    }

    public ItemGoodCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    public ItemGoodCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (cl_like) is passed before slot 0 (the root) to match the parent's parameter
        // order, and the TextViews go in as slots 9, 5, 6, 8, 11, 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1], (ImageView) bindings[4], (View) bindings[12], (RatingBarView) bindings[7], (RecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2]);
        // rootLayout was set by the parent constructor from slot 0, so the tag is cleared on the
        // root view itself.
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
