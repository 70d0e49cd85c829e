/*
 * Concrete binding that fills WidgetNoteImageBinding from an inflated tree of fourteen views: the
 * root and three more ConstraintLayouts, six ImageViews and four TextViews. The two-argument
 * constructor collects them with mapBindings, and the array constructor passes them to the base
 * class in its parameter order. With no variables bound, the rest of the class only tracks one
 * dirty bit between invalidateAll and executeBindings.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.jalriza.square.R;

public class NoteImageGridBindingImpl extends WidgetNoteImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Each group's container id comes just before its image and text ids, filling slots 1 to
        // 13; slot 0 is the root, so 14 slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cv_image_one, 1);
        VIEWS_WITH_IDS.put(R.id.iv_one_first, 2);
        VIEWS_WITH_IDS.put(R.id.tv_just_saw1, 3);
        VIEWS_WITH_IDS.put(R.id.cv_image_two, 4);
        VIEWS_WITH_IDS.put(R.id.iv_two_first, 5);
        VIEWS_WITH_IDS.put(R.id.iv_two_second, 6);
        VIEWS_WITH_IDS.put(R.id.tv_just_saw2, 7);
        VIEWS_WITH_IDS.put(R.id.cv_image_gt_two, 8);
        VIEWS_WITH_IDS.put(R.id.iv_gt_two_first, 9);
        VIEWS_WITH_IDS.put(R.id.iv_gt_two_second, 10);
        VIEWS_WITH_IDS.put(R.id.iv_gt_two_third, 11);
        VIEWS_WITH_IDS.put(R.id.tv_count, 12);
        VIEWS_WITH_IDS.put(R.id.tv_just_saw3, 13);
    }

    /**
     * -1 until the constructor's invalidateAll sets the single flag 0x1.
     */
    public long dirtyFlags = -1L;
    public NoteImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    public NoteImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: after the root come the groups in slots 8, 1
        // and 4, then the images in slots 9, 10, 11, 2, 5 and 6, and the texts in slots 12, 3, 7
        // and 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on containerMain, a base-class field, then setRootTag attaches this
        // binding to the root view.
        this.containerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so it is assigned; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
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
        // No expressions exist, so executing just clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
