/*
 * Concrete binding for widget_recycle_with_empty. mapBindings fills three slots with the root, the
 * list and the empty-state text view, the constructor forwards all three to
 * RecycleWithEmptyBinding and marks the binding dirty, and executeBindings only clears the flag.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public class RecycleWithEmptyBindingImpl extends RecycleWithEmptyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // The list goes to slot 1 and the text view to slot 2; slot 0 holds the root.
    viewsWithIds.put(R.id.rv_list, 1);
    viewsWithIds.put(R.id.tv_empty, 2);
  }

  public long dirtyFlags;

  public RecycleWithEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots cover indexes 0 to 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  public RecycleWithEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches the parameter order here: root, list, then text view.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[2]);
    this.dirtyFlags = -1;
    // rootLayout is the parent-class field set from slot 0, so clearing its tag clears the root's
    // inflation tag before setRootTag stores this binding there.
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
    // Returns true for every variable id and stores nothing, so no view changes.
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
