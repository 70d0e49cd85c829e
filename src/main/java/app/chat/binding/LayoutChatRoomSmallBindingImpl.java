/*
 * Maps the small chat-room layout into a two-slot array whose root, a CardView, doubles as the
 * cardView field. No variables or observed fields exist, so a dirty bit under the lock on this is
 * the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class LayoutChatRoomSmallBindingImpl extends LayoutChatRoomSmallBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * iv_avatar goes to slot 1 and the root takes slot 0, so mapBindings is asked for 2 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
  }

  public LayoutChatRoomSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutChatRoomSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageFilterView) bindings[1]
        );
    // The root is the card itself, so its tag is cleared through cardView before setRootTag stores
    // this binding on it.
    this.cardView.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
