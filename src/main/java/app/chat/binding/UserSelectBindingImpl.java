/*
 * Concrete binding for the user-selection dialog layout. It maps the root ConstraintLayout, a
 * title bar, a cancel text and a user RecyclerView into an array and passes them to the parent by
 * position. The layout binds no variables, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

public class UserSelectBindingImpl extends ChatRemindDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and toolbar, tv_cancel and rv_user fill slots 1 to 3, which gives
        // the array length of 4.
        sViewsWithIds.put(com.jalriza.chat.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.jalriza.chat.R.id.rv_user, 3);
    }

    public UserSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants root, list, title bar and cancel text in that order, so slots 0, 3, 1
        // and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag after mapping, and setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the rebind, since no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
