/*
 * Concrete binding for dialog_concern_menu. mapBindings fills a five-slot array with the root and
 * four button views found by id, the constructor hands them to ConcernMenuDialogBinding, and
 * rebinding updates nothing beyond resetting the dirty flag.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ConcernMenuDialogBindingImpl extends ConcernMenuDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 4. Slot 0 is the root, which is why mapBindings is asked for 5 slots.
    viewsWithIds.put(R.id.btn_complaint, 1);
    viewsWithIds.put(R.id.btn_block, 2);
    viewsWithIds.put(R.id.btn_concern, 3);
    viewsWithIds.put(R.id.btn_cancel, 4);
  }

  public long dirtyFlags;

  public ConcernMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public ConcernMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parameter list: 2 (btn_block), 4 (btn_cancel), 1 (btn_complaint),
    // 3 (btn_concern), 0 (root).
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
    // Starts with every bit set. invalidateAll below overwrites it with 1, which
    // hasPendingBindings reports as pending until executeBindings runs.
    this.dirtyFlags = -1;
    // Clears the tag the root was inflated with. setRootTag then stores this binding on the root
    // so DataBindingUtil.getBinding on that view can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
