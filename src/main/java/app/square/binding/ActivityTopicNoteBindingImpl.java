/*
 * Concrete binding for activity_topic_note that maps the inflated views into
 * ActivityTopicNoteBinding's fields and carries no bindable variables. The two-argument
 * constructor has mapBindings fill a 32-slot array guided by sViewsWithIds. The three-argument
 * constructor casts the slots into the superclass constructor, keeps slot 0 as rootLayout and
 * marks the binding dirty. The dirty flag then moves between 1 after invalidateAll and 0 after
 * executeBindings, all under synchronized(this).
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ActivityTopicNoteBindingImpl extends ActivityTopicNoteBinding {

    /**
     * No included layouts, so mapBindings resolves no include tags for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the bindings array. The 31 ids use slots 1 to 31 and slot 0
     * holds the root, so the array needs 32 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.tv_input, 4);
        sViewsWithIds.put(R.id.btn_comment_2, 5);
        sViewsWithIds.put(R.id.sv_main, 6);
        sViewsWithIds.put(R.id.cl_body, 7);
        sViewsWithIds.put(R.id.cl_user, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.iv_authenticated, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.cl_item, 15);
        sViewsWithIds.put(R.id.rv_photo, 16);
        sViewsWithIds.put(R.id.iv_photo, 17);
        sViewsWithIds.put(R.id.cl_forward, 18);
        sViewsWithIds.put(R.id.iv_image, 19);
        sViewsWithIds.put(R.id.tv_user_name, 20);
        sViewsWithIds.put(R.id.tv_forward_content, 21);
        sViewsWithIds.put(R.id.cl_location, 22);
        sViewsWithIds.put(R.id.iv_location, 23);
        sViewsWithIds.put(R.id.tv_location, 24);
        sViewsWithIds.put(R.id.tv_desc, 25);
        sViewsWithIds.put(R.id.cl_comment_like, 26);
        sViewsWithIds.put(R.id.gl_1, 27);
        sViewsWithIds.put(R.id.btn_comment, 28);
        sViewsWithIds.put(R.id.btn_like, 29);
        sViewsWithIds.put(R.id.rv_comment, 30);
        sViewsWithIds.put(R.id.cl_loading, 31);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 right away.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the layout root; it has no counterpart field in the abstract
     * class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityTopicNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must equal the highest slot in sViewsWithIds plus one. A slot whose view is not found
        // stays null and is passed on as null by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityTopicNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[28]
        // (btn_comment) comes first and becomes tvComment, bindings[5] (btn_comment_2) becomes
        // btnComment2, bindings[19] (iv_image) becomes ivForward and bindings[25] (tv_desc)
        // becomes tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the view tag on the root element once mapping is done; setRootTag then records
        // this binding on root so a later bind(root) can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing, replacing any bits already set. requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received a local field count of 0, so no observed field exists to report
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag and writes no view, so callers set view content
            // themselves through the fields.
            mDirtyFlags = 0;
        }
    }
}
