/*
 * Concrete binding for item_map_marker. It locates the layout's views with mapBindings, passes
 * four of them to the parent, and keeps the root as rootLayout. The only state is a pending-rebind
 * flag read and written under this object's lock. The constructor and invalidateAll set it, and
 * executeBindings clears it without touching any view.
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

public class MapMarkerItemBindingImpl extends MapMarkerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from the parent's parameter order. For example, R.id.iv_avatar maps to
     * 2, and bindings[2] is passed first, becoming ivAvatar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_seize, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
    }
    /**
     * Kept only here; the parent has no root field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits set at first, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MapMarkerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MapMarkerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 2, 1, 4, 3 to match the parent's order ivAvatar, ivAvatarBg, tvLocation,
        // tvSeize.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and this binding is then recorded on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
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
            // Stores nothing; any id and value give true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 was passed as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
