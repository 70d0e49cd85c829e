/*
 * Concrete binding for fragment_note_visible_user. mapBindings fills two slots with the root and
 * the rv_user view, the constructor forwards the list view to NoteVisibleUserFragmentBinding and
 * marks the binding dirty, and executeBindings only clears that mark.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.RecycleWithEmptyView;

public class NoteVisibleUserFragmentBindingImpl extends NoteVisibleUserFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // rv_user goes to slot 1, the only slot taken by id.
    viewsWithIds.put(R.id.rv_user, 1);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  public NoteVisibleUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: index 0 for the root and index 1 for rv_user.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  public NoteVisibleUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecycleWithEmptyView) bindings[1]);
    this.dirtyFlags = -1;
    // The root from slot 0 is kept in this class's own field, since the parent class exposes only
    // the list.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings has run.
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
    // No view depends on variables, so a rebind only resets the flag.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
