/*
 * Concrete binding that fills ActivityLocationNoteBinding from an inflated tree of twenty-two
 * views, among them an app bar, a maps2d MapView, a tab layout, a RecyclerView and a title bar.
 * The two-argument constructor finds them with mapBindings, and the array constructor passes them
 * to the base class in its parameter order. Since nothing is bound, the remaining methods only
 * manage one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalriza.square.R;

public class PlaceDetailBindingImpl extends ActivityLocationNoteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No included layouts are declared, so the includes argument given to mapBindings is null.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The 21 ids take slots 1 to 21 and the root takes slot 0, giving the 22 slots requested
        // below.
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.col_body, 2);
        VIEWS_WITH_IDS.put(R.id.appbar, 3);
        VIEWS_WITH_IDS.put(R.id.map_view, 4);
        VIEWS_WITH_IDS.put(R.id.view, 5);
        VIEWS_WITH_IDS.put(R.id.top_view, 6);
        VIEWS_WITH_IDS.put(R.id.cl_info, 7);
        VIEWS_WITH_IDS.put(R.id.tv_name, 8);
        VIEWS_WITH_IDS.put(R.id.btn_want_to_go, 9);
        VIEWS_WITH_IDS.put(R.id.btn_im_coming, 10);
        VIEWS_WITH_IDS.put(R.id.cl_location, 11);
        VIEWS_WITH_IDS.put(R.id.iv_location, 12);
        VIEWS_WITH_IDS.put(R.id.tv_location, 13);
        VIEWS_WITH_IDS.put(R.id.cl_change, 14);
        VIEWS_WITH_IDS.put(R.id.iv_fly, 15);
        VIEWS_WITH_IDS.put(R.id.tv_change, 16);
        VIEWS_WITH_IDS.put(R.id.rv_func, 17);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 18);
        VIEWS_WITH_IDS.put(R.id.tv_title, 19);
        VIEWS_WITH_IDS.put(R.id.line, 20);
        VIEWS_WITH_IDS.put(R.id.fl_note_list, 21);
    }

    /**
     * -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public PlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    public PlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the app bar in slot 3 comes
        // first, the buttons in slots 10 and 9 come next, and the root from slot 0 is the twelfth
        // argument. A slot given to the wrong parameter fails its cast here only if the types
        // differ; views of the same type would be swapped with no error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.amap.api.maps2d.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[5]
            );
        // Clears the tag on containerFourth, a base-class field, then setRootTag attaches this
        // binding to the root view.
        this.containerFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag, so assignment is enough before requestRebind schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so the rebind only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
