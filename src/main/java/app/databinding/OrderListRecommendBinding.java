/*
 * Concrete subclass of FragmentOrderListBinding with no variables. The root at slot 0 is a
 * SwipeRefreshLayout and becomes the parent's swipeRefresh field. rv_order_list at 1 is a
 * RecyclerView and rv_recommend at 2 is a GoodsRecommendView. mDirtyFlags is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.store.R;
import com.jalriza.store.widget.GoodsRecommendView;

public class OrderListRecommendBinding extends FragmentOrderListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The two ids map to slots 1 and 2, and the root stays at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_order_list, 1);
        sViewsWithIds.put(R.id.rv_recommend, 2);
    }

    public long mDirtyFlags = -1L;

    public OrderListRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // The array length is 3: the refresh root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderListRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the two lists first and the SwipeRefreshLayout root last, so
        // bindings[0] is passed third.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (GoodsRecommendView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
        );
        // The root is reached through the parent's swipeRefresh field to clear its tag.
        this.swipeRefresh.setTag(null);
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
        // Accepts any id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
