/*
 * Concrete WidgetChatRoomTypeBinding, which fills that class's clParent, ivArrow and rvRoomType
 * fields from views found by id. The root ConstraintLayout stays here as mboundView0. As in the
 * sibling bindings, no variables or observed fields exist, and executeBindings only resets the
 * dirty flag that construction and invalidateAll set.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public class RoomTypeBinding extends WidgetChatRoomTypeBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.iv_arrow, 1);
        viewIds.put(R.id.cl_parent, 2);
        // Three ids plus the root in slot 0 give mapBindings 4 slots.
        viewIds.put(R.id.rv_room_type, 3);
    }

    public RoomTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public RoomTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes a ConstraintLayout, an ImageView and a RecyclerView, so slots go in
        // as 2, 1, 3. cl_parent becomes clParent, iv_arrow becomes ivArrow and rv_room_type
        // becomes rvRoomType. cl_parent is a different ConstraintLayout from the root in slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read only under this binding's own lock, so invalidateAll,
        // hasPendingBindings and executeBindings never see a half-finished update.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 0;
        }
    }
}
