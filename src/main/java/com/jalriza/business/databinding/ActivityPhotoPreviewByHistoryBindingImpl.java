/*
 * Concrete binding for the history preview layout. It maps the inflated views into the parent's
 * fields and keeps one dirty flag. No variables are stored, and executeBindings only clears the
 * flag, so a rebind changes no view.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ActivityPhotoPreviewByHistoryBindingImpl extends ActivityPhotoPreviewByHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, the
   * TouchCloseLayout, which is why the numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.fl_touch_view, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public ActivityPhotoPreviewByHistoryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array length 4 covers slot 0 plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoPreviewByHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.flyjingfish.openimagelib.widget.TouchCloseLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Clears the binding tag by which mapBindings recognised the root, so the tag is not left on
    // the view.
    this.touchCloseLayout.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
