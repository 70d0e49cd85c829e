/*
 * Binds a confirm dialog layout to DialogHomeownerNoticeBinding. mapBindings collects the root and
 * four id'd views into a five-slot array. The button, body and two texts go to the superclass, and
 * the root is kept here as rootLayout. Binding state is one dirty flag that invalidateAll sets and
 * executeBindings clears, with no variables or observed fields.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public class ConfirmDialogBinding extends DialogHomeownerNoticeBinding {

    /**
     * Slot 0 of the mapped array, the root view, is kept here because the superclass constructor
     * does not take it.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is button, body, content, title (indexes 4, 1, 3, 2), which differs
        // from the order in sViewsWithIds below.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 with a rebind requested, replacing the -1 set above.
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_define, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
