/*
 * Concrete binding for activity_info. It resolves all twenty-two identified views in one pass over
 * the tree, using a static id-to-slot table, and gives them to the parent constructor. No
 * variables or observable fields exist, so the later binding cycle only sets and clears a dirty
 * flag. Construction ends with invalidateAll, so one empty rebind is scheduled before
 * hasPendingBindings can report false.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 in the order listed, and slot 0 holds the root. If a slot number
        // here changes, the matching bindings[] index in the private constructor must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_take, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.cl_failure, 6);
        sViewsWithIds.put(R.id.tv_failure, 7);
        sViewsWithIds.put(R.id.ll_base, 8);
        sViewsWithIds.put(R.id.fc_sex, 9);
        sViewsWithIds.put(R.id.fc_birthday, 10);
        sViewsWithIds.put(R.id.fc_education, 11);
        sViewsWithIds.put(R.id.fc_income, 12);
        sViewsWithIds.put(R.id.fc_concern, 13);
        sViewsWithIds.put(R.id.switch_concern, 14);
        sViewsWithIds.put(R.id.fc_fans, 15);
        sViewsWithIds.put(R.id.switch_fans, 16);
        sViewsWithIds.put(R.id.fc_ip, 17);
        sViewsWithIds.put(R.id.tv_sign, 18);
        sViewsWithIds.put(R.id.et_sign, 19);
        sViewsWithIds.put(R.id.tv_impression, 20);
        sViewsWithIds.put(R.id.rv_impression, 21);
        sViewsWithIds.put(R.id.tv_empty, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 23 equals the twenty-two ids plus the root slot. If it is too small,
        // mapBindings has no slot for the highest entry, 22, which is tvEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than the slot order. For example,
        // etSign comes third but reads bindings[19], and fcSex reads bindings[9] after fcIp's
        // bindings[17].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (com.jalriza.business.widget.SessionFuncView) bindings[10]
            , (com.jalriza.business.widget.SessionFuncView) bindings[13]
            , (com.jalriza.business.widget.SessionFuncView) bindings[11]
            , (com.jalriza.business.widget.SessionFuncView) bindings[15]
            , (com.jalriza.business.widget.SessionFuncView) bindings[12]
            , (com.jalriza.business.widget.SessionFuncView) bindings[17]
            , (com.jalriza.business.widget.SessionFuncView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root, cast to ConstraintLayout. Its tag is cleared once mapping is done,
        // and setRootTag then stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // rebind that is under way cannot be missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist. Every id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is ever observed, so no change can dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so a rebind only resets the flag. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
