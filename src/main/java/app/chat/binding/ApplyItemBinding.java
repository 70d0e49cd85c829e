/*
 * Concrete ItemAddFriendBinding that finds the item's views by id, passes them to its superclass
 * and keeps one dirty flag. No variables or observable fields are bound. The constructor marks the
 * binding dirty and requests a rebind, and executeBindings only clears that flag again.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public class ApplyItemBinding extends ItemAddFriendBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The root takes slot 0, so
     * the five ids use slots 1 to 5 and the array needs 6 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.gl1, 1);
        viewIds.put(R.id.iv_avatar, 2);
        viewIds.put(R.id.tv_user_name, 3);
        viewIds.put(R.id.tv_status, 4);
        viewIds.put(R.id.btn_apply, 5);
    }

    public ApplyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public ApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order: slot 5 (btn_apply)
        // goes first and slot 3 (tv_user_name) goes last.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (Guideline) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already used to place the root in slot 0;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a rebind, so a new binding reports
        // pending bindings until executeBindings runs.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so a rebind only resets the flag to 0, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
