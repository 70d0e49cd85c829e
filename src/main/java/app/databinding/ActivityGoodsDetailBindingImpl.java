/*
 * Concrete binding for activity_goods_detail that finds every view once and keeps a dirty flag for
 * the data-binding runtime. A static table maps each view id to a slot in the array that
 * ViewDataBinding.mapBindings fills, and the three-argument constructor casts each slot to the
 * type the superclass expects. No variables or observable fields are bound, so a rebind only
 * clears mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Null, so mapBindings maps no included layouts for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices into the bindings array; slot 0 is left for
     * the root, so the indices here run from 1 to 47.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_good, 1);
        sViewsWithIds.put(R.id.cl_body, 2);
        sViewsWithIds.put(R.id.cl_goods, 3);
        sViewsWithIds.put(R.id.vp_carousel, 4);
        sViewsWithIds.put(R.id.tv_indicator, 5);
        sViewsWithIds.put(R.id.cl_good, 6);
        sViewsWithIds.put(R.id.tv_good_name, 7);
        sViewsWithIds.put(R.id.tv_good_original_price, 8);
        sViewsWithIds.put(R.id.tv_good_price, 9);
        sViewsWithIds.put(R.id.tv_sales, 10);
        sViewsWithIds.put(R.id.cl_vip_good, 11);
        sViewsWithIds.put(R.id.tv_vip_good_price, 12);
        sViewsWithIds.put(R.id.tv_vip_good_name, 13);
        sViewsWithIds.put(R.id.tv_original_price, 14);
        sViewsWithIds.put(R.id.tv_vip_good_tips, 15);
        sViewsWithIds.put(R.id.tv_spec_title, 16);
        sViewsWithIds.put(R.id.tv_spec_name, 17);
        sViewsWithIds.put(R.id.tv_spec_value, 18);
        sViewsWithIds.put(R.id.cl_good_detail, 19);
        sViewsWithIds.put(R.id.tv_image_title, 20);
        sViewsWithIds.put(R.id.ll_image, 21);
        sViewsWithIds.put(R.id.cl_good_comment, 22);
        sViewsWithIds.put(R.id.line_comment, 23);
        sViewsWithIds.put(R.id.tv_comment_title, 24);
        sViewsWithIds.put(R.id.tv_all_rating, 25);
        sViewsWithIds.put(R.id.iv_arrow, 26);
        sViewsWithIds.put(R.id.ll_comment, 27);
        sViewsWithIds.put(R.id.tv_no_comment, 28);
        sViewsWithIds.put(R.id.cl_good_recommend, 29);
        sViewsWithIds.put(R.id.tv_recommend_title, 30);
        sViewsWithIds.put(R.id.ll_recommend, 31);
        sViewsWithIds.put(R.id.rv_recommend, 32);
        sViewsWithIds.put(R.id.status_bar, 33);
        sViewsWithIds.put(R.id.tl_type, 34);
        sViewsWithIds.put(R.id.iv_back, 35);
        sViewsWithIds.put(R.id.iv_back2, 36);
        sViewsWithIds.put(R.id.iv_collection2, 37);
        sViewsWithIds.put(R.id.iv_collection, 38);
        // For example, iv_share_2 goes to slot 39, and the constructor below casts bindings[39] to
        // ImageView and passes it as ivShare2; changing a number here requires the matching change
        // there.
        sViewsWithIds.put(R.id.iv_share_2, 39);
        sViewsWithIds.put(R.id.iv_share, 40);
        sViewsWithIds.put(R.id.cl_btn, 41);
        sViewsWithIds.put(R.id.bottom_gl, 42);
        sViewsWithIds.put(R.id.iv_car, 43);
        sViewsWithIds.put(R.id.iv_count, 44);
        sViewsWithIds.put(R.id.btn_add_car, 45);
        sViewsWithIds.put(R.id.btn_buy, 46);
        sViewsWithIds.put(R.id.error_page, 47);
    }
    /**
     * Asks mapBindings for 48 slots, one for the root plus one for each of the 47 ids in
     * sViewsWithIds, then hands the filled array to the other constructor.
     */
    public ActivityGoodsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since no observable fields are watched, then the views
        // in the superclass's parameter order, which is not slot order: bottomGl comes first from
        // slot 42 and vpCarousel last from slot 4. A slot holding a view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jalriza.store.widget.ErrorPageView) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the layout tag left on the root view once mapBindings has used it.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, lowering it to 1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, which hasPendingBindings and
        // executeBindings also take, so they see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means invalidateAll ran or the object was just built, and executeBindings has
        // not yet cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields passed to the superclass, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only resets the flag, after which hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
