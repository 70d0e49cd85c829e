/*
 * Concrete binding for the impression item layout. It collects the root, a text view and a delete
 * image into an array, passes them to the parent's fields and tracks one dirty flag. No variables
 * or expressions exist, so a rebind only clears that flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ImpressionItemBindingImpl extends ImpressionItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold tv_impression and iv_delete, and slot 0 is the root, which gives the
        // array of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalriza.chat.R.id.tv_impression, 1);
        sViewsWithIds.put(com.jalriza.chat.R.id.iv_delete, 2);
    }

    public ImpressionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImpressionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the root, then the image, then the text, so slots 0, 2 and 1 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag and then calling setRootTag lets this binding be retrieved from
        // the root view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until executeBindings
        // runs.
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
            // Resetting to zero is the whole rebind, because nothing in the layout depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
