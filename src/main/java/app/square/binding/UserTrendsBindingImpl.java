/*
 * Fills the user trends binding from an inflated tree. The constructor maps seven slots, passes
 * them to the parent in its argument order and schedules a pass with invalidateAll. When bit 0x1
 * of mDirtyFlags is set, executeBindings passes the title bar and true to
 * AppBindingAdapter.navigateUp, and requestRebind decides when that pass runs.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class UserTrendsBindingImpl extends UserTrendsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 6 come from these ids, slot 0 is the root and slot 1 is the tagged title bar,
        // so mapBindings is given 7.
        sparseIntArray.put(R.id.fl_note_list, 2);
        sViewsWithIds.put(R.id.cv_just_saw, 3);
        sViewsWithIds.put(R.id.progress_just_saw, 4);
        sViewsWithIds.put(R.id.iv_just_saw, 5);
        sViewsWithIds.put(R.id.btn_just_saw, 6);
    }

    /**
     * All bits start set, so a pass is pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UserTrendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserTrendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slot 6 (btn_just_saw) first, then the root in
        // slot 0, and slot 1, the title bar, last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (com.hjq.bar.TitleBar) bindings[1]
        );
        // Both tagged views have their markers cleared before setRootTag stores this binding on
        // the root.
        this.clContent.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets an invalidation during the pass set the bit
            // again and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalriza.business.binding.AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
