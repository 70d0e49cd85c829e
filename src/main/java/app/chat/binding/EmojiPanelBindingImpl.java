/*
 * Concrete binding for the emoji panel layout. It collects the root ConstraintLayout, a tab layout
 * with three tab items, a ViewPager2 and a backspace button into one array, then passes them by
 * position to the parent constructor. No variables are bound, so the flag cycle is just dirty
 * after construction and zero after executeBindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

public class EmojiPanelBindingImpl extends MainEmojiFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, with slot 0 as the root. For example,
        // vp_emoji at 5 arrives as bindings[5] and is cast to ViewPager2.
        sViewsWithIds.put(com.jalriza.chat.R.id.tl_emoji, 1);
        sViewsWithIds.put(com.jalriza.chat.R.id.tab_emoji, 2);
        sViewsWithIds.put(com.jalriza.chat.R.id.tab_own, 3);
        sViewsWithIds.put(com.jalriza.chat.R.id.tab_sys, 4);
        sViewsWithIds.put(com.jalriza.chat.R.id.vp_emoji, 5);
        sViewsWithIds.put(com.jalriza.chat.R.id.btn_backspace, 6);
    }

    public EmojiPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of 7 covers the root plus the six ids above. The casts below depend on each
        // slot holding the view type they name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EmojiPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameter list. The three TabItem slots 2, 3 and 4
        // share a type, so mixing them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has nothing else to track.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Clearing the flag is the whole rebind, since no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
