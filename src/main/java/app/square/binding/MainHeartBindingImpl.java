/*
 * Binds fragment_main_heart views into MainHeartBinding. mapBindings fills a 4-slot array from the
 * root and the three ids below, and the constructor casts each slot into its field. A single dirty
 * bit, guarded by the binding's own lock, is set by invalidateAll and cleared by executeBindings.
 * executeBindings updates no view, so a rebind only resets the flag.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class MainHeartBindingImpl extends MainHeartBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        // Indices 1 to 3, plus the root at index 0, give the array size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_release, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public MainHeartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the table order: btn_release comes from slot 3,
        // title_bar from slot 1 and view_pager from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 marks the binding dirty with one bit. hasPendingBindings
                // then returns true until executeBindings sets the flag to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
