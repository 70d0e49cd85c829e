/*
 * Concrete binding for a layout whose views carry no binding expressions. The constructor locates
 * the root and four views by id through mapBindings, passes the four to the NoteMoreBinding
 * constructor and marks the binding dirty. executeBindings then only clears that mark.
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

public class CommentLikeBindingImpl extends NoteMoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // mapBindings is asked below for 5 slots, covering indexes 0 to 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cl_parent, 1);
    viewsWithIds.put(R.id.tv_like, 2);
    viewsWithIds.put(R.id.line_1, 3);
    viewsWithIds.put(R.id.tv_comment, 4);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  public CommentLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public CommentLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not id order: cl_parent (1), line_1 (3), tv_comment
    // (4), then tv_like (2).
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Returns true for any variable id without storing the value, so setting a variable changes no
    // view.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a rebind consists only of resetting the flag that
      // hasPendingBindings reads.
      dirtyFlags = 0;
    }
  }
}
