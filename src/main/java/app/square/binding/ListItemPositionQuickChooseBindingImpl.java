/*
 * Concrete binding for list_item_position_quick_choose with no bindable variables. mapBindings
 * fills a two-slot array in which slot 0 is the root and slot 1 is tv_location. Both go to the
 * superclass constructor. The dirty flag is set to 1 on construction and cleared by
 * executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ListItemPositionQuickChooseBindingImpl extends ListItemPositionQuickChooseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One id in slot 1, plus the root in slot 0, gives the array size of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_location, 1);
    }
    public long mDirtyFlags = -1L;

    public ListItemPositionQuickChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemPositionQuickChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes in as clRoot, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's view tag after mapping, then setRootTag stores this binding on root
        // for later lookup.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 1, discarding prior bits; the rebind request happens after the
                // lock.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the TextView content is set elsewhere through tvLocation.
            mDirtyFlags = 0;
        }
    }
}
