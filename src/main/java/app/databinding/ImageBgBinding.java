/*
 * Concrete subclass of ErrorPageBinding with no variables. It maps three slots: the root
 * ConstraintLayout at 0, iv_finish at 1 and iv_bg at 2. It passes slot 2 before slot 1 to match
 * the parent constructor's order. mDirtyFlags is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, each under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class ImageBgBinding extends ErrorPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The two ids map to slots 1 and 2, which the constructor reads as
        // ImageViews.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ImageBgBinding(DataBindingComponent bindingComponent, View root) {
        // The array length is 3: the root plus two id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (iv_bg) comes first because the parent constructor takes the images in that
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
