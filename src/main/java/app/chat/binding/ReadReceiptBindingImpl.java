/*
 * Concrete binding for the read-receipt dialog layout. It maps the root, a body container, a
 * guideline, a close button, a title, a tab layout and a ViewPager2 into an array, then hands them
 * to the parent by position. With no bound variables, the dirty flag only marks whether
 * executeBindings has run since the last invalidation.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ReadReceiptBindingImpl extends ReadUsersDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 6 in layout order, with slot 0 reserved for the root. For example,
        // tl_read at 5 becomes bindings[5], the TabLayout argument.
        sViewsWithIds.put(com.jalriza.chat.R.id.cl_body, 1);
        sViewsWithIds.put(com.jalriza.chat.R.id.gl_2, 2);
        sViewsWithIds.put(com.jalriza.chat.R.id.btn_close, 3);
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_title, 4);
        sViewsWithIds.put(com.jalriza.chat.R.id.tl_read, 5);
        sViewsWithIds.put(com.jalriza.chat.R.id.vp_read_user, 6);
    }

    public ReadReceiptBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of 7 is slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReadReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order. The close button at 3 comes first, then
        // the body at 1, the root at 0 and the guideline at 2, and each cast must match its
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The root is stored as contentLayout. Its tag is cleared before setRootTag links the view
        // back to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to tell whether a rebind is pending.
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
            // Only the flag changes, since no view gets a value from an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
