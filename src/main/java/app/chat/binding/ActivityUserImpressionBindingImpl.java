/*
 * Concrete binding for activity_user_impression, with no variables and no observed fields. A
 * static table maps five view ids to slots 1 to 5, and the layout root fills slot 0. The
 * constructor collects the views into an array, passes them to ActivityUserImpressionBinding, and
 * keeps the root ConstraintLayout itself. mDirtyFlags starts all ones, invalidateAll sets it to
 * 0x1 and schedules a rebind, and executeBindings clears it to 0 without touching any view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ActivityUserImpressionBindingImpl extends ActivityUserImpressionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the array indexes the constructor below reads, so changing a
        // number means changing the matching bindings[...] cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_impression, 4);
        sViewsWithIds.put(R.id.btn_impression, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityUserImpressionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for the root plus five ids, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserImpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 is the local field count, which matches onFieldChange never observing
        // anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        // Slot 0 holds the layout root, and the base class has no field for it, so this class
        // keeps its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, and this
        // call narrows it to 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning "anything changed".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // Returns true for every variableId without storing the value, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
