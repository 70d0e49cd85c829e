/*
 * Concrete binding that extends ItemMallFunctionBinding, locating its four views through an
 * id-to-slot table and passing them to the superclass. Nothing is bound to variables, so after
 * invalidateAll sets the dirty flag to 1, executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class FunctionItemBinding extends ItemMallFunctionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to slots 1 to 3; slot 0 holds the root, so mapBindings is asked for 4
        // slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_function, 1);
        sViewsWithIds.put(R.id.tv_function, 2);
        sViewsWithIds.put(R.id.cl_count, 3);
    }
    public FunctionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FunctionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (cl_count) is cast only to View, while the root in slot 0 is cast to
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // clContent is a field inherited from the superclass; its tag is cleared before setRootTag
        // attaches this binding to root.
        this.clContent.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
