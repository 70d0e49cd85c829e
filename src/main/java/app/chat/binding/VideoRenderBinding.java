/*
 * Concrete binding for a video render layout, passed to the VideoCallSmallBinding constructor: a
 * background view, a main FrameLayout render area, a small right-hand FrameLayout, a tips TextView
 * and the root ConstraintLayout. mapBindings fills a 5-slot array, taking slots 1 to 4 from
 * sViewsWithIds and slot 0 from the root's layout tag. This binding keeps no root field of its
 * own. The root goes to the superclass, and the inherited rootLayout has its tag cleared.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class VideoRenderBinding extends VideoCallSmallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        // Ids map to slots 1 to 4; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.bg_render, 1);
        sViewsWithIds.put(R.id.main_render, 2);
        sViewsWithIds.put(R.id.small_render_right, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }

    public VideoRenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the top index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoRenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed second in the superclass's order. The two FrameLayouts
        // at slots 2 and 3 share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag on rootLayout before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no expressions, so clearing the flags only ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
