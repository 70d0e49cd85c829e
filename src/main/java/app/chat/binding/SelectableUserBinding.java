/*
 * Binds a user row with a checkbox to ItemChatRemindBinding. mapBindings fills a four-slot array
 * with the root and three id'd views, and all four go to the superclass. A single dirty flag marks
 * pending work: it is raised at construction and cleared by executeBindings, and nothing else is
 * bound.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class SelectableUserBinding extends ItemChatRemindBinding {

    public long dirtyFlags;

    public SelectableUserBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at index 0, then checkbox, avatar and user name at 1 to 3, as
        // registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public SelectableUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root at index 0 is the second argument, after the checkbox at index 1.
        super(bindingComponent, view, 0, (CheckBox) bindings[1], (ConstraintLayout) bindings[0], (ImageFilterView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.clRoot.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings() returns
        // true until executeBindings runs.
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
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
        // Always false: no observable fields are registered, so there is nothing to react to.
        return false;
    }
}
