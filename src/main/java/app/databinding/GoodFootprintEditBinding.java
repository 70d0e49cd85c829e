/*
 * Concrete binding for GoodFootprintBinding. The two-argument constructor gathers the layout's
 * views into a 13-slot array with mapBindings, and the three-argument one casts each slot into a
 * parent field. invalidateAll then schedules the first executeBindings. The only state is one
 * dirty bit: invalidateAll sets it, and executeBindings clears it and, while it is set, calls
 * AppBindingAdapter.navigateUp on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class GoodFootprintEditBinding extends GoodFootprintBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2 through 12. Slot 0, the root, and slot 1, the title bar, are
     * absent, so mapBindings finds them by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 means a rebind is pending. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_manager, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.cl_parent, 6);
        sViewsWithIds.put(R.id.rv_footprint, 7);
        sViewsWithIds.put(R.id.cl_bottom_btn, 8);
        sViewsWithIds.put(R.id.cl_all, 9);
        sViewsWithIds.put(R.id.iv_all, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
    }

    public GoodFootprintEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public GoodFootprintEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument is picked by slot from the id table. For example, bindings[12] is
        // btn_delete and goes first, and bindings[2] is iv_search, passed as the ivSearch
        // argument.
        super(bindingComponent, view, 0, (MaterialButton) bindings[12], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[7], (TitleBar) bindings[1], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4]);
        // -1L marks every bit dirty until invalidateAll below narrows the value to 1L.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two views, so they no longer carry
        // binding markers.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flag under the lock. An invalidateAll that arrives after the copy
        // sets the bit again, so it runs in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag, so every pass after an invalidateAll calls navigateUp with true.
        if ((dirtyFlags & 1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing, so setting a variable never changes
        // the views.
        return true;
    }
}
