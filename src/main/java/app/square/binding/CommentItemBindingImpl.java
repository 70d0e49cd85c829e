/*
 * Builds a TreeGroupBinding from the array that mapBindings fills. The root ConstraintLayout goes
 * first, then each id-mapped view is cast to its widget type and placed where the parent's
 * parameter list expects it, including the nested RecyclerView rv_child. mDirtyFlags is the only
 * mutable state and is guarded by the instance lock. invalidateAll raises it to 1 and asks for a
 * rebind, and hasPendingBindings keeps reporting it until executeBindings zeroes it.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

/**
 * Binding with 15 id-mapped views and no variables; executeBindings only clears the dirty flag.
 */
public class CommentItemBindingImpl extends TreeGroupBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order listed here, but the constructor reads them out of order. For
    // example, cl_more sits in slot 11 yet is the second argument, so renumbering an id also means
    // editing the matching index there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_parent_comment, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_name_tag, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_ip_reply, 7);
    sViewsWithIds.put(R.id.tv_like, 8);
    sViewsWithIds.put(R.id.line_bottom, 9);
    sViewsWithIds.put(R.id.rv_child, 10);
    sViewsWithIds.put(R.id.cl_more, 11);
    sViewsWithIds.put(R.id.v_line, 12);
    sViewsWithIds.put(R.id.tv_more, 13);
    sViewsWithIds.put(R.id.tv_count, 14);
    sViewsWithIds.put(R.id.iv_comment, 15);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: slot 0 holds the root and slots 1 to 15 come from sViewsWithIds.
    // Adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
  }

  public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced order: root, cl_more, cl_parent_comment, iv_avatar, line_bottom, rv_child, then the
    // TextViews tv_content, tv_ip_reply, tv_like, tv_more, tv_name, tv_name_tag, tv_time, then
    // v_line, tv_count and iv_comment.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        );
    // Clears the plain tag of the view held in rootLayout. setRootTag then records this binding on
    // the root so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is queued, not run, so executeBindings happens later on the UI side.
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
    // No field is observed, as the 0 local-field count passed to super shows, so no field change
    // asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
