/*
 * Concrete binding for a layout whose root contains one included include_note_item, held as the
 * nested item binding content. The root is slot 0 and the include is slot 1; no view is looked up
 * by id. Invalidation, pending checks, execution and the lifecycle owner are all forwarded to the
 * nested IncludeNoteItemBinding. A whole-binding change reported by the nested binding sets bit 0
 * of mDirtyFlags.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.square.R;


public class NoteItemWrapperBindingImpl extends ListItemNoteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits inside slot 0, and its binding fills slot 1 from
        // R.layout.include_note_item.
        sIncludes.setIncludes(0, new String[]{"include_note_item"}, new int[]{1}, new int[]{R.layout.include_note_item});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoteItemWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the nested item binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NoteItemWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the nested item binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeNoteItemBinding) bindings[1]
            );
        // Registers the nested binding as a child, so its notifications arrive through
        // onFieldChange.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested item too means a full rebind refreshes every view in it.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested item has flags set.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoteItem((IncludeNoteItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeNoteItem(IncludeNoteItemBinding ContentIncludeNoteItem, int fieldId) {
        // Only a whole-binding notification (field id 0) sets bit 0 and requests a rebind; more
        // specific field ids return false.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without inspecting them and then rebinds the item. Bit 0 after an item
        // change and bit 1 after invalidateAll therefore lead to the same work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // bit 0: included item changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested item binding uses the same lifecycle owner.
        content.setLifecycleOwner(lifecycleOwner);
    }
}
