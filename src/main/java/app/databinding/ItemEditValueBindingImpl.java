/*
 * Concrete binding for a five-view layout: a root, a guideline, a title, an edit field and a clear
 * icon, extending WidgetInvoiceInputInfoBinding. The views are mapped into five slots and passed
 * by position to the superclass. No data is bound, so the dirty flag only records whether a rebind
 * has been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public class ItemEditValueBindingImpl extends WidgetInvoiceInputInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, and the four ids take slots 1 to 4, which matches the array size
        // of 5 in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_middle, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_value, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
    }

    public ItemEditValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemEditValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view, bindings[0], is passed as the first superclass argument instead of being
        // kept in a field of this class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the inherited clRoot view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field starts at -1. This call sets it to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one bit, because nothing else feeds this binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work done, because no view takes its value from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
