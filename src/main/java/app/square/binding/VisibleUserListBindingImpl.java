/*
 * Concrete binding for the visible-user list layout: it collects six views plus the root
 * NestedScrollView, passes the six to the base class and keeps the root itself. With no variables
 * bound, its only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalriza.square.R;

public class VisibleUserListBindingImpl extends VisibleUserListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Each title id comes just before its list id, filling slots 1 to 6; slot 0 is the root,
        // hence 7 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_friend_title, 1);
        VIEWS_WITH_IDS.put(R.id.rv_friend, 2);
        VIEWS_WITH_IDS.put(R.id.tv_fans_title, 3);
        VIEWS_WITH_IDS.put(R.id.rv_fans, 4);
        VIEWS_WITH_IDS.put(R.id.tv_concern_title, 5);
        VIEWS_WITH_IDS.put(R.id.rv_concerns, 6);
    }
    // views
    public final NestedScrollView rootScroll;

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;
    public VisibleUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public VisibleUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order runs opposite to slot order: rv_concerns in slot 6 is the first
        // argument, and tv_friend_title in slot 1 is the last.
        super(bindingComponent, root, 0
            , (com.jalriza.square.widget.RecycleWithEmptyView) bindings[6]
            , (com.jalriza.square.widget.RecycleWithEmptyView) bindings[4]
            , (com.jalriza.square.widget.RecycleWithEmptyView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, kept here because the base class has no field for it; its tag is
        // cleared and setRootTag attaches this binding.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so it is assigned; requestRebind schedules the rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
