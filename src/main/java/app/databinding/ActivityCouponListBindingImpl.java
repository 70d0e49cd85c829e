/*
 * Concrete binding for the coupon list layout. It maps the inflated views into an indexed array,
 * passes them to the base class, and keeps a set of dirty bits that decides whether a rebind is
 * pending. The layout contains one included child binding. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to that child as well as handled here. Changes reported
 * by the child arrive through onFieldChange as local field 0 and set a bit of their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public class ActivityCouponListBindingImpl extends ActivityCouponListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array size given to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 9 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, which
        // is why the constructor casts bindings[1] to ItemGoodCouponBinding.
        sIncludes.setIncludes(0, new String[] {"item_good_coupon"},
            new int[] {1},
            new int[] {R.layout.item_good_coupon});
        // Maps each view id to its slot in the bindings array. For example, R.id.rv_coupon goes to
        // slot 6, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_view, 4);
        sViewsWithIds.put(R.id.tv_my_coupon, 5);
        sViewsWithIds.put(R.id.rv_coupon, 6);
        sViewsWithIds.put(R.id.cl_empty, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, which is used for the included binding.
        // Each cast must match the slot numbers in sViewsWithIds, or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (ItemGoodCouponBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag on the root ConstraintLayout after mapping, leaving the tag free.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.itemGoodCoupon);
        setRootTag(root);
        // The mDirtyFlags field starts at -1, with every bit set. This call replaces it with 0x2
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding as invalid, apart from bit 0x1, which
                // onChangeItemGoodCoupon sets. Because this is an assignment, not an OR, any
                // earlier bits are dropped.
                mDirtyFlags = 0x2L;
        }
        itemGoodCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, and only after this binding's own flags are found
        // clear.
        if (itemGoodCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so that both bindings observe against the same lifecycle.
        itemGoodCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGoodCoupon((ItemGoodCouponBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemGoodCoupon(ItemGoodCouponBinding ItemGoodCoupon, int fieldId) {
        // Only a whole-object change of the child (fieldId 0) sets bit 0x1 and returns true. Any
        // other field id returns false and leaves the flags unchanged.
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
        synchronized(this) {
            // The flags are cleared before the child runs its own pending bindings. A change that
            // arrives during that run therefore sets fresh bits, which are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemGoodCoupon);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
