/*
 * Builds on ListItemNoteUserHomepageBinding for a layout that holds a VideoView, a NoteImageView,
 * several ImageViews and TextViews, and several ConstraintLayouts. The static block registers 23
 * view ids, and mapBindings fills 24 slots with the root at 0. The constructor passes the slots to
 * the parent in that class's parameter order. No data is bound: invalidateAll sets a dirty flag
 * and executeBindings clears it.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.NoteImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class SquareVideoItemBinding extends ListItemNoteUserHomepageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SquareVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at 0 plus ids 1 through 23 from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, sViewsWithIds));
    }

    public SquareVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not in slot order, and each cast must match
        // the layout. For example, slot 9 (video_view) must be a VideoView and slot 8 (iv_note) a
        // NoteImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[10], (Guideline) bindings[1],
                (ImageFilterView) bindings[16], (ImageView) bindings[20], (ImageView) bindings[23],
                (NoteImageView) bindings[8], (ImageView) bindings[6], (View) bindings[13], (ImageView) bindings[12],
                (ImageView) bindings[11], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[18],
                (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[4], (TextView) bindings[22],
                (TextView) bindings[17], (TextView) bindings[2], (VideoView) bindings[9]);
        // clBody is a field of the parent. Its mapping tag is cleared and the root is tagged, so
        // bind(view) can find this binding.
        this.clBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.gl_v_start, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_part_visible, 6);
        sViewsWithIds.put(R.id.cl_item, 7);
        sViewsWithIds.put(R.id.iv_note, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.cl_play_view, 10);
        sViewsWithIds.put(R.id.play_view, 11);
        sViewsWithIds.put(R.id.play_btn, 12);
        sViewsWithIds.put(R.id.mask_view, 13);
        sViewsWithIds.put(R.id.tv_just_saw_video, 14);
        sViewsWithIds.put(R.id.cl_forward, 15);
        sViewsWithIds.put(R.id.iv_image, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_forward_content, 18);
        sViewsWithIds.put(R.id.cl_location, 19);
        sViewsWithIds.put(R.id.iv_location, 20);
        sViewsWithIds.put(R.id.tv_location, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
    }

    /**
     * A value of -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
