/*
 * Finds the nine views of the user-choose dialog in one pass, passes eight to the
 * DialogUserChooseBinding constructor and keeps the root ConstraintLayout itself, since that class
 * has no field for it. With no variables or observed fields, the only state is dirtyFlags, guarded
 * by the lock on this. invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public class DialogUserChooseBindingImpl extends DialogUserChooseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_start, 1);
    sViewsWithIds.put(R.id.gl_end, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.btn_control, 4);
    sViewsWithIds.put(R.id.cl_search, 5);
    sViewsWithIds.put(R.id.et_search, 6);
    sViewsWithIds.put(R.id.iv_clear, 7);
    sViewsWithIds.put(R.id.rv_user, 8);
  }

  public DialogUserChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogUserChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: gl_end sits in slot 2 and gl_start in slot 1, and
    // glEnd is the earlier parameter, so bindings[2] comes before bindings[1].
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (EditText) bindings[6]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (TitleBar) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then setRootTag stores this binding on the root so a
    // later bind of that view finds it.
    this.rootLayout.setTag(null);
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
