/*
 * Finds dialog_choose_goods' root and four child views by id through mapBindings and casts them
 * into ChooseGoodsDialogBinding's public fields. It keeps a single dirty flag for the rebind
 * cycle, and because nothing is observed, executeBindings only clears that flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.chat.R;

public class ChooseGoodsDialogImplBinding extends ChooseGoodsDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 holds the root ConstraintLayout and the four ids fill slots 1 to 4. That is why
        // mapBindings below is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.swipe_refresh, 3);
        viewsWithIds.put(R.id.rv_goods, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public ChooseGoodsDialogImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ChooseGoodsDialogImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor's order. Slot 4 (rv_goods) becomes
        // goodsList, and slot 1 (tv_title) becomes titleText, the last parameter. A wrong index
        // either throws ClassCastException or, for a same-typed view, quietly binds the wrong one.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);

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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
