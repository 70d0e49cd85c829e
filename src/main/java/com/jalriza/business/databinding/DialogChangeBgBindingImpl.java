/*
 * Concrete binding for the change-background dialog. The public constructor maps the inflated tree
 * into 7 slots. The private one casts them into the base fields and stores the root
 * ConstraintLayout in mboundView0. After tagging the root with this binding it marks one dirty bit
 * and requests a rebind. The later pass only clears that bit, because the layout has no bound
 * expressions.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class DialogChangeBgBindingImpl extends DialogChangeBgBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index, 1 to 6. Index 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_change, 1);
    sViewsWithIds.put(R.id.btn_choose, 2);
    sViewsWithIds.put(R.id.line_2, 3);
    sViewsWithIds.put(R.id.btn_select, 4);
    sViewsWithIds.put(R.id.view_space, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 makes hasPendingBindings true from the start.
   */
  private long mDirtyFlags = -1L;
  public DialogChangeBgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root and six identified views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
  }
  private DialogChangeBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order. For example, btn_cancel maps to 6, so btnCancel is
    // bindings[6], and line_2 maps to 3, so line2 is bindings[3] as a plain View.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[4]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and it is set under the lock that executeBindings also takes.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id, and nothing is assigned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields to react to, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass, since no view values are set.
      mDirtyFlags = 0;
    }
  }
}
