/*
 * Concrete binding for activity_good_comments. It collects the layout's views into a three-slot
 * array, passes the title bar and list up to ActivityGoodCommentsBinding, and keeps the root
 * ConstraintLayout itself. A single dirty bit drives rebinding: invalidateAll sets it and requests
 * a rebind. executeBindings clears the bit and, only if it was set, calls
 * AppBindingAdapter.navigateUp on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class ActivityGoodCommentsBindingImpl extends ActivityGoodCommentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by id at index 2. The root at 0 and the title bar at 1 are not listed
        // here; they reach the array through view tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.rv_good_comments, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityGoodCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: root at 0, title bar at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGoodCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order must match these casts: bindings[2] becomes rvComments and
        // bindings[1] becomes titleBar.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // This runs after the tags are cleared and the root tag is set, so the first requested
        // rebind finds a complete binding and applies navigateUp once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. That includes the all-ones starting value of
        // mDirtyFlags, until invalidateAll replaces it with 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is not stored, so setting it has no effect on
        // the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that lands during the adapter
        // call sets the bit again and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
