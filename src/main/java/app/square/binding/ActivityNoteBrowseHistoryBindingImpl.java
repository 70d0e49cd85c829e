/*
 * Concrete binding for the browse-history layout. It locates each view by slot index, nests the
 * empty-state binding, and wires the title bar's up navigation on a full rebind. Construction maps
 * the view tree into a 13-slot array, hands the slots to the abstract parent, clears the mapping
 * tags and schedules a first rebind. The mDirtyFlags bitmask, read and written under the instance
 * lock, records what must be redone. executeBindings consumes it and always forwards to the
 * included empty view. That view also receives this binding's invalidation and lifecycle calls.
 */
package app.square.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.business.databinding.IncludeEmptyView1Binding;
import com.jalriza.square.R;


public class ActivityNoteBrowseHistoryBindingImpl extends ActivityNoteBrowseHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, include_empty_view_1, whose binding fills slot
        // 2. The size 13 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_empty_view_1"}, new int[]{2}, new int[]{com.jalriza.business.R.layout.include_empty_view_1});
        // Lists the views found by id and the slot each fills, from 3 to 12. Slot 1, the title
        // bar, is not listed; it is the second view whose tag is cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_manager, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.fl, 7);
        sViewsWithIds.put(R.id.cl_bottom_btn, 8);
        sViewsWithIds.put(R.id.cl_all, 9);
        sViewsWithIds.put(R.id.iv_all, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoteBrowseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot. The
        // casts in the next constructor read those indexes, so they must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityNoteBrowseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included empty view, handled as field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (IncludeEmptyView1Binding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the nested binding as a child, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.includeEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the title bar are located without an id entry, so their tags are reset once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first executeBindings wires the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones starting value with
                // exactly the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full rebind also refreshes the empty
        // view.
        includeEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has flags set; otherwise the answer comes
            // from the included empty view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyView.hasPendingBindings()) {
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
        // Only local field 0, the included empty view, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyView((IncludeEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeEmptyView(IncludeEmptyView1Binding ContentIncludeEmptyView, int fieldId) {
        // A change notification for the whole include (field id 0) sets bit 0 and returns true to
        // ask for a rebind. More specific field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A change that arrives while binding
            // sets fresh bits for the next pass instead of being wiped. Example: after a change in
            // the include, flags are 0x1, so navigateUp is skipped but the include is still
            // rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the title bar's back action is wired only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
        // Runs whatever bits were set, so the empty view's pending bindings are applied on every
        // pass.
        executeBindingsOn(includeEmptyView);
    }
    // bit 0: included empty view changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
    }
}
