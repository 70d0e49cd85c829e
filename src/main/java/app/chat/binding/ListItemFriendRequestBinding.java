/*
 * Maps the views of a swipeable list item into a 9-slot array and passes them to the
 * ItemNewFriendsBinding constructor. Slot 0, the root, is cast to SwipeMenuLayout. After the
 * superclass constructor returns, it clears the tag on the inherited layoutSwipeMenu view, stores
 * itself on the root, and requests a first rebind. No variables or observable fields are bound.
 * mDirtyFlags is the only state its methods share, read and written under the instance lock.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ListItemFriendRequestBinding extends ItemNewFriendsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 go to the listed ids, including the Guideline gl_1 at index 1. Slot 0 is left
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.gl_1, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.btn_agree, 5);
        sViewsWithIds.put(R.id.btn_reject, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
    }

    public ListItemFriendRequestBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root and eight ids; any index added to sViewsWithIds must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ListItemFriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters. For example, bindings[5] (btn_agree) goes
        // first as a MaterialButton and bindings[8] (btn_delete) second as a plain Button.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (Button) bindings[8], (MaterialButton) bindings[6], (Guideline) bindings[1], (ImageFilterView) bindings[2], (SwipeMenuLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3]);
        // Clears the layout tag on the inherited swipe layout; setRootTag then records this
        // binding on root.
        this.layoutSwipeMenu.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 and leaves the actual executeBindings call to requestRebind's
            // scheduling.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all this does, so hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
}
