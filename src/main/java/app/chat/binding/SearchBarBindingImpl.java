/*
 * Concrete binding that passes a search field, a cancel button, a close icon and a loading layout
 * to ActivityAddFriendBinding, and accepts one boolean variable, showLoading. The public
 * constructor fills a five-slot array. The second constructor hands slots 1 to 4 to the parent in
 * the parent's own order and keeps slot 0 as rootLayout. Setting showLoading, either through
 * setVariable or setShowLoading, only records the value. A rebind clears the flags without writing
 * to any view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

import com.jalriza.chat.BR;

public class SearchBarBindingImpl extends ActivityAddFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        // The ids take slots 1 to 4, and slot 0 is the root, so mapBindings is given 5.
        sViewsWithIds.put(R.id.page_loading, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is button, edit text, image, loading layout, so the slots are taken
        // as 2, 1, 3, 4 rather than in id order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.jalriza.business.widget.PageLoadingLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than the 0x1 used by the layouts here that have no
                // variables. Because the field initializer set all bits, this call narrows them
                // once construction is done.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The cast unboxes a Boolean, so null throws NullPointerException and any other type
            // throws ClassCastException. Ids other than showLoading are reported as not set.
            if (BR.showLoading == variableId) {
                setShowLoading((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean mShowLoading;

    /**
     * Stores the value only. It neither marks a flag nor requests a rebind.
     */
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
