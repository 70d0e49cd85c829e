/*
 * Concrete binding for activity_release. It finds the 18 views that carry ids, plus the root, in
 * one pass and hands them to the parent's fields. It then runs a minimal dirty-flag cycle with no
 * variables and no observed fields. The first constructor asks mapBindings to fill a 19-slot array
 * from the static id table; the second casts each slot to its field type. invalidateAll marks the
 * binding dirty and asks for a rebind, and executeBindings only clears that mark.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding
{
    /**
     * The layout includes no other layouts, so null goes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 18.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. The value starts at -1, the constructor's invalidateAll
     * sets it to 1, and executeBindings sets it to 0. Every read and write is made under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.cl_forward, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.cl_location, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.rv_location, 12);
        sViewsWithIds.put(R.id.cl_visible_range, 13);
        sViewsWithIds.put(R.id.iv_visible_range, 14);
        sViewsWithIds.put(R.id.tv_visible_range, 15);
        sViewsWithIds.put(R.id.rv_visible_range, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
        sViewsWithIds.put(R.id.btn_release, 18);
    }

    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Asks for 19 slots: the 18 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each index comes from sViewsWithIds; for example, slot 18 (R.id.btn_release) becomes
        // btnRelease. The arguments follow the parent constructor's order, not slot order. A view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (MaterialButton)bindings[18], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[13], (EditText)bindings[3], (ImageView)bindings[11], (AppCompatImageView)bindings[5], (ImageView)bindings[9], (ImageView)bindings[14], (RecyclerView)bindings[2], (RecyclerView)bindings[12], (RecyclerView)bindings[16], (TitleBar)bindings[1], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[17], (TextView)bindings[6], (TextView)bindings[15]);
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the root view's tag, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Must come after the fields are set, since it marks the binding dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Written under the same lock that executeBindings and hasPendingBindings take.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released. It schedules the pending bindings rather than running
        // them inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true from construction until the next executeBindings, because invalidateAll
            // leaves the value at 1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any variableId and stores nothing, because this binding declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed (the local field count is 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the dirty mark and writes no view values. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
