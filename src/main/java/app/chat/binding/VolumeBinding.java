/*
 * Binds a chat room volume widget to WidgetChatRoomVolumeBinding. mapBindings builds a two-slot
 * array holding the root ConstraintLayout and the iv_volume ImageView, and both go to the
 * superclass. Binding state is one dirty flag that the constructor raises and executeBindings
 * clears.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class VolumeBinding extends WidgetChatRoomVolumeBinding {

    public long dirtyFlags;

    public VolumeBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and iv_volume at 1, the only id in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public VolumeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        // clRoot is inherited, not declared here; its tag is cleared before setRootTag(view)
        // attaches this binding to the view.
        this.clRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.iv_volume, 1);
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
            // A non-zero value covers both the initial -1 and the 1 from invalidateAll; only
            // executeBindings brings it back to 0.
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
