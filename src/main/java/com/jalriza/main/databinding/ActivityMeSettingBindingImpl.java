/*
 * Wires the views of the settings screen layout into the typed fields of ActivityMeSettingBinding
 * and runs its binding cycle. The public constructor has mapBindings walk the inflated tree into a
 * 17-slot array: slot 0 holds the root and slots 1 to 16 hold the ids listed in sViewsWithIds. The
 * private constructor then casts each slot into the superclass fields. One dirty-flag word,
 * guarded by the instance lock, records whether a rebind is pending, and executeBindings only
 * clears it, so no view property is set from here.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ActivityMeSettingBindingImpl extends ActivityMeSettingBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the root and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array, so every number must be unique and
     * below 17, the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sf_user_info, 2);
        sViewsWithIds.put(R.id.sf_mobile_binding, 3);
        sViewsWithIds.put(R.id.sf_authentication, 4);
        sViewsWithIds.put(R.id.sf_shield_note, 5);
        sViewsWithIds.put(R.id.sf_block_author, 6);
        sViewsWithIds.put(R.id.sf_agreement, 7);
        sViewsWithIds.put(R.id.sf_policy, 8);
        sViewsWithIds.put(R.id.sf_recommend, 9);
        sViewsWithIds.put(R.id.switch_recommend, 10);
        sViewsWithIds.put(R.id.sf_teenage_model, 11);
        sViewsWithIds.put(R.id.sf_dark, 12);
        sViewsWithIds.put(R.id.sf_clear_cache, 13);
        sViewsWithIds.put(R.id.sf_about, 14);
        sViewsWithIds.put(R.id.btn_log_off, 15);
        sViewsWithIds.put(R.id.btn_log_out, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The bindings array is built before the private constructor runs, so every cast below reads
     * an already-filled slot.
     */
    public ActivityMeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. The
        // first is slot 15, the btn_log_off view, and slot 10 is the only one cast to
        // SwitchButton. The 0 is the count of observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.jalriza.business.widget.SessionFuncView) bindings[14]
            , (com.jalriza.business.widget.SessionFuncView) bindings[7]
            , (com.jalriza.business.widget.SessionFuncView) bindings[4]
            , (com.jalriza.business.widget.SessionFuncView) bindings[6]
            , (com.jalriza.business.widget.SessionFuncView) bindings[13]
            , (com.jalriza.business.widget.SessionFuncView) bindings[12]
            , (com.jalriza.business.widget.SessionFuncView) bindings[3]
            , (com.jalriza.business.widget.SessionFuncView) bindings[8]
            , (com.jalriza.business.widget.SessionFuncView) bindings[9]
            , (com.jalriza.business.widget.SessionFuncView) bindings[5]
            , (com.jalriza.business.widget.SessionFuncView) bindings[11]
            , (com.jalriza.business.widget.SessionFuncView) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        // The root ConstraintLayout has no public field, so it is kept here. Clearing its tag
        // removes the binding marker the layout placed on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets a later bind call on that view return this
        // instance.
        setRootTag(root);
        // This marks the binding dirty, so the first executeBindings after construction runs with
        // flag 0x1 set.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used by this class. Writing it replaces the all-ones start value, and
     * requestRebind is called outside the lock so scheduling never holds the monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag counts as pending, including the all-ones start value before invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This accepts any variable id and reports success while storing nothing, since this class
     * declares no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered (the local field count is 0), so a change is never
     * reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags to 0 makes hasPendingBindings return false until invalidateAll runs
     * again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
