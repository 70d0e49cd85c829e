/*
 * Locates the settings screen's views by id, casts them into the parent binding's constructor,
 * then tracks one dirty flag that invalidateAll sets and executeBindings clears. No variables or
 * observed fields are bound, so a rebind only resets that flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.business.widget.SessionFuncView;
import com.jalriza.chat.R;

public class ChatSettingsBinding extends ActivitySingleChatDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is kept for the root, so these six ids use slots 1 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.sf_disturb, 2);
        viewsWithIds.put(R.id.switch_disturb, 3);
        viewsWithIds.put(R.id.sf_topping, 4);
        viewsWithIds.put(R.id.switch_topping, 5);
        viewsWithIds.put(R.id.sf_history, 6);
    }
    public long dirtyFlags = -1L;

    public ChatSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must be at least the highest index used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ChatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not in index order. For example, sf_disturb in
        // slot 2 comes second and sf_history in slot 6 comes third.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SessionFuncView) bindings[2]
            , (SessionFuncView) bindings[6]
            , (SessionFuncView) bindings[4]
            , (SwitchButton) bindings[3]
            , (SwitchButton) bindings[5]
            , (TitleBar) bindings[1]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Returns true for any variable id, and nothing is stored.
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
            this.dirtyFlags = 0;
        }
    }

}
