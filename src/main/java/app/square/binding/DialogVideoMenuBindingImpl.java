/*
 * Builds the concrete binding for dialog_video_menu. It maps the inflated tree into an array
 * indexed by the ids registered in the static block and hands the array slots to the parent
 * constructor. It tracks pending work in mDirtyFlags. Nothing is bound into the views, so a
 * binding pass amounts to setting and clearing that flag.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class DialogVideoMenuBindingImpl extends DialogVideoMenuBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 13
     * ids plus the root give the 14 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DialogVideoMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    public DialogVideoMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in the static block; for example, slot 5 is btn_all
        // and slot 13 is btn_delete. Changing a view's class in the layout therefore breaks the
        // cast here.
        super(bindingComponent, root, 0,
                (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[9], (ConstraintLayout) bindings[0], (Guideline) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[10],
                (View) bindings[4], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the root, then tags the root so bind(view)
        // can return this instance later.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.gl_1, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.btn_all, 5);
        sViewsWithIds.put(R.id.iv_all, 6);
        sViewsWithIds.put(R.id.btn_part, 7);
        sViewsWithIds.put(R.id.iv_part, 8);
        sViewsWithIds.put(R.id.btn_self, 9);
        sViewsWithIds.put(R.id.iv_self, 10);
        sViewsWithIds.put(R.id.btn_not_see, 11);
        sViewsWithIds.put(R.id.iv_not_see, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets the value
     * to 1.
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
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
