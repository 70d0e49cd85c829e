/*
 * Binds a system notice screen to FragmentCreativeMsgBinding. mapBindings fills a three-slot array
 * with the root, a TitleBar and a RecyclerView. The last two go to the superclass and the root
 * stays here as rootLayout. Pending work is one dirty flag that the constructor raises and
 * executeBindings clears, with no variables bound.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public class SysNoticeBinding extends FragmentCreativeMsgBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public SysNoticeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public SysNoticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView at index 2 comes before the TitleBar at index 1 in the superclass
        // arguments.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TitleBar) bindings[1]);
        this.dirtyFlags = -1;
        // Slot 0 holds the root, and the cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_sys_notice, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, after the flag is already set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
