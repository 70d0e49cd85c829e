/*
 * Concrete binding that extends MediaHistoryChildBinding. The constructor collects five views from
 * the layout into slots and hands them to the parent in the order its constructor expects. No
 * variables or observed fields exist, so the binding pass only resets mDirtyFlags, and the class's
 * job is the one-time view lookup.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class MediaHistoryItemBindingImpl extends MediaHistoryChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps iv_media to 1, iv_check to 2, cb_media to 3 and tv_video to 4. Slot 0 is the root,
        // found by its marker tag.
        sViewsWithIds.put(R.id.iv_media, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.cb_media, 3);
        sViewsWithIds.put(R.id.tv_video, 4);
    }

    public long mDirtyFlags = -1L;

    public MediaHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MediaHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 3, 0, 2, 1, 4, typed as ImageView,
        // ConstraintLayout, View, ImageFilterView and TextView. Reordering them needs matching
        // changes on both sides.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tag on clBody before setRootTag records this binding on the root view.
        this.clBody.setTag(null);
        setRootTag(root);
        // Queues one pass, which leaves hasPendingBindings true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so marking the binding clean is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
