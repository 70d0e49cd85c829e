/*
 * Concrete binding for a history search layout, passed to the SingleChatHistoryBinding
 * constructor: a TitleBar, a search EditText, a session row, a history RecyclerView and a media
 * type row. mapBindings fills a 12-slot array. Slot 0 is the root, kept here as rootLayout7, and
 * slot 1 is the title bar, which is absent from the id map. Slots 2 to 11 come from sViewsWithIds.
 * Unlike the other concrete bindings here, executeBindings does real work: whenever bit 0x1 is
 * set, it passes the title bar and true to AppBindingAdapter.navigateUp.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.chat.R;

public class HistorySearchBinding extends SingleChatHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds the tagged root view from slot 0; the constructor clears its tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout7;
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings;
     * invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        // Indices start at 2 because slot 1 belongs to the title bar, which mapBindings finds
        // through its binding tag rather than by id.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_session, 4);
        sViewsWithIds.put(R.id.iv_session_avatar, 5);
        sViewsWithIds.put(R.id.tv_session_name, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.cl_type, 9);
        sViewsWithIds.put(R.id.tv_type_title, 10);
        sViewsWithIds.put(R.id.tv_type_media, 11);
    }

    public HistorySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the top index, 11, plus one. Slots 0 and 1 are filled from tagged views and slots
        // 2 to 11 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public HistorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SingleChatHistoryBinding's parameter order, not slot order. Same-typed
        // slots, such as the TextViews at 6, 11 and 10, must not be swapped, because the compiler
        // cannot catch it.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageFilterView) bindings[5]
            , (RecyclerView) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // The title bar carries a binding tag from the layout, and it is cleared here as the
        // root's is, so no mapping tag survives construction.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored; the title bar's setting comes from a
        // constant, not a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, then works on the copy outside it.
            // An invalidateAll that arrives mid-pass therefore sets fresh bits and schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title bar's back navigation is applied only on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }
}
