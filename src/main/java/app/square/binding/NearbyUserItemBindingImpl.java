/*
 * Concrete binding for list_item_nearby_user. mapBindings collects the root and the avatar view,
 * the constructor forwards the avatar to NearbyUserItemBinding and schedules a rebind, and
 * executeBindings only resets the dirty flag because no view is updated.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class NearbyUserItemBindingImpl extends NearbyUserItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Only one id is mapped, into slot 1; slot 0 holds the root.
    viewsWithIds.put(R.id.iv_avatar, 1);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  public NearbyUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots cover index 0 for the root and index 1 for iv_avatar.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  public NearbyUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageFilterView) bindings[1]);
    // Set to all bits, then replaced with 1 by invalidateAll at the end of the constructor.
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then records this binding on the root so a later
    // lookup on the same view returns it.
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
    // Accepts any variable id and stores nothing.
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
