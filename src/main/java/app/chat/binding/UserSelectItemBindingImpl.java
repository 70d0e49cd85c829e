/*
 * Binds a selectable user row made of a check ImageView, an avatar ImageFilterView and a name
 * TextView inside a root ConstraintLayout, with no variables. The constructor maps the views into
 * four slots and forwards them to the superclass in its parameter order. It then clears the root's
 * tag, registers this binding on the root and marks itself dirty. mDirtyFlags, held under the
 * object lock, stays non-zero until executeBindings resets it.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class UserSelectItemBindingImpl extends ItemGroupListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_check, 1);
        viewIdMap.put(R.id.iv_avatar, 2);
        viewIdMap.put(R.id.tv_user_name, 3);
    }

    public UserSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public UserSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is root, avatar (slot 2), check (slot 1), then name (slot 3), matching
        // the superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is inherited, not declared here; its tag is cleared before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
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
