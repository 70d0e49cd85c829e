/*
 * Concrete binding for the chat keyboard layout, built on the parent DialogChatRoomInputBinding.
 * Four id'd views plus the root fill 5 slots. Each slot is cast to the type the parent constructor
 * expects: three ConstraintLayouts, a MsgEditText and an ImageView. With no variables or observed
 * fields, the only state is the dirty flag, which the constructor sets and executeBindings clears.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ChatKeyboardBindingImpl extends DialogChatRoomInputBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot table for mapBindings. Slot 0 is the root, so the four ids use slots 1 to 4, for 5 in
     * total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.cl_child, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.iv_emoji, 4);
    }

    public ChatKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public ChatKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed third, after the views from slots 1 and 2, because the
        // parent constructor takes its three ConstraintLayouts in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalriza.chat.widget.chat_keyboard.MsgEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // clExtra belongs to the parent class. Its tag is cleared before setRootTag links this
        // binding to the root view parameter.
        this.clExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one bit this binding uses, then requestRebind schedules
                // executeBindings.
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
        // There is nothing to set. Every id is answered true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here. The keyboard views are left untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
