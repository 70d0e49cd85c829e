/*
 * Concrete MainSquareBinding that mapBindings feeds a four-slot array: the root ConstraintLayout
 * and three id-tagged views. It passes the three views to the parent in the parent's parameter
 * order and keeps the root in mboundView0. It has no variables and observes no fields. mDirtyFlags
 * alone tracks pending work: invalidateAll raises it and requests a rebind, and executeBindings
 * lowers it, each under the instance lock.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ReleaseTabBindingImpl extends MainSquareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers are the indexes the constructor reads. For example, iv_release sits in
    // slot 2 but is passed first, as the ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.iv_release, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  public long mDirtyFlags = -1L;

  public ReleaseTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: slot 0 for the root and slots 1 to 3 for tab_layout, iv_release and view_pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  public ReleaseTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is ImageView, TabLayout, ViewPager2, which matches slots 2, 1 and 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // mboundView0 is the root, kept here because the parent takes only the three id-tagged views.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag word to 1 and queues a pass, so an initial binding pass follows construction.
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
    // With a local-field count of 0 nothing is observed, so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
