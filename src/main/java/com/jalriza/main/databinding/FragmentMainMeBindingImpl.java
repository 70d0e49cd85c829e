/*
 * Binds the "me" fragment's views into typed fields and applies one styling step to the login
 * button. The public constructor has mapBindings fill a 42-slot array from the view tree. The
 * private constructor casts each slot into a superclass field, then calls invalidateAll. A later
 * rebind runs executeBindings, which takes and clears the dirty bits under the object lock and
 * calls viewRound on btnLogin. No variables or observable fields feed this class, so invalidateAll
 * is the only thing that sets a dirty bit.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.main.R;

public class FragmentMainMeBindingImpl extends FragmentMainMeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 2 to 41 because slot 0
     * (the root, clParent) and slot 1 (btnLogin) are not listed here, and their tags are cleared
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.cl_login, 3);
        sViewsWithIds.put(R.id.tv_remind, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.cl_refresh, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.col_body, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.cl_base, 11);
        sViewsWithIds.put(R.id.gl_top_1, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.gl_info_1, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_vip, 17);
        sViewsWithIds.put(R.id.iv_vip, 18);
        sViewsWithIds.put(R.id.iv_edit_name, 19);
        sViewsWithIds.put(R.id.tv_id, 20);
        sViewsWithIds.put(R.id.iv_copy_id, 21);
        sViewsWithIds.put(R.id.cl_data, 22);
        sViewsWithIds.put(R.id.tv_follow_count, 23);
        sViewsWithIds.put(R.id.tv_fans_count, 24);
        sViewsWithIds.put(R.id.tv_like_count, 25);
        sViewsWithIds.put(R.id.tv_view_me_count, 26);
        sViewsWithIds.put(R.id.cl_count, 27);
        sViewsWithIds.put(R.id.iv_more_point, 28);
        sViewsWithIds.put(R.id.tv_count, 29);
        sViewsWithIds.put(R.id.btn_setting, 30);
        sViewsWithIds.put(R.id.btn_edit, 31);
        sViewsWithIds.put(R.id.sv_func, 32);
        sViewsWithIds.put(R.id.rv_func, 33);
        sViewsWithIds.put(R.id.view_round, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.cl_tab, 36);
        sViewsWithIds.put(R.id.tab_layout, 37);
        sViewsWithIds.put(R.id.vp_mine, 38);
        sViewsWithIds.put(R.id.cl_tool_bar_avatar, 39);
        sViewsWithIds.put(R.id.iv_tool_bar_avatar, 40);
        sViewsWithIds.put(R.id.gl_bottom, 41);
    }

    /**
     * The array size 42 covers slots 0 to 41, so the highest listed slot (41, gl_bottom) fits;
     * adding a view means raising both this size and the map.
     */
    public FragmentMainMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMainMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. The casts follow the superclass parameter
        // order, not slot order: bindings[10] is passed first and bindings[0] tenth. A view of
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (com.jalriza.business.widget.CustomSwipeRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            );
        // Clears the tags on the two views that the id map does not list, once mapping has
        // finished with them.
        this.btnLogin.setTag(null);
        this.clParent.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the button is styled on first display.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with bit 0, the only bit executeBindings tests, then
     * asks for a rebind.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock and works on the copy outside it, so an
     * invalidateAll that arrives meanwhile leaves a fresh bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so the step runs; with
        // flags at 0 it is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalriza.business.binding.AppBindingAdapter.viewRound(this.btnLogin, 5);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
