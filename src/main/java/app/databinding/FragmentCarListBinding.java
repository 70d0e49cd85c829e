/*
 * Concrete binding whose layout includes list_item_car. It owns that layout's CarItemBinding as
 * the child commentItem. mapBindings fills four slots: 0 is the MaterialCardView root, 1 the
 * ConstraintLayout holding the include, 2 the included binding and 3 the iv_arrow ImageView.
 * Invalidation, the pending check, the lifecycle owner and execution are all passed on to the
 * child. Child changes arrive through onFieldChange as local field 0 and set bit 0x1, while
 * invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.jalriza.store.R;

public class FragmentCarListBinding extends CarMultipleCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The container at slot 1 holds one include tagged "list_item_car". It is inflated from
        // R.layout.list_item_car and placed at slot 2, which the constructor casts to
        // CarItemBinding. IncludedLayouts is sized 4 to match the slot count.
        sIncludes.setIncludes(1, new String[]{"list_item_car"}, new int[]{2}, new int[]{R.layout.list_item_car});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    public final MaterialCardView mboundView0;
    public final ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    public FragmentCarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which
        // onFieldChange checks.
        super(bindingComponent, root, 1
                , (CarItemBinding) bindings[2]
                , (ImageView) bindings[3]
        );
        // Makes this binding the container of commentItem, so the child's rebind requests are
        // handled through this binding.
        this.setContainedBinding(this.commentItem);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and stays separate from the 0x1 that onChangeCar
            // sets. The child is invalidated too, so both sides rebind.
            this.mDirtyFlags = 0x2L;
        }
        this.commentItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when only the child is dirty, even if its own flags are 0.
        if (this.commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout on the same lifecycle as this one.
        this.commentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included binding, is tracked; any other id returns
                // false.
                return onChangeCar((CarItemBinding) object, fieldId);
        }
        return false;
    }

    // A change of the included car layout marks this binding dirty
    public final boolean onChangeCar(CarItemBinding Car, int fieldId) {
        // Only a whole-object change marks this binding dirty and reports it as handled. Any other
        // fieldId is ignored and returns false.
        if (fieldId == 0 /* BR._all */) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears its own flags and then runs the child's pending bindings; this binding writes no
        // view of its own.
        ViewDataBinding.executeBindingsOn(this.commentItem);
    }
}
