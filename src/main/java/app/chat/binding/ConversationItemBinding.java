/*
 * Binds a swipe-to-reveal conversation row. The constructor resolves 14 views into slots, passes
 * them to the superclass in its parameter order and schedules a first bind. The layout declares no
 * variables and no observed fields. The dirty-flag cycle therefore only records that a rebind was
 * requested, and executeBindings simply clears it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jalriza.chat.R;

public class ConversationItemBinding extends ListItemSessionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.cl_body, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.cl_count, 4);
        sViewsWithIds.put(R.id.iv_more_point, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.iv_red_point, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.tv_remind, 11);
        sViewsWithIds.put(R.id.iv_not_disturb, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
    }

    public ConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 13 come from the id table. Slot 0 is the root, which is cast below to
        // SwipeRevealLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must hold the type it is cast to. The argument order follows the
        // superclass constructor, not slot order, so for example slot 4 is passed before slot 3.
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ImageFilterView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[7], (SwipeRevealLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8]);
        smlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the only work executeBindings does is clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed change can ever reach here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
