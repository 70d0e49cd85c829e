/*
 * Implements the binding for the recycler-with-empty-view layout: a static table tells
 * ViewDataBinding.mapBindings to place the root LinearLayout at index 0, the included empty view
 * at 1 and the RecyclerView at 2. The constructor hands those to the base type, links the included
 * binding as a child, and marks everything dirty. Dirty state lives in the mDirtyFlags bit set,
 * guarded by synchronizing on this. Invalidation, pending-binding checks, lifecycle owner and
 * execution are forwarded to the child binding, so both rebind together.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.BR;
import com.jalriza.business.R;

public class WidgetRecycleWithEmptyView1BindingImpl extends WidgetRecycleWithEmptyView1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three binding indexes; setIncludes(0, …) says the view at index 0
        // holds the include, bound from include_empty_view_1 and stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_empty_view_1"},
            new int[] {1},
            new int[] {R.layout.include_empty_view_1});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is located by id, at index 2; the root and the include are placed
        // through tags and the include table.
        sViewsWithIds.put(R.id.rv_list_default, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WidgetRecycleWithEmptyView1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 must match the indexes used in the static tables and the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetRecycleWithEmptyView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeEmptyView1Binding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Makes the included binding a child of this one, so its change notifications arrive
        // through onFieldChange with local field 0.
        setContainedBinding(this.includeEmptyView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that data binding sets on the root view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the bit with no observed field; the child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unexecuted
        // changes.
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyView((IncludeEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(IncludeEmptyView1Binding IncludeEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 (0x1); e.g. flags 0x2 become 0x3, and
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the child runs, so changes reported during that run set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeEmptyView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
