package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Binding implementation for a layout with five tappable text rows under a ConstraintLayout clParent.
 * It declares no variables, so there is nothing to evaluate.
 */
public class UserActionSheetBindingImpl extends AuthorMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the clParent, so the ids take
     * slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_setting_remark, 1);
        sViewsWithIds.put(R.id.btn_complaint, 2);
        sViewsWithIds.put(R.id.btn_block_author, 3);
        sViewsWithIds.put(R.id.btn_delete_friend, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    /**
     * Starting at -1 marks everything dirty, so hasPendingBindings is true even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public UserActionSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: one clParent slot plus five id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public UserActionSheetBindingImpl(DataBindingComponent bindingComponent, View clParent, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in id order: 3, 5,
        // 2, 4, 1, then 0 for the clParent.
        super(bindingComponent, clParent, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the plain tag that held the layout marker read by mapBindings. setRootTag then
        // stores this binding under its own key.
        this.clParent.setTag(null);
        setRootTag(clParent);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind is called outside it to avoid
        // holding the lock while scheduling.
        synchronized(this) {
                dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so executing only clears the dirty flag; after this
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
