/*
 * Concrete binding for a profile header layout whose only runtime work is giving four views
 * transition names. The constructor maps sixteen slots, passes them to MyHomePageBinding, clears
 * the tags of four views and schedules a rebind. executeBindings applies the names whenever the
 * dirty bit is set.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public class ProfileHeaderBindingImpl extends MyHomePageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Ids fill slots 5 to 15 only. Slots 1 to 4 are not in this map, so mapBindings fills them
    // from binding tags in the layout instead of from ids.
    viewsWithIds.put(R.id.status_bar, 5);
    viewsWithIds.put(R.id.iv_bg, 6);
    viewsWithIds.put(R.id.view_guide, 7);
    viewsWithIds.put(R.id.title_bar, 8);
    viewsWithIds.put(R.id.iv_release, 9);
    viewsWithIds.put(R.id.gl_1, 10);
    viewsWithIds.put(R.id.gl_2, 11);
    viewsWithIds.put(R.id.gl_v_1, 12);
    viewsWithIds.put(R.id.tv_id, 13);
    viewsWithIds.put(R.id.cv_avatar, 14);
    viewsWithIds.put(R.id.my_note_frame_layout, 15);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 slots cover indexes 0 to 15: the root at 0, four tag-located views and eleven id-located
    // ones.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MyHomePageBinding's parameter order, not slot order. For example, cv_avatar
    // (14) comes first, then the guidelines gl_1, gl_2 and gl_v_1 (10, 11, 12).
    super(bindingComponent, root, 0, (MaterialCardView) bindings[14], (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[12], (ImageView) bindings[2], (ImageView) bindings[6], (ImageButton) bindings[9], (ImageView) bindings[4], (FrameLayout) bindings[15], (View) bindings[5], (TitleBar) bindings[8], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[7]);
    this.dirtyFlags = -1;
    // Clearing these tags after mapping leaves each view's tag free for other use.
    this.avatarImage.setTag(null);
    this.moreImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.followText.setTag(null);
    this.signatureText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and resets the flags inside the lock. A concurrent invalidateAll after the copy then
    // sets the flag again and is handled in the next pass instead of lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 1 is the only flag tested. invalidateAll sets it, including the call in the constructor,
    // so the names are applied on the first pass and after each later invalidateAll.
    if ((dirtyFlags & 1) != 0) {
      // View.setTransitionName exists only from API 21, so older devices skip it.
      if (getBuildSdkInt() >= 21) {
        // api target 21
        this.avatarImage.setTransitionName("avatar");
        this.moreImage.setTransitionName("vip");
        this.followText.setTransitionName("name");
        this.signatureText.setTransitionName("tv_vip");
      }
    }
  }
}
