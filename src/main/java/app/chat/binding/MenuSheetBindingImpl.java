/*
 * Binds a menu layout made of a RecyclerView of entries, a line View and a cancel TextView under a
 * root ConstraintLayout, with nothing to evaluate on rebind. The constructor takes a four-slot
 * array from mapBindings and forwards the child views to the superclass. It keeps slot 0 as
 * rootLayout, tags the root and raises the dirty flag. Because mDirtyFlags is guarded by the lock,
 * hasPendingBindings answers true from invalidateAll until the next executeBindings.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class MenuSheetBindingImpl extends DialogOperateMediaBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.rv_menu, 1);
        viewIdMap.put(R.id.view_line, 2);
        viewIdMap.put(R.id.tv_cancel, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MenuSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public MenuSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the RecyclerView, then the cancel TextView, then the line View,
        // hence slots 1, 3 and 2 in that order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root the layout was inflated from; the cast throws if that root is not
        // a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a change notification is reported as unhandled and does
     * not lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
