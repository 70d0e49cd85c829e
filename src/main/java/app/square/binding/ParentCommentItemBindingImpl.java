/*
 * Concrete binding without variables for a layout whose tagged views include cl_parent_comment,
 * iv_avatar, tv_name, tv_content and tv_expand, built on ListHeaderVideoCommentBinding.
 * mapBindings fills a nine-slot array from sViewsWithIds, and the slots are cast into the
 * superclass constructor. The root tag is then replaced by this binding, and the dirty flag goes
 * to 1 until executeBindings clears it.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ParentCommentItemBindingImpl extends ListHeaderVideoCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Eight ids take slots 1 to 8 and the root takes slot 0, hence the array size of 9 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_parent_comment, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_name_tag, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_ip, 7);
        sViewsWithIds.put(R.id.tv_expand, 8);
    }
    /**
     * Overwritten with 1 by invalidateAll inside the constructor.
     */
    public long mDirtyFlags = -1L;

    public ParentCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ParentCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order 0, 1, 2, 5, 8, 7, 3, 4, 6, not in
        // slot order. For example, tv_content (5) comes before tv_expand (8) and tv_ip (7), while
        // tv_name (3) comes later.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // clRoot is inherited from the superclass. Its tag is cleared after mapping, and
        // setRootTag then records this binding on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 outright, then requests a rebind outside the synchronized block.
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
        // Reports success for any variable id and value while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only marks the binding clean; no view content is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
