/*
 * Concrete binding that fills FragmentNoteBinding and also drives an included layout,
 * include_empty_view_1, as the child binding emptyView. The constructor registers that child, so
 * invalidation, pending checks, the lifecycle owner and rebinds on this binding all pass down to
 * it. A change reported by the child sets flag 0x1 here. Its own views are a button, a
 * ConstraintLayout, a SwipeRefreshLayout and a RecyclerView, plus the root and an inner container
 * kept in fields of this class.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.square.R;

public class RequestLocationBindingImpl extends FragmentNoteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized to the 7 binding slots; setIncludes(1, ...) says the view in slot 1 holds the
        // include, and the include's binding is placed in slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, 
            new String[] {"include_empty_view_1"},
            new int[] {2},
            new int[] {com.jalriza.business.R.layout.include_empty_view_1});
        // Ids take slots 3 to 6; slot 0 is the root, slot 1 the container and slot 2 the included
        // binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_request_location, 3);
        VIEWS_WITH_IDS.put(R.id.btn_open_location, 4);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 5);
        VIEWS_WITH_IDS.put(R.id.rv_list, 6);
    }
    // views
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public RequestLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public RequestLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalriza.business.databinding.IncludeEmptyView1Binding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers emptyView as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container holding the include; like the root, its lookup tag is cleared.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; the child is invalidated too so it rebinds as well.
                dirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is emptyView, the only observed field.
                return onChangeIncludeEmptyView((com.jalriza.business.databinding.IncludeEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(com.jalriza.business.databinding.IncludeEmptyView1Binding IncludeEmptyView, int fieldId) {
        // Only a whole-object change (fieldId 0) marks 0x1 dirty and returns true, which requests
        // a rebind; any other field id is ignored.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run; this class has none of
        // its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyView);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includeEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
