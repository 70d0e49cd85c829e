/*
 * Fills ListHeaderNoteCommentBinding's fields from a mapped view tree and adds the root
 * ConstraintLayout as rootLayout. It registers seven view ids and asks mapBindings for eight
 * slots, so slot 0 holds the root. It keeps a dirty flag that invalidateAll sets and
 * executeBindings clears; no variable data flows into the views.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ListItemCommentBinding extends ListHeaderNoteCommentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ListItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed: the root at 0 plus the seven ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public ListItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, slot 5
        // (tv_content) goes third and slot 7 (tv_like) goes fourth.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        // Slot 0 is the root. It is kept here because ListHeaderNoteCommentBinding has no field
        // for it.
        rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_name_tag, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
