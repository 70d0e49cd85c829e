/*
 * Finds ten id-carrying views of its item layout and passes them to the ListItemNoteCommentBinding
 * constructor, keeping the root ConstraintLayout as mboundView0. A single dirty flag is the only
 * state. Construction sets it via invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it, so no view is written by this class.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.square.R;

public class ItemNoteCommentBindingImpl extends ListItemNoteCommentBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ten ids fill slots 1 to 10 after the root in slot 0, so mapBindings is sized 11.
    sViewsWithIds.put(R.id.cl_body, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_name_tag, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_ip_reply, 8);
    sViewsWithIds.put(R.id.tv_like, 9);
    sViewsWithIds.put(R.id.iv_comment, 10);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemNoteCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemNoteCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes views in its own order, not slot order. cl_body (slot 1) comes first,
    // then the ImageViews from slots 2 and 10, then the TextViews from slots 5, 6, 8, 9, 3, 4 and
    // 7. That makes tv_name from slot 3 the eighth view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that mDirtyFlags, whose field initializer has already set every bit, is reset
    // to bit 0 and a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }

  /* Flag for ViewDataBinding.executeBindings */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
