/*
 * Concrete binding for item_note_visible_user. It maps the three views that carry ids, plus the
 * root, into a 4-slot array and passes them all to the parent. It declares no root field of its
 * own and uses the parent's rootLayout instead. A dirty flag is the only state: the constructor's
 * invalidateAll raises it, and executeBindings clears it without writing to any view.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ItemNoteVisibleUserBindingImpl extends ItemNoteVisibleUserBinding
{
    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The three ids take slots 1 through 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending, and only read or written under this object's lock.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
    }

    public ItemNoteVisibleUserBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Asks for 4 slots: 3 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemNoteVisibleUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0, the root, goes to the parent's rootLayout. Slots 1 to 3 go to checkbox, ivAvatar
        // and tvUserName.
        super(bindingComponent, root, 0, (CheckBox)bindings[1], (ConstraintLayout)bindings[0], (ImageFilterView)bindings[2], (TextView)bindings[3]);
        // Relies on the super call above having set rootLayout. Clears the tag that mapBindings
        // read.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules sees every field set.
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
            // Returns true from construction until the first executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id while storing nothing.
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
            // Only resets the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
