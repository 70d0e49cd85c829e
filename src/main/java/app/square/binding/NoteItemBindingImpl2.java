/*
 * Concrete ListItemNoteSquareBinding. It finds 33 views that carry ids, plus the root, in one pass
 * and hands each one to the parent constructor. The static table gives each id a slot from 1 to
 * 33. mapBindings fills a 34-slot array from it, and the second constructor casts every slot to
 * the type the parent expects. Only a dirty flag is kept: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.NoteImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class NoteItemBindingImpl2 extends ListItemNoteSquareBinding
{
    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each R.id to its slot in the bindings array, from 1 to 33. Slot 0 belongs to the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root container, taken from slot 0.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero while a rebind is pending. It starts at -1, becomes 1 in the constructor and 0 after
     * executeBindings, and is always guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_authenticated, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.cl_item, 10);
        sViewsWithIds.put(R.id.iv_note, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.cl_play_view, 13);
        sViewsWithIds.put(R.id.play_view, 14);
        sViewsWithIds.put(R.id.play_btn, 15);
        sViewsWithIds.put(R.id.mask_view, 16);
        sViewsWithIds.put(R.id.cl_forward, 17);
        sViewsWithIds.put(R.id.iv_image, 18);
        sViewsWithIds.put(R.id.tv_user_name, 19);
        sViewsWithIds.put(R.id.tv_forward_content, 20);
        sViewsWithIds.put(R.id.iv_comment, 21);
        sViewsWithIds.put(R.id.tv_comment, 22);
        sViewsWithIds.put(R.id.iv_like, 23);
        sViewsWithIds.put(R.id.tv_like, 24);
        sViewsWithIds.put(R.id.cl_location, 25);
        sViewsWithIds.put(R.id.iv_location, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.tv_exposure, 28);
        sViewsWithIds.put(R.id.cl_comment, 29);
        sViewsWithIds.put(R.id.tv_first_comment, 30);
        sViewsWithIds.put(R.id.tv_more_comment, 31);
        sViewsWithIds.put(R.id.btn_remove_shield, 32);
        sViewsWithIds.put(R.id.view_click, 33);
    }

    public NoteItemBindingImpl2(DataBindingComponent bindingComponent, View root)
    {
        // Asks for 34 slots: 33 ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public NoteItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each of slots 1 to 33 is passed exactly once, in the parent constructor's order rather
        // than slot order. For example, slot 32 (R.id.btn_remove_shield) goes first as a TextView,
        // and slot 12 (R.id.video_view) goes second to last as a VideoView. A view whose type
        // differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[32], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[25], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[3], (ImageView)bindings[8], (ImageView)bindings[2], (ImageView)bindings[21], (ImageFilterView)bindings[18], (ImageView)bindings[23], (ImageView)bindings[26], (NoteImageView)bindings[11], (ImageView)bindings[5], (View)bindings[16], (ImageView)bindings[15], (ImageView)bindings[14], (TextView)bindings[22], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[28], (TextView)bindings[30], (TextView)bindings[20], (TextView)bindings[24], (TextView)bindings[27], (TextView)bindings[31], (TextView)bindings[6], (TextView)bindings[19], (TextView)bindings[4], (VideoView)bindings[12], (ImageView)bindings[33]);
        this.rootLayout = ((ConstraintLayout)bindings[0]);
        // Clears the root's tag, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Called after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Written under the lock shared with executeBindings and hasPendingBindings.
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                // Returns true from construction until executeBindings runs.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the pending mark.
            mDirtyFlags = 0L;
        }
    }
}
