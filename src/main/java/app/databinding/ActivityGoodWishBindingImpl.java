/*
 * Fills ActivityGoodWishBinding from an inflated activity_good_wish root and applies one binding
 * to its title bar. A long dirtyFlags word, read and written under synchronized(this), tracks
 * pending work. invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the word, then calls AppBindingAdapter.navigateUp on the title bar. No variable is kept and no
 * field is observed, so setVariable and onFieldChange store nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class ActivityGoodWishBindingImpl extends ActivityGoodWishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only page_loading is found by id, into slot 2. Slot 0 is the root, and slot 1, the title
        // bar, is absent from this map, so mapBindings reaches it through its binding tag.
        sViewsWithIds.put(R.id.page_loading, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGoodWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGoodWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalriza.business.widget.PageLoadingLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        // Kept in this class because the base binding has no field for the root layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock lets a rebind requested during the
            // work below set new bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll. With flags 0x1, navigateUp is called once; with
        // flags 0, it is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
                AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
