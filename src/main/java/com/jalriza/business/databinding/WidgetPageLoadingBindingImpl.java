/*
 * Binds the page-loading layout without any data expressions. mapBindings fills ten slots. Nine of
 * them come from sViewsWithIds, and slot 0 holds the outer RelativeLayout, which is kept as
 * mboundView0. The private constructor passes the nine views to the parent class. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, is all the state this class keeps.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public class WidgetPageLoadingBindingImpl extends WidgetPageLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public WidgetPageLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WidgetPageLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objarray) {
        // Each argument is cast from the slot its id was given. For example, btnControl is the
        // first parameter but comes from slot 9, clLoading comes from slot 1, and tvNoContent
        // comes from slot 8. Reordering sViewsWithIds without changing these indexes would give
        // the wrong view type or trigger a cast failure.
        super(bindingComponent, root, 0, (MaterialButton) objarray[9], (ConstraintLayout) objarray[6], (ConstraintLayout) objarray[2], (ConstraintLayout) objarray[1], (ImageView) objarray[3], (ImageView) objarray[7], (SwipeRefreshLayout) objarray[4], (RecyclerView) objarray[5], (TextView) objarray[8]);
        this.mboundView0 = (RelativeLayout) objarray[0];
        // Clears the tag data binding used to find the root container.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Comes last because it schedules executeBindings on the fully built binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flag under the lock that its writers also take.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        return changed;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no view value depends on a variable.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_loading, 1);
        sViewsWithIds.put(R.id.cl_failure, 2);
        sViewsWithIds.put(R.id.iv_failure, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.cl_empty, 6);
        sViewsWithIds.put(R.id.iv_no_content, 7);
        sViewsWithIds.put(R.id.tv_no_content, 8);
        sViewsWithIds.put(R.id.btn_control, 9);
    }
}
