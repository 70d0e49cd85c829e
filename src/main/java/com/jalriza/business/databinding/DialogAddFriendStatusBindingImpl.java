/*
 * Concrete binding for the add-friend status dialog. It maps the inflated view tree into a slot
 * array and passes the slots to the abstract base as typed views. sViewsWithIds gives each
 * identified view its slot, and slot 0 is the root. mDirtyFlags records whether a binding pass is
 * pending. invalidateAll marks it and asks the runtime to rebind, and executeBindings clears it;
 * the class sets no values on its views.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class DialogAddFriendStatusBindingImpl extends DialogAddFriendStatusBinding {
  /**
   * Null because no layouts are included in this one, so mapBindings has no included bindings to
   * create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array. Indexes 1 to 7 are listed here, and
   * index 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_body, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_status, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.btn_action, 7);
  }

  /**
   * Starts at -1, with all bits set, so a pending binding is reported even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public DialogAddFriendStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
  }
  private DialogAddFriendStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in the base constructor's parameter order. For example, btn_action maps to
    // 7, so btnAction receives bindings[7], and the root in bindings[0] becomes clMain. A local
    // field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (android.widget.ImageButton) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tag on the root view. setRootTag then stores this binding on the root so a later
    // bind call on it can find the binding.
    this.clMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only dirty bit used. Setting it under the lock keeps it consistent with
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set, and none is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no view values are assigned here.
      mDirtyFlags = 0;
    }
  }
}
