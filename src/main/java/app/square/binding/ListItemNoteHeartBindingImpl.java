/*
 * Concrete binding for list_item_note_heart. It collects the layout's views through mapBindings,
 * passes 29 of them to the parent in the parent's parameter order, and keeps the root itself in
 * its own rootLayout field. Beyond that it tracks only a pending-rebind flag, which every method
 * below touches under this object's lock. No variables or observed fields exist, so
 * executeBindings just clears the flag.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ListItemNoteHeartBindingImpl extends ListItemNoteHeartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, leaving slot 0 for the root. For example, R.id.tv_time maps to
     * 24, the constructor passes bindings[24] as the parent's tvTime parameter, and it ends up in
     * tvDate.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.cl_location, 21);
        sViewsWithIds.put(R.id.iv_location, 22);
        sViewsWithIds.put(R.id.tv_location, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.iv_note_more, 25);
        sViewsWithIds.put(R.id.cl_like_user, 26);
        sViewsWithIds.put(R.id.iv_like_user, 27);
        sViewsWithIds.put(R.id.tv_like_user, 28);
        sViewsWithIds.put(R.id.line, 29);
    }
    /**
     * Held only in this subclass; the abstract parent has no root field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListItemNoteHeartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the 29 ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ListItemNoteHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to fit the parent's parameters: bindings[1]
        // (cl_body) first, then bindings[17] (cl_forward), then bindings[10] (cl_item). Changing
        // an id's slot in sViewsWithIds means changing its index here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (com.jalriza.square.widget.NoteImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[12]
            );
        // Slot 0 holds the root, which this class keeps as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and this binding is then recorded on the root view, in that
        // order.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so work is pending until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 1 rather than adding a bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling does not hold this object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base class, nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
