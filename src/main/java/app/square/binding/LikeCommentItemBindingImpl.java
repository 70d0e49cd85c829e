/*
 * Concrete binding for the like-comment list item: it locates the item's views, passes six of them
 * to the base class and keeps the root in its own rootLayout field. No variables are bound, so the
 * binding's only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.square.R;

public class LikeCommentItemBindingImpl extends LikeCommentItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Ids fill slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7
        // slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_body, 1);
        VIEWS_WITH_IDS.put(R.id.iv_avatar, 2);
        VIEWS_WITH_IDS.put(R.id.tv_name, 3);
        VIEWS_WITH_IDS.put(R.id.tv_content, 4);
        VIEWS_WITH_IDS.put(R.id.tv_time, 5);
        VIEWS_WITH_IDS.put(R.id.tv_ip_reply, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    public LikeCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public LikeCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: tv_content in slot 4
        // becomes contentText, and tv_ip_reply in slot 6 becomes ipReplyText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root; the base class has no field for it, so it is kept here. Its lookup
        // tag is cleared, then setRootTag attaches this binding to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag only, so it is assigned rather than ORed before requestRebind schedules
                // a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or invalidateAll until executeBindings zeroes the
        // flags.
        synchronized(this) {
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
        // Nothing is bound to the views, so executing only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
