/*
 * Concrete binding for the group chat detail layout. It maps eleven id'd views plus the root into
 * slots, casts each slot to the type the parent constructor expects, and tracks one dirty flag.
 * The layout has no variables and no observed fields, so the binding cycle only moves mDirtyFlags:
 * the constructor marks it dirty and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ActivityGroupChatDetailBindingImpl extends ActivityGroupChatDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
     * slots 1 to 11, and mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_user, 2);
        sViewsWithIds.put(R.id.sf_group_name, 3);
        sViewsWithIds.put(R.id.sf_my_name, 4);
        sViewsWithIds.put(R.id.sf_history, 5);
        sViewsWithIds.put(R.id.sf_disturb, 6);
        sViewsWithIds.put(R.id.switch_disturb, 7);
        sViewsWithIds.put(R.id.sf_topping, 8);
        sViewsWithIds.put(R.id.switch_topping, 9);
        sViewsWithIds.put(R.id.sf_complaint, 10);
        sViewsWithIds.put(R.id.btn_quit, 11);
    }
    @NonNull
    public final ConstraintLayout root;

    public ActivityGroupChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array. A view whose id
        // is not in sViewsWithIds gets no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    public ActivityGroupChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers. btnQuit is
        // passed first but reads slot 11, because R.id.btn_quit maps to 11. If a layout view has a
        // different type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalriza.business.widget.SessionFuncView) bindings[10]
            , (com.jalriza.business.widget.SessionFuncView) bindings[6]
            , (com.jalriza.business.widget.SessionFuncView) bindings[3]
            , (com.jalriza.business.widget.SessionFuncView) bindings[5]
            , (com.jalriza.business.widget.SessionFuncView) bindings[4]
            , (com.jalriza.business.widget.SessionFuncView) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag links this binding to the root view
        // passed in.
        this.root.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones at this point.
        // This call lowers it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Bit 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor as invalidateAll and executeBindings, so the answer
            // never sees a half-done update from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. After this, hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
