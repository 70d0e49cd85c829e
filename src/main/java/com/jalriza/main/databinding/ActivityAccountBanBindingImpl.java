package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

/**
 * Binding with no variables or expressions: it only resolves the views of activity_account_ban.
 */
public class ActivityAccountBanBindingImpl extends ActivityAccountBanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_appeal, 1);
        sViewsWithIds.put(R.id.btn_apply, 2);
        sViewsWithIds.put(R.id.cl_appeal, 3);
        sViewsWithIds.put(R.id.cl_appealing, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.et_desc, 6);
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.iv_appeal, 8);
        sViewsWithIds.put(R.id.iv_appealing, 9);
        sViewsWithIds.put(R.id.rv_appealing_list, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.tv_appealing_desc, 13);
        sViewsWithIds.put(R.id.tv_appealing_image, 14);
        sViewsWithIds.put(R.id.tv_appealing_title, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.tv_image, 17);
        sViewsWithIds.put(R.id.tv_mobile, 18);
        sViewsWithIds.put(R.id.tv_remind, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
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
