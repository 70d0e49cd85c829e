/*
 * Concrete sue-screen binding. It sorts the mapped views into the parent's fields, keeps its own
 * reference to the root ConstraintLayout and uses one dirty flag. Nothing depends on that flag, so
 * invalidating and rebinding only mark the binding clean again.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ActivitySueBindingImpl extends ActivitySueBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids in slots 1 to 7, plus the root in slot 0, make the size 8 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_user, 2);
    sViewsWithIds.put(R.id.tv_item_group, 3);
    sViewsWithIds.put(R.id.rv_list_group, 4);
    sViewsWithIds.put(R.id.tv_item_child, 5);
    sViewsWithIds.put(R.id.rv_list_child, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
  }
  /**
   * The parent exposes no field for the root, so this class keeps its own reference, used here
   * only to clear the root's tag.
   */
  private final ConstraintLayout mboundView0;

  public ActivitySueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root view; the cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // No bound expression reads the flag, so a pass only marks the binding clean, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
