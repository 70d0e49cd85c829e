/*
 * Concrete binding for activity_fan_follow. It reads the root ConstraintLayout and three id-tagged
 * views out of the array that mapBindings fills, hands the three to the parent constructor and
 * keeps the root in its own field. It keeps no variables and observes no fields. Its only mutable
 * state is mDirtyFlags, which invalidateAll sets to 1, executeBindings sets back to 0 and
 * hasPendingBindings tests, always under the instance lock.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public class ActivityFanFollowBindingImpl extends ActivityFanFollowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is an index into the mapBindings array, and the constructor reads the same
    // indexes. For example, iv_back lands in slot 2 and becomes the ImageView argument. Changing a
    // number here means changing the matching read.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.vp_fan_follow, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  public long mDirtyFlags = -1L;

  public ActivityFanFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of 4 holds the root in slot 0 and the three ids in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  public ActivityFanFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local-field count tells the base class there are no observable fields to track.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // This clears the plain tag on the root view. setRootTag then attaches this binding to the
    // same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and queues a binding pass right after construction, so hasPendingBindings
    // is true until that pass runs.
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
    // Always false: nothing is observed, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a pass does here, since no view has a value bound to it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
