/*
 * Concrete binding for list_item_feedback_header. mapBindings fills a three-slot array, the two
 * id-tagged views go to the parent constructor, and the root ConstraintLayout stays in
 * mboundView0. With no variables and no observed fields, its only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, both under the
 * instance lock.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ListItemFeedbackHeaderBindingImpl extends ListItemFeedbackHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // tv_parent takes slot 1 and line takes slot 2. The constructor passes slot 2 first because
    // the parent lists line before tvParent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_parent, 1);
    sViewsWithIds.put(R.id.line, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  public long mDirtyFlags = -1L;

  public ListItemFeedbackHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  public ListItemFeedbackHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root view that mapBindings found, kept here because the parent has no field
    // for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues an initial pass, so hasPendingBindings is true until executeBindings zeroes the
    // flags.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
