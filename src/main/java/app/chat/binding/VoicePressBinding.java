/*
 * Concrete FragmentChatInputVoiceBinding for a root ConstraintLayout that contains an inner
 * ConstraintLayout, an ImageFilterView and a TextView. The constructor maps all four views by id,
 * passes the inner three to the superclass and keeps the root as mboundView0. The binding starts
 * dirty, and executeBindings clears the flag without changing any view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class VoicePressBinding extends FragmentChatInputVoiceBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.cl_voice, 1);
        viewIds.put(R.id.iv_voice, 2);
        // Three ids fill slots 1 to 3 and the root fills slot 0, which gives mapBindings 4 slots.
        viewIds.put(R.id.tv_press_content, 3);
    }

    public VoicePressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public VoicePressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in order 1, 2, 3: cl_voice, then iv_voice, then tv_press_content. cl_voice
        // is an inner layout, separate from the root in slot 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageFilterView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules a rebind, so the new binding has pending
        // bindings until executeBindings runs.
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
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because this binding observes no fields and so has
        // nothing to rebind on a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
