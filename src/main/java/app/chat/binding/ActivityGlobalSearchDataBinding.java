/*
 * Binds the global search layout concretely: it finds the layout's views once, passes them to the
 * ActivityGlobalSearchBinding constructor, and afterwards tracks only a dirty flag, because no
 * variables or observable fields are bound. Construction runs mapBindings over the view tree,
 * casts each array slot to the type expected at its constructor position, tags the root so the
 * binding can be found from the view, and requests a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: they set it to
 * 1, test it for non-zero, and reset it to 0.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.GlobalSearchResultView;

public class ActivityGlobalSearchDataBinding extends ActivityGlobalSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root, which mapBindings finds by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout clRoot;
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_result, 4);
        sViewsWithIds.put(R.id.gs_contact, 5);
        sViewsWithIds.put(R.id.gs_group, 6);
        sViewsWithIds.put(R.id.gs_chat_record, 7);
        sViewsWithIds.put(R.id.cl_history, 8);
        sViewsWithIds.put(R.id.tv_recently, 9);
        sViewsWithIds.put(R.id.tv_expand, 10);
        sViewsWithIds.put(R.id.line_v, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.iv_delete, 13);
        sViewsWithIds.put(R.id.btn_clear, 14);
        sViewsWithIds.put(R.id.btn_finish, 15);
        sViewsWithIds.put(R.id.rv_history, 16);
        sViewsWithIds.put(R.id.tv_no_search, 17);
    }

    public ActivityGlobalSearchDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 18 slots cover the root at index 0 plus the 17 registered ids at 1 to 17. The count
        // must exceed the largest index in sViewsWithIds, or writing that slot goes past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityGlobalSearchDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[2] holds btn_cancel and goes first as btnCancel, while bindings[1], et_search,
        // goes sixth as etSearch.
        super(bindingComponent, root, 0, (Button) bindings[2], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (EditText) bindings[1], (GlobalSearchResultView) bindings[7], (GlobalSearchResultView) bindings[5], (GlobalSearchResultView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[13], (View) bindings[12], (View) bindings[11], (RecyclerView) bindings[16], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[9]);
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view so bind can find it later.
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending. requestRebind then asks ViewDataBinding to
            // run executeBindings later instead of inline.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag is the only effect, and after it
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
