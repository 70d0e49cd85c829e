/*
 * Concrete binding for dialog_teenage. It maps the five views that carry ids, plus the root, into
 * a 6-slot array and passes them to the parent constructor. It tracks only a dirty flag, because
 * there are no variables or observed fields: invalidateAll raises the flag and requests a rebind,
 * and executeBindings lowers it.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.square.R;

public class DialogTeenageBindingImpl extends DialogTeenageBinding
{
    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot 0 is kept for the root, so the five ids take slots 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. The value goes from -1 to 1 in the constructor, to 0
     * after executeBindings, and is guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.btn_i_know, 5);
    }

    public DialogTeenageBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Asks for 6 slots: 5 ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogTeenageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the parent's parameter order; for example, slot 5 (R.id.btn_i_know)
        // goes first, as btnIKnow.
        super(bindingComponent, root, 0, (MaterialButton)bindings[5], (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the root's tag now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Set under the lock shared with executeBindings and hasPendingBindings.
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true from construction until executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts any id and keeps nothing, because the binding has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag without touching any view.
            mDirtyFlags = 0L;
        }
    }
}
