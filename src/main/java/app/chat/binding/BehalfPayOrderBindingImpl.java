/*
 * Concrete binding for the behalf pay order layout, built on a parent class declared elsewhere in
 * the package. Twenty-two id'd views plus the root go into 23 slots, and each slot is cast to the
 * type the parent constructor expects. Like the other bindings here, it has no variables or
 * observed fields, so its only state is mDirtyFlags. The constructor sets that flag and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class BehalfPayOrderBindingImpl extends BehalfPayOrderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table. Slot 0 is left for the root, so the 22 ids take slots 1 to 22, which gives
     * the 23 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_order, 2);
        sViewsWithIds.put(R.id.gl_1, 3);
        sViewsWithIds.put(R.id.bg_order, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_behalf_pay_title, 8);
        sViewsWithIds.put(R.id.ll_remain_time, 9);
        sViewsWithIds.put(R.id.tv_remain_time, 10);
        sViewsWithIds.put(R.id.tv_hour, 11);
        sViewsWithIds.put(R.id.tv_minutes, 12);
        sViewsWithIds.put(R.id.tv_second, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
        sViewsWithIds.put(R.id.cv_good, 15);
        sViewsWithIds.put(R.id.iv_goods, 16);
        sViewsWithIds.put(R.id.tv_goods_desc, 17);
        sViewsWithIds.put(R.id.tv_goods_price, 18);
        sViewsWithIds.put(R.id.tv_goods_spec, 19);
        sViewsWithIds.put(R.id.tv_goods_num, 20);
        sViewsWithIds.put(R.id.tv_behalf_pay_desc_title, 21);
        sViewsWithIds.put(R.id.tv_behalf_pay_desc, 22);
    }

    public BehalfPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 23-entry array by walking the tree under root. Views without a
        // listed id are skipped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }
    public BehalfPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order. For example, the MaterialButton
        // comes second but reads slot 14, because R.id.btn_pay maps to 14. Slot 0, the root, is
        // passed third as a ConstraintLayout. Any type mismatch in the layout makes the matching
        // cast throw.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // clContent is a field of the parent class. Its tag is cleared before setRootTag ties this
        // binding to the root view passed in.
        this.clContent.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it lowers mDirtyFlags from all ones to 1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Takes the lock so this write cannot interleave with a concurrent executeBindings
                // reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The check happens under the same monitor
            // as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so it never asks for a rebind on a field
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view is written. hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
