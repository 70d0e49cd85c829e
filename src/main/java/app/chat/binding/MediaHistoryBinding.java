/*
 * Concrete binding for a media history layout, passed to the MediaHistoryItemBinding constructor:
 * a RecyclerView and a ConstraintLayout line, with the root kept as rootLayout6. The short
 * constructor runs mapBindings over a 3-slot array. The array constructor casts slots 2 and 1 into
 * the super call and then tags the root with this binding. There are no variables or observed
 * fields, so the flag methods only record whether the initial pass has run.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public class MediaHistoryBinding extends MediaHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout6;
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        // rv_media and cl_line take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_media, 1);
        sViewsWithIds.put(R.id.cl_line, 2);
    }

    public MediaHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the top index, 2, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MediaHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's parameter list: the line container from slot 2 comes
        // before the list from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; setRootTag then stores the
        // binding itself on the view.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Only clears the flags, since no view in this layout is driven by expressions.
            this.dirtyFlags = 0;
        }
    }
}
