/*
 * Fills an ActivityAuthorBinding from the user home layout and sets shared-element transition
 * names on four of its views. The constructor maps 35 slots, hands them to the parent in its
 * argument order, clears binding tags on five views and schedules a pass with invalidateAll.
 * executeBindings acts only when bit 0x1 is set, and from API 21 it assigns the names once per
 * invalidation. No variables or observable fields are bound.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class UserHomeBinding extends ActivityAuthorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 34 are found by these ids, and slots 0 to 4 are the root and four tagged
        // views, so the total passed to mapBindings is 35. A new id needs the next free slot and a
        // matching increase in that count.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.col_body, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.cl_title_bar, 11);
        sViewsWithIds.put(R.id.iv_title_back, 12);
        sViewsWithIds.put(R.id.iv_title_more, 13);
        sViewsWithIds.put(R.id.tv_id, 14);
        sViewsWithIds.put(R.id.iv_copy_id, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_ip, 17);
        sViewsWithIds.put(R.id.gl_1, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.fl_note_list, 20);
        sViewsWithIds.put(R.id.cv_just_saw, 21);
        sViewsWithIds.put(R.id.progress_just_saw, 22);
        sViewsWithIds.put(R.id.iv_just_saw, 23);
        sViewsWithIds.put(R.id.btn_just_saw, 24);
        sViewsWithIds.put(R.id.cl_bottom_btn, 25);
        sViewsWithIds.put(R.id.gl_btn_1, 26);
        sViewsWithIds.put(R.id.gl_btn_2, 27);
        sViewsWithIds.put(R.id.tv_session, 28);
        sViewsWithIds.put(R.id.tv_add_friend, 29);
        sViewsWithIds.put(R.id.tv_gift, 30);
        sViewsWithIds.put(R.id.btn_concern, 31);
        sViewsWithIds.put(R.id.cl_tool_bar, 32);
        sViewsWithIds.put(R.id.status_bar2, 33);
        sViewsWithIds.put(R.id.title_bar2, 34);
    }

    /**
     * Begins with every bit set, so a pass is pending right after construction, even before
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public UserHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 8 (appbar) comes first, slot 31 (btn_concern) second and slot 0, the root, sixth.
        // Moving an argument pairs a view with the wrong parent field, and a type mismatch throws
        // ClassCastException at these casts.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[31]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (android.widget.FrameLayout) bindings[20]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[22]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[33]
                , (com.jalriza.business.widget.CustomSwipeRefreshLayout) bindings[6]
                , (com.hjq.bar.TitleBar) bindings[34]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing these five tags removes the binding markers that mapBindings read, and
        // setRootTag then records this binding on the root so bind can find it again.
        this.constraintLayout3.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.textView7.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock so the view work below runs outside
            // it. An invalidateAll that arrives meanwhile starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // setTransitionName exists only from API 21, so older devices skip the names entirely.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.ivAvatar.setTransitionName("avatar");
                this.ivVip.setTransitionName("vip");
                this.textView7.setTransitionName("name");
                this.tvVip.setTransitionName("tv_vip");
            }
        }
    }
}
