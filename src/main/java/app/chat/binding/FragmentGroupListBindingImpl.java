/*
 * Concrete binding for fragment_group_list. It maps the layout's views into a two-slot array and
 * passes them to FragmentGroupListBinding. It tracks a dirty flag that invalidateAll sets and
 * executeBindings clears, with no expressions to evaluate in between.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.business.widget.RecycleViewWithEmpty;
import com.jalriza.chat.R;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rv_list is found by id, and it takes slot 1; the root SwipeRefreshLayout takes slot
        // 0, hence the size 2 given to mapBindings.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentGroupListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (RecycleViewWithEmpty) bindings[1]
            );
        // Clears the root's plain mapping tag before setRootTag links the root view to this
        // binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit. hasPendingBindings stays true until executeBindings resets
                // the flag to 0, and requestRebind schedules that run.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
