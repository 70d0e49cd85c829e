/*
 * Concrete binding for activity_checkout that finds every view once through mapBindings and passes
 * them to the ActivityCheckoutBinding constructor. It declares no variables and observes no
 * fields, so its update cycle is a single dirty flag. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it without touching any view. Every read and write of the
 * flag is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout
     * and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_header, 1);
        sViewsWithIds.put(R.id.bg_task, 2);
        // By slot, textView81 (3) becomes tvCheckoutTitle, textView82 (5) becomes tvSubtitle,
        // switch1 (11) becomes signInSwitch and textView105 (14) becomes tvTaskTitle in the
        // constructor below.
        sViewsWithIds.put(R.id.textView81, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.textView82, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
        sViewsWithIds.put(R.id.tv_exchange, 7);
        sViewsWithIds.put(R.id.iv_integral_record, 8);
        sViewsWithIds.put(R.id.qiandao_datalayer, 9);
        sViewsWithIds.put(R.id.tv_signed_in, 10);
        sViewsWithIds.put(R.id.switch1, 11);
        sViewsWithIds.put(R.id.rv_daily, 12);
        sViewsWithIds.put(R.id.task_layout, 13);
        sViewsWithIds.put(R.id.textView105, 14);
        sViewsWithIds.put(R.id.rv_task, 15);
    }

    public ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots: the root in slot 0 plus the 15 ids mapped above. Adding an id
        // needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by slot number. A wrong index fails at runtime with
        // ClassCastException, or binds the wrong view without error when both views share a type.
        // The count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Switch) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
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
        // The lock keeps this read from racing executeBindings, which clears the flag on another
        // thread.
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
            // No view takes a value from data, so a pass only clears the pending state; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
