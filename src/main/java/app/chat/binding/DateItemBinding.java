/*
 * Concrete ListItemMediaHistoryHeaderBinding whose layout is a ConstraintLayout root with one date
 * TextView. The constructor maps both views, gives the TextView to the superclass and keeps the
 * root itself, then marks the binding dirty. Because nothing is bound, a rebind only clears the
 * dirty flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class DateItemBinding extends ListItemMediaHistoryHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // tv_date takes slot 1 and the root takes slot 0, which makes 2 slots in total.
        viewIds.put(R.id.tv_date, 1);
    }

    public DateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the TextView from slot 1 reaches the superclass; the root from slot 0 stays here as
        // mboundView0.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested but has not yet run: it is 1 after
            // construction or invalidateAll and 0 after executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 0;
        }
    }
}
