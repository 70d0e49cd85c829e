/*
 * Concrete binding whose parent is DialogPostMenuBinding. It finds the layout's views through
 * mapBindings and passes them to that parent by position, including two included sub-layouts that
 * it wraps with IncludeNoteFeedbackOvalBinding. It keeps no bound variables, only a pending-rebind
 * flag guarded by this object's lock. The flag is set on construction and invalidation and cleared
 * by executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ListPullBindingImpl extends DialogPostMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the roots of the included oval_top and oval_bottom layouts. The other ids
     * map plain views, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.oval_top, 1);
        sViewsWithIds.put(R.id.oval_bottom, 2);
        sViewsWithIds.put(R.id.gl_1, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.iv_arrow_down, 5);
        sViewsWithIds.put(R.id.cl_body, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
    }

    /**
     * All bits set at first, so the binding is pending before invalidateAll narrows the value to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public ListPullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListPullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[6] (cl_body)
        // comes first, the root in slot 0 second, and the Guideline in slot 3 third. The included
        // oval_bottom (slot 2) is passed before oval_top (slot 1). Each included layout is bound
        // only if its slot is non-null; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? IncludeNoteFeedbackOvalBinding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? IncludeNoteFeedbackOvalBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag on the parent's clBody view before recording this binding on the root
        // view.
        this.clBody.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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
            // Stores nothing; every id and value gives true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
