/*
 * Binds the activity_view_me layout and runs its one expression, which passes titleBar and true to
 * AppBindingAdapter.navigateUp on the first binding pass. The constructor maps a 4-slot array,
 * casts slots 1 to 3 into the superclass, then invalidates. executeBindings copies and clears the
 * dirty flag under the lock and acts only when bit 0x1 was set, so the adapter call repeats only
 * after another invalidateAll.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.main.R;

public class ActivityViewMeBindingImpl extends ActivityViewMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the title bar, is missing here because mapBindings finds it by the binding tag
        // the layout gives views with expressions. Only views without expressions need an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_loading, 2);
        sViewsWithIds.put(R.id.btn_activate, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * There are four slots: the root at 0, the title bar at 1, and the two id-mapped views at 2
     * and 3.
     */
    public ActivityViewMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.jalriza.business.widget.PageLoadingLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views get their marker tags cleared once mapping is done, the root and the
        // title bar that carries the expression.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock and then read outside it, so a concurrent
     * invalidateAll during the adapter call sets the bit again and schedules a fresh pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flag is 0x1, so navigateUp runs once. A second executeBindings
        // with no new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
