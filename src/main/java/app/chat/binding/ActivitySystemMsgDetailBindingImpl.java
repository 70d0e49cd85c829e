/*
 * Concrete binding for activity_system_msg_detail. The constructor walks the inflated tree into a
 * three-slot array, hands the title bar and content text to the parent class, and schedules one
 * binding pass. That pass does only one thing: it calls AppBindingAdapter.navigateUp on the title
 * bar. The call is gated by bit 0x1 of mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the object lock.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.chat.R;

public class ActivitySystemMsgDetailBindingImpl extends ActivitySystemMsgDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only tv_content is mapped by id, to slot 2, while mapBindings finds the root (slot 0)
        // and the title bar (slot 1) through their layout marker tags.
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivitySystemMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySystemMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used on the root and title bar, leaving each
        // view's plain tag free. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title bar is wired without the caller calling
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, rather than running
        // it on this thread now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has run, and true again after each
            // invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the adapter call therefore sets the bit again and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag. Flags of 1 make the navigateUp call, and a later pass that
        // sees 0 skips it, so the call happens once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
