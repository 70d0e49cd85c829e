/*
 * Concrete comment-dialog binding with no variables to bind: it finds the layout's views, passes
 * them to the base-class fields and keeps a single dirty bit. The two-argument constructor
 * collects the views with mapBindings and hands the array to the second constructor. That
 * constructor places each slot into a base-class parameter, tags the root and calls invalidateAll,
 * and the flag then stays set until executeBindings clears it.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalriza.square.R;

public class CommentDialogBindingImpl extends CommentDialogBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Slot 0 is kept for the root view, so the seven ids fill slots 1 to 7 and mapBindings is
        // asked for 8 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.id_bg, 1);
        VIEWS_WITH_IDS.put(R.id.cl_body, 2);
        VIEWS_WITH_IDS.put(R.id.tv_count, 3);
        VIEWS_WITH_IDS.put(R.id.btn_close, 4);
        VIEWS_WITH_IDS.put(R.id.sv_main, 5);
        VIEWS_WITH_IDS.put(R.id.rv_list, 6);
        VIEWS_WITH_IDS.put(R.id.tv_text, 7);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1L;
    public CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Slots come from VIEWS_WITH_IDS:
        // btn_close is slot 4 and becomes closeButton, and the root in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag; requestRebind then
                // schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or observed fields, a rebind only clears the flag and changes no view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
