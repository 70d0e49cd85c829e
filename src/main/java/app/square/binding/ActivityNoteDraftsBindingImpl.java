/*
 * Finds the three id-carrying views of activity_note_drafts and passes them to
 * ActivityNoteDraftsBinding, keeping the root ConstraintLayout as mboundView0. One dirty flag is
 * the only state. Construction sets it through invalidateAll, hasPendingBindings reports it under
 * the instance lock, and executeBindings clears it without writing to any view.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.square.R;

public class ActivityNoteDraftsBindingImpl extends ActivityNoteDraftsBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to a slot in the array that mapBindings returns. Slot 0 is the
    // root, so the size passed below is 4, one above the highest slot.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.cl_parent, 2);
    sViewsWithIds.put(R.id.rv_note_drafts, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityNoteDraftsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityNoteDraftsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer sets every bit; this leaves only bit 0, so hasPendingBindings
        // returns true until executeBindings sets the flag to 0.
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
    // No variable is stored, and any id is reported as accepted.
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
        mDirtyFlags = 0;
    }
  }

  /* Flag for ViewDataBinding.executeBindings */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
