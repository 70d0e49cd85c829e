/*
 * Concrete binding for a layout whose container at slot 2 nests three included layouts: address,
 * product info and total budget. Invalidation, pending checks, lifecycle owner and execution are
 * each forwarded to all three child bindings. A change reported by a child only sets that child's
 * bit in mDirtyFlags. The only binding this class performs itself is AppBindingAdapter.navigateUp
 * on the title bar, which runs when bit 0x8 is set, and only invalidateAll sets that bit. All flag
 * access is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.store.R;

public class MakeOrderBindingImpl extends MakeOrderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots. setIncludes says the view at slot 2 contains three includes,
        // whose bindings go to slots 3, 4 and 5 in the same order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            2, new String[] {"include_store_make_order_address", "makeorder_productinfo_layout", "makeorder_order_totalbudget"},
            new int[] {3, 4, 5},
            new int[] {R.layout.include_store_make_order_address,R.layout.makeorder_productinfo_layout,R.layout.makeorder_order_totalbudget});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 6 to 14. Slot 0 is the root, slot 1 the title bar and slot 2 the
        // include container; these have no ids here and are found through their layout tags.
        sViewsWithIds.put(R.id.iv_service, 6);
        sViewsWithIds.put(R.id.sv_order_info, 7);
        sViewsWithIds.put(R.id.tv_protocol, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.tv_all_price_title, 10);
        sViewsWithIds.put(R.id.totalPrice, 11);
        sViewsWithIds.put(R.id.tv_reduce_price, 12);
        sViewsWithIds.put(R.id.buyBtn, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
    }
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView2;

    public MakeOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 3, one observed field per included binding, matching localFieldId 0 to 2 in
        // onFieldChange. Slots 3 to 5 are cast to binding types, not views.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (IncludeStoreMakeOrderAddressBinding) bindings[3]
            , (MakeorderOrderTotalbudgetBinding) bindings[5]
            , (MakeOrderProductInfoBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Registers each child as contained in this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.addressLayout);
        setContainedBinding(this.goodsLayout);
        setContainedBinding(this.priceLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The title bar carries the navigateUp binding, so its layout tag is cleared like the
        // other tagged views.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 drives the navigateUp call. The three children are invalidated
                // separately before the rebind is requested.
                mDirtyFlags = 0x8L;
        }
        addressLayout.invalidateAll();
        priceLayout.invalidateAll();
        goodsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still has work. It checks address, then price,
        // then goods, and stops at the first one that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        if (goodsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so all three follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        priceLayout.setLifecycleOwner(lifecycleOwner);
        goodsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to product info, total budget and address. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onProductInfoChanged((MakeOrderProductInfoBinding) object, fieldId);
            case 1 :
                return onTotalBudgetChanged((MakeorderOrderTotalbudgetBinding) object, fieldId);
            case 2 :
                return onAddressChanged((IncludeStoreMakeOrderAddressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProductInfoChanged(MakeOrderProductInfoBinding productInfo, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and returns true. A specific field
        // id sets nothing and returns false.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalBudgetChanged(MakeorderOrderTotalbudgetBinding totalBudget, int fieldId) {
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressChanged(IncludeStoreMakeOrderAddressBinding Address, int fieldId) {
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while the
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x8, so the title bar gets
        // navigateUp(true). A pass caused only by a child change (0x1, 0x2 or 0x4) skips this
        // call.
        if ((dirtyFlags & 0x8L) != 0) {
                AppBindingAdapter.navigateUp(this.titleBar, true);
        }
        // The children are executed on every pass, whichever bits were set; executeBindingsOn runs
        // each child's pending bindings.
        executeBindingsOn(addressLayout);
        executeBindingsOn(priceLayout);
        executeBindingsOn(goodsLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): totalBudget
        flag 2 (0x4L): address
        flag 3 (0x8L): null
    flag mapping end*/
}
