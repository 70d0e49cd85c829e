/*
 * Binds a dialog layout made of a title TextView and three TextView buttons inside a root
 * ConstraintLayout, with no variables to bind. The constructor passes the view array from
 * mapBindings to the superclass in that constructor's parameter order, not in slot order. It then
 * tags the root and flags the binding dirty. mDirtyFlags, guarded by the object lock, is raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class FriendActionDialogBindingImpl extends DialogChatMenuBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_add_friend, 2);
        viewIdMap.put(R.id.btn_block, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }

    public FriendActionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, then tv_title, btn_add_friend, btn_block and btn_cancel at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    public FriendActionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on clParent; the next call stores the binding itself on root.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
