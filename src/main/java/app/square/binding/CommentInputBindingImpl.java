/*
 * Concrete binding that finds the root and eight id-tagged views and passes all nine to the
 * CommentDialogBinding constructor, in that constructor's parameter order. It holds no variables
 * and observes no fields, so its state is one dirty-flag word. invalidateAll sets the word to 1
 * and schedules a rebind, executeBindings zeroes it, and hasPendingBindings reports whether it is
 * non-zero. Each of these steps holds the instance lock.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class CommentInputBindingImpl extends CommentDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the mapBindings array. Slot 0 is kept for the root, so ids
    // start at 1. An id that is absent from the inflated tree leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_mask, 1);
    sViewsWithIds.put(R.id.cl_body, 2);
    sViewsWithIds.put(R.id.tv_send, 3);
    sViewsWithIds.put(R.id.cl_input, 4);
    sViewsWithIds.put(R.id.et_text, 5);
    sViewsWithIds.put(R.id.iv_emoji, 6);
    sViewsWithIds.put(R.id.layout_emoji1, 7);
    sViewsWithIds.put(R.id.tv_back, 8);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public CommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  public CommentInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root, bindings[0], goes in as the fourth argument. The other slots are reordered to
    // match the parent's parameters; for example, slot 3 (tv_send) is passed last as the TextView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the plain tag on the view held in clBody. setRootTag then attaches this binding to
    // the root.
    this.clBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind queues a pass instead of running executeBindings on the spot.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field needs a rebind. The 0
    // local-field count passed to super means none are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
