/*
 * Concrete ListItemChatRoomAvatarBinding for a FrameLayout root that holds one ImageFilterView.
 * Unlike the sibling bindings, it keeps no root field of its own, because the superclass receives
 * the root as rootFrame. The dirty flag is set on construction and cleared by executeBindings,
 * which updates no views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class AvatarFrameBinding extends ListItemChatRoomAvatarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The single id iv_avatar takes slot 1 and the root takes slot 0, so mapBindings is asked for
     * 2 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.iv_avatar, 1);
    }

    public AvatarFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public AvatarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageFilterView) bindings[1]);
        this.dirtyFlags = -1;
        // The root is stored by the superclass as rootFrame, so its tag is cleared through that
        // field.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and ignores the value, because this binding holds no variables.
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
