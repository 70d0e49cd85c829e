/*
 * Binds a list item whose root ConstraintLayout holds a date TextView and a RecyclerView of goods,
 * with no variables. Construction fills a three-slot view array and passes the RecyclerView and
 * TextView to the superclass. It keeps the root in rootLayout and marks the binding dirty. After
 * that, mDirtyFlags, under the object lock, is 1 after invalidateAll and 0 after executeBindings.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class GoodsDateItemBindingImpl extends ListItemChooseGoodsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_date, 1);
        viewIdMap.put(R.id.rv_goods, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoodsDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public GoodsDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass by parameter order: bindings[2] (rv_goods) first, then
        // bindings[1] (tv_date).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
        // Schedules executeBindings, which here only resets the flag because there are no
        // expressions.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
