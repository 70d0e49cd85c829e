/*
 * Finds the row's root and six child views by id, casts them and passes them to
 * ListItemInteractiveMsgBinding's constructor. A one-bit dirty flag drives requestRebind and
 * executeBindings. No variable is bound, so executeBindings changes no view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ConversationItemBinding2 extends ListItemInteractiveMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id gets its own slot from 1 to 6. The 7 passed to mapBindings counts these six
        // slots plus root slot 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.iv_red_point, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.tv_desc, 5);
        viewsWithIds.put(R.id.iv_gift, 6);
    }
    public long dirtyFlags = -1L;

    public ConversationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ConversationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageFilterViews are iv_avatar (slot 1) then iv_gift (slot 6). The three
        // TextViews are tv_desc, tv_name and tv_time (slots 5, 3, 4). Same-typed neighbours can be
        // swapped without a compile error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings lock the same object, so reads and writes of
        // dirtyFlags do not interleave.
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
        // Resetting the flag to 0 is the whole binding step. hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
