/*
 * Concrete binding for dialog_view_real_name with no bindable variables. mapBindings fills a
 * six-slot array using sViewsWithIds, and the views are cast into the superclass constructor. Slot
 * 0 is kept as rootLayout, and the dirty flag is set to 1 and later cleared to 0 by
 * executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class DialogViewRealNameBindingImpl extends DialogViewRealNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Five ids take slots 1 to 5, and slot 0 is the root, giving the array size of 6 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.cl_body, 2);
        sViewsWithIds.put(R.id.iv_authenticated, 3);
        sViewsWithIds.put(R.id.tv_authenticated_title, 4);
        sViewsWithIds.put(R.id.tv_authenticated_desc, 5);
    }
    /**
     * Replaced by 1 through invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogViewRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogViewRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] (tv_authenticated_desc) precedes bindings[4] (tv_authenticated_title)
        // because the superclass takes the description TextView first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's view tag after mapping; setRootTag stores this binding on root so bind
        // can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 1 and requests a rebind outside the lock.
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
        // Accepts any variable id by returning true while keeping nothing.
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
            // Only resets the dirty flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
