/*
 * Concrete binding with no variables that maps ten slots. The root ConstraintLayout sits at 0 and
 * nine id-mapped views at 1 through 9. The constructor passes those views to the parent in the
 * parent's parameter order, not in slot order. mDirtyFlags follows the usual cycle: invalidateAll
 * sets 0x1, hasPendingBindings tests it and executeBindings resets it, all under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;
import com.xj.marqueeview.MarqueeView;

public class FragmentMallBinding extends ActivityMallMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The indexes here fix the casts in the constructor. For example, cl_search is slot 4 and
        // is passed first as a ConstraintLayout, so changing an index means changing the matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.marquee_goods, 6);
        sViewsWithIds.put(R.id.view_click, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.fl_mall_main, 9);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentMallBinding(DataBindingComponent bindingComponent, View root) {
        // The array length is 10: the root plus the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentMallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: bindings[4] first, and bindings[7],
        // view_click, last as a plain View.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (MarqueeView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all that happens; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
