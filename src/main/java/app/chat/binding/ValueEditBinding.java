/*
 * Concrete DialogEditGroupInfoBinding for a layout that has a TitleBar, title text, avatar, two
 * divider views, an EditText with a delete icon, a confirm button and two guidelines. The
 * constructor maps these eleven views, hands ten of them to the superclass and keeps the root as
 * mboundView0. It then marks the binding dirty. No variables are bound, so executeBindings only
 * clears the flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public class ValueEditBinding extends DialogEditGroupInfoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.gl_start, 1);
        viewIds.put(R.id.gl_end, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_avatar, 5);
        viewIds.put(R.id.line_top, 6);
        viewIds.put(R.id.line_bottom, 7);
        viewIds.put(R.id.et_value, 8);
        viewIds.put(R.id.iv_delete, 9);
        // The ten ids fill slots 1 to 10 and the root fills slot 0, so mapBindings is asked for 11
        // slots.
        viewIds.put(R.id.btn_confirm, 10);
    }

    public ValueEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public ValueEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass parameter order. btn_confirm from slot 10 goes first and
        // et_value from slot 8 second. The pairs are reversed against slot order: gl_end (2) comes
        // before gl_start (1), and line_bottom (7) comes before line_top (6). A view found under
        // the wrong id or of the wrong type fails its cast here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (EditText) bindings[8], (Guideline) bindings[2], (Guideline) bindings[1], (ImageFilterView) bindings[5], (ImageView) bindings[9], (View) bindings[7], (View) bindings[6], (TitleBar) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1 and schedules a rebind, so the dialog's binding reports pending
        // work until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, because this binding has no
        // variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here. Clearing the flag is the whole rebind, and after it
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
