/*
 * Concrete binding whose only view work is wiring the title bar's back action once after each
 * invalidation. It maps four slots: 0 is the root ConstraintLayout (clRoot), 1 the TitleBar, 2 the
 * SwipeRefreshLayout and 3 the RecyclerView. invalidateAll sets bit 0x1. executeBindings snapshots
 * and clears the flags under the lock, then calls AppBindingAdapter.navigateUp only when that bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;
import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class ActivityWithdrawalRecordBinding2 extends ActivityWithdrawalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are id-mapped here; slots 0 and 1 are filled by mapBindings without
        // an entry in this table.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_withdrawal_record, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityWithdrawalRecordBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length is 4 because the constructor reads slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityWithdrawalRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.clRoot.setTag(null);
        // The title bar is a bound view like the root, so its tag is cleared as well.
        this.titleBar.setTag(null);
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
            // The flags are copied and zeroed while holding the lock, and the test below runs on
            // the copy. An invalidateAll arriving during navigateUp therefore survives for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the copy is 0x1, so navigateUp runs once. A second
        // executeBindings without an invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Wire the title bar's back action
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
