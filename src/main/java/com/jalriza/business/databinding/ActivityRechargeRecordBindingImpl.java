/*
 * Concrete recharge-record binding. It fills the parent's fields from the slot array, then uses a
 * single dirty bit to run one bound action, which calls AppBindingAdapter.navigateUp for the title
 * bar with true. invalidateAll sets that bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock before acting, so the call runs once per invalidation.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;
import com.jalriza.business.binding.AppBindingAdapter;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 2 because slot 0 is the root clParent and slot 1 is titleBar, which
    // mapBindings finds by its binding tag rather than through this id map. The 11 ids plus those
    // two give the size 13.
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.tv_delete, 3);
    sViewsWithIds.put(R.id.tv_delete_finish, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.cl_type, 6);
    sViewsWithIds.put(R.id.tv_type, 7);
    sViewsWithIds.put(R.id.iv_arrow, 8);
    sViewsWithIds.put(R.id.page_loading, 9);
    sViewsWithIds.put(R.id.bg_mark, 10);
    sViewsWithIds.put(R.id.cv_type, 11);
    sViewsWithIds.put(R.id.rv_type, 12);
  }

  public ActivityRechargeRecordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (com.jalriza.business.widget.PageLoadingLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.view.View) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.clParent.setTag(null);
    // titleBar was matched by tag, not id, so its tag is cleared once the view sits in its field.
    this.titleBar.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means that bits set during the pass survive to the next
    // one. Example: after construction the flags are 0x1, the copy is 0x1, 0x1 & 0x1 is nonzero
    // and navigateUp runs; a second call with no invalidateAll in between copies 0 and does
    // nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        AppBindingAdapter.navigateUp(this.titleBar, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
