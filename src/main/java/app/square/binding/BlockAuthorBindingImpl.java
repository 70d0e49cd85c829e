/*
 * Fills the block-author binding from an inflated tree and schedules a first pass. The constructor
 * maps the views into a three-slot array, hands the loading layout and title bar to the parent,
 * and calls invalidateAll. That call sets bit 0x1, and requestRebind then runs executeBindings
 * later. The only work in a pass is passing the title bar and true to
 * AppBindingAdapter.navigateUp.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class BlockAuthorBindingImpl extends BlockAuthorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The loading view is found by id into slot 2, slot 0 is the root and slot 1 is the tagged
        // title bar, so mapBindings is given 3.
        sparseIntArray.put(R.id.page_loading, 2);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public BlockAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BlockAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriza.business.widget.PageLoadingLayout) bindings[2]
                , (com.hjq.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, and setRootTag then stores this
        // binding on the root so bind can find it again.
        this.rootLayout.setTag(null);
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
            // Flags are copied and cleared under the lock, so an invalidation that arrives during
            // the pass sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalriza.business.binding.AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
