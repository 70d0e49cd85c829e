/*
 * Concrete binding for the authentication dialog. It resolves the view tree into 15 slots once, in
 * the public constructor. The private constructor then casts those slots into the base class's
 * typed fields and keeps the root ConstraintLayout privately, since the base declares no field for
 * it. A single dirty bit marks a pending pass, and executeBindings only clears it because no
 * expressions are bound.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class DialogAuthenticationBindingImpl extends DialogAuthenticationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slot indexes 1 to 14 to the identified views. Slot 0 is the root, which needs no
   * entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.cl_info, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_remind, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.tv_number, 7);
    sViewsWithIds.put(R.id.et_number, 8);
    sViewsWithIds.put(R.id.tv_desc, 9);
    sViewsWithIds.put(R.id.btn_submit, 10);
    sViewsWithIds.put(R.id.cl_success, 11);
    sViewsWithIds.put(R.id.iv_success, 12);
    sViewsWithIds.put(R.id.tv_success_title, 13);
    sViewsWithIds.put(R.id.tv_success_desc, 14);
  }
  /**
   * The root kept from slot 0. It has no public field because the base class declares none for the
   * root.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks everything dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  public DialogAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 slots are the root plus the 14 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
  }
  private DialogAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. For example,
    // et_name maps to 6, so etName gets bindings[6], and tv_title maps to 3, so tvTitle gets
    // bindings[3].
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[8]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a first binding pass.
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
      // True while any dirty bit remains, from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for any variable id but keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the dirty state. No view is updated because the layout binds no values.
      mDirtyFlags = 0;
    }
  }
}
