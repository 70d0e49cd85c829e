/*
 * Concrete binding for a reply dialog layout with 16 id-mapped views plus the root, held as
 * rootLayout5. The mapped views are a background view, a parent container, a title, an avatar, a
 * user name, quoted content with photo, play icon and video time, a new-content EditText,
 * dividers, a guideline, and cancel and send TextViews. The short constructor lets mapBindings
 * fill a 17-slot array, and the array constructor casts each slot into the
 * ForwardConfirmDialogBinding constructor. There are no variables or observed fields, so
 * dirtyFlags only records whether the initial pass ran, and executeBindings just clears it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ReplyDialogBinding extends ForwardConfirmDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout5;
    /**
     * The initial -1 keeps hasPendingBindings true until the first pass; any nonzero value counts
     * as pending.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        // Slots 1 to 16 are contiguous. Slot 0 is the root, found by its layout tag, so it needs
        // no id entry.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.gl1, 8);
        sViewsWithIds.put(R.id.iv_photo, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.tv_video_time, 11);
        sViewsWithIds.put(R.id.et_new_content, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.btn_send, 16);
    }

    public ReplyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest index, 16, plus one. A new view needs a new index and a larger size
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ReplyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: btn_cancel (14) and btn_send (16)
        // come first, then the parent at 2. Six TextViews and four plain Views are passed, so a
        // swapped pair still compiles while wiring the wrong widget.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[6]
            , (View) bindings[13]
            , (View) bindings[15]
            , (EditText) bindings[12]
            , (Guideline) bindings[8]
            , (ImageFilterView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (View) bindings[1]
            );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the view so
        // that DataBindingUtil can find it later.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing, so this method never changes state.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // After the flags are cleared, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
