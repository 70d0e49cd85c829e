/*
 * Maps the views of a layout into a 10-slot array and passes nine of them to the
 * FragmentMainMessageBinding constructor, including a TabLayout at slot 2 and a NoScrollViewPager
 * at slot 5. It keeps the root ConstraintLayout in its own clRoot field. After construction it
 * clears the root's layout tag, stores itself on the root and requests a first rebind. No
 * variables or observable fields are bound, so mDirtyFlags, guarded by the instance lock, is the
 * only state its methods share.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.NoScrollViewPager;

public class MainActivityDataBinding extends FragmentMainMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 belong to these ids. Slot 0 holds the root, which is found by its layout tag
     * rather than listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout clRoot;
    /**
     * -1 keeps a binding pending until executeBindings first resets it.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.main_vp, 5);
        sViewsWithIds.put(R.id.cl_login, 6);
        sViewsWithIds.put(R.id.tv_remind, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }

    public MainActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the root plus nine ids; the count must exceed every index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MainActivityDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: bindings[9] (btn_login) comes first as a
        // MaterialButton, and bindings[4] (iv_search) is cast to TextView in fifth place.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (NoScrollViewPager) bindings[5], (TabLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[8]);
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; setRootTag then stores this
        // binding on root.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag, and requestRebind schedules executeBindings rather than calling it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole effect.
            this.mDirtyFlags = 0;
        }
    }
}
