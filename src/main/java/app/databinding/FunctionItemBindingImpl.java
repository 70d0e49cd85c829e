/*
 * Concrete binding for a function row layout that locates nine views, the root and eight children
 * keyed in viewIdMap, and passes them to ItemFuncViewBinding. It has no variables or observed
 * fields, so the dirty flag only records whether a rebind is pending. executeBindings clears that
 * flag and changes no view.
 */
package app.databinding;

import com.jalriza.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public class FunctionItemBindingImpl extends ItemFuncViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers index the bindings array. Slot 0 is the root, so gl_middle is bindings[1] and
     * v_line is bindings[8], which gives the size 9 used below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.gl_middle, 1);
        viewIdMap.put(R.id.iv_func_icon, 2);
        viewIdMap.put(R.id.tv_func_name, 3);
        viewIdMap.put(R.id.iv_arrow, 4);
        viewIdMap.put(R.id.tv_value, 5);
        viewIdMap.put(R.id.et_value, 6);
        viewIdMap.put(R.id.et_area, 7);
        viewIdMap.put(R.id.v_line, 8);
    }

    public FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The EditText in slot 7
        // (et_area) comes before the one in slot 6 (et_value), and iv_arrow in slot 4 precedes
        // iv_func_icon in slot 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[7], (EditText) bindings[6], (Guideline) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (View) bindings[8]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings never sees an
        // incomplete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
