/*
 * Concrete binding for activity_comment_goods: it splits the inflated tree into numbered slots and
 * passes them to the abstract parent's constructor. The static id table gives each view with an id
 * a slot from 1 to 13, slot 0 being the root ConstraintLayout. mapBindings fills a 14-element
 * array from that table. No layout variables are bound, so the remaining methods only track
 * whether a rebind has been requested, and executeBindings just clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public class ActivityCommentGoodsBindingImpl extends ActivityCommentGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sv_info, 2);
        sViewsWithIds.put(R.id.textView71, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
        sViewsWithIds.put(R.id.textView73, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.textView74, 7);
        sViewsWithIds.put(R.id.textView75, 8);
        sViewsWithIds.put(R.id.et_comment, 9);
        sViewsWithIds.put(R.id.tv_upload, 10);
        sViewsWithIds.put(R.id.rv_images, 11);
        sViewsWithIds.put(R.id.textView76, 12);
        sViewsWithIds.put(R.id.btn_commit, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCommentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent parameter for the same view. For example, slot 13
        // comes from R.id.btn_commit and feeds btnCommit. If the layout changes a view's type, the
        // matching cast fails at runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (com.jalriza.store.widget.RatingBarView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on root so it can be
        // found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run last. The field initializer sets mDirtyFlags to all ones after super returns,
        // and this call replaces that with 1 and asks for a rebind once every view field is set.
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
            // Returns true from construction until executeBindings runs, because the constructor
            // leaves mDirtyFlags at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use,
            // so after this call hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
