/*
 * Concrete DialogSaveDraftsBinding. It maps four views that carry ids (a body container and three
 * buttons) plus the root into a 5-slot array and passes them to the parent. Its only state is a
 * dirty flag: invalidateAll in the constructor sets it and schedules a rebind, and executeBindings
 * clears it without writing to any view.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class SaveCancelBarBindingImpl extends DialogSaveDraftsBinding
{
    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The four ids take slots 1 through 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero while a rebind is pending; it is read and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.btn_un_save, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public SaveCancelBarBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Asks for 5 slots: 4 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SaveCancelBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the parent constructor's order: slot 4 (R.id.btn_cancel), then slot
        // 2 (R.id.btn_save), then slot 3 (R.id.btn_un_save), and last slot 1 (R.id.cl_body) cast
        // to LinearLayoutCompat.
        super(bindingComponent, root, 0, (Button)bindings[4], (Button)bindings[2], (Button)bindings[3], (LinearLayoutCompat)bindings[1]);
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Guarded by the same lock as executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true from construction until executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag only; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
