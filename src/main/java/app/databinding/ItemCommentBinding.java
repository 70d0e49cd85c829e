/*
 * Concrete subclass of WidgetGoodDetailCommentBinding with no variables. It maps four slots and
 * gives the root at slot 0 to the parent as rootLayout, so it needs no separate root field. Slots
 * 1 to 3 are the avatar, user name and content views; slot 3 is passed before slot 2 to match the
 * parent's order. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class ItemCommentBinding extends WidgetGoodDetailCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the array indexes read in the constructor: avatar 1, user name
        // 2, content 3.
        sViewsWithIds.put(R.id.iv_comment_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_comment_user_name, 2);
        sViewsWithIds.put(R.id.tv_comment_content, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The array length is 4: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: root, avatar (1), content (3), then user name (2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root is the parent's rootLayout field, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
