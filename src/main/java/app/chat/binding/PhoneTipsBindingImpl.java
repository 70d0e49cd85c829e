/*
 * Concrete binding that extends VoiceCallSmallBinding for a small layout with a root, a phone
 * image and a tips text. The constructor maps the three views to slots and passes them up in slot
 * order. No variables or observed fields exist, so the binding pass changes no view and only
 * resets mDirtyFlags.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class PhoneTipsBindingImpl extends VoiceCallSmallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_phone goes to slot 1 and tv_tips to slot 2, with the root at slot 0.
        sViewsWithIds.put(R.id.iv_phone, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
    }

    public long mDirtyFlags = -1L;

    public PhoneTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhoneTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 are passed in order as ConstraintLayout, ImageView and TextView, which
        // matches the mapping above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag on rootLayout, then setRootTag stores this binding on the root so
        // bind() can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a pass that only clears the flags, and hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
            // No bound expressions exist, so this pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
