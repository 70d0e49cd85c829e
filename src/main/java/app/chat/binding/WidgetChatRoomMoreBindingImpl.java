/*
 * Concrete binding for widget_chat_room_more. The constructor collects six views into slots,
 * passes five of them to the parent, and keeps the root in its own field. The layout has no
 * variables or observed fields, so a binding pass only resets mDirtyFlags, and the class's work is
 * the one-time lookup that feeds the parent's typed fields.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class WidgetChatRoomMoreBindingImpl extends WidgetChatRoomMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-to-slot map drives the casts below: iv_arrow goes to 1, cl_parent to 2,
        // cl_room_manager to 3, tv_room_manager to 4 and rv_menu to 5.
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.cl_room_manager, 3);
        sViewsWithIds.put(R.id.tv_room_manager, 4);
        sViewsWithIds.put(R.id.rv_menu, 5);
    }

    /**
     * Declared here because the parent class has no field for the root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public WidgetChatRoomMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WidgetChatRoomMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots 2, 3, 1, 5, 4 onto clParent, roomManagerLayout, ivArrow, menuList and
        // roomManagerText. Slots 2 and 3 are both ConstraintLayouts, so swapping them still
        // compiles.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the outer root, kept separately from clParent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a marker tag, since the other views are found by id. setRootTag
        // then attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass through the base class instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled pass has cleared the flags.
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
            // No expressions are bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
