/*
 * Concrete binding for activity_dark_setting. On construction it walks the inflated tree once and
 * finds each view through a static table that maps view ids to array slots. It then passes the
 * views up to the parent's fields. The layout declares no variables or expressions, so the binding
 * cycle only tracks a dirty flag: invalidateAll sets it, requestRebind schedules work, and
 * executeBindings clears it without touching any view.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ActivityDarkSettingBindingImpl extends ActivityDarkSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the twelve ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_follow_system, 2);
        sViewsWithIds.put(R.id.tv_follow_system, 3);
        sViewsWithIds.put(R.id.tv_follow_system_desc, 4);
        sViewsWithIds.put(R.id.switch_follow_system, 5);
        sViewsWithIds.put(R.id.cl_manual_mode, 6);
        sViewsWithIds.put(R.id.tv_manual_mode, 7);
        sViewsWithIds.put(R.id.tv_light, 8);
        sViewsWithIds.put(R.id.iv_light, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_dark, 11);
        sViewsWithIds.put(R.id.iv_dark, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDarkSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 13 must be the largest slot plus one. For example, R.id.iv_dark maps to
        // 12 and is read back as bindings[12] for ivDark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDarkSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. That is why
        // clFollowSystem comes from bindings[2] and titleBar from bindings[1]. The 0 says that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapBindings has finished reading the tree. setRootTag
        // then records this binding on the root view so DataBindingUtil can find it from that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the instance lock, because requestRebind can
        // lead to executeBindings running later on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. Any id is reported as set, and the value is not
        // stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
