/*
 * Maps a chat message item's views by id into an array and hands them to
 * ListItemChatRoomMsgBinding. Pending work is tracked with a single dirty flag. The constructor
 * raises the flag and requests a rebind, and executeBindings only clears it. No variables or
 * observed fields are bound: setVariable accepts any id and onFieldChange always reports no
 * change.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ChatMessageItemBinding extends ListItemChatRoomMsgBinding {

    public long dirtyFlags;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an 11-slot array, with the root at slot 0 and slots 1 to 10 from
        // sViewsWithIds. This count must stay one above the number of ids registered below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are not in index order: tv_content sits at index 9 but is the sixth view
        // passed. Adding an id means checking both its index and its position in the superclass
        // constructor.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.clRoot.setTag(null);
        setRootTag(view);
        // The -1 set above is replaced by 1 and a rebind is requested, so a fresh binding reports
        // hasPendingBindings() true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is reserved for the root, so
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.cl_message, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.cl_tag, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.tv_manager_tag, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_other_msg, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
