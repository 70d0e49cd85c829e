/*
 * Builds on ActivityShieldNote2Binding for a layout with a root ConstraintLayout, a TitleBar and a
 * PageLoadingLayout. After mapping the views it marks itself dirty. The next executeBindings then
 * calls AppBindingAdapter.navigateUp on the title bar with true.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.square.R;

public class PageLoadingBinding extends ActivityShieldNote2Binding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public PageLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title bar at 1 (it has no entry in the id map and is
        // tagged instead), and page_loading at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public PageLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PageLoadingLayout) bindings[2], (TitleBar) bindings[1]);
        rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.page_loading, 2);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so the work below runs outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll leaves the flags at 1, so the first pass calls
        // navigateUp once and resets them to 0. Later passes skip the call until invalidateAll
        // runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
