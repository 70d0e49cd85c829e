/*
 * Finds thirty id-carrying views, among them custom button and image types and a VideoView, and
 * passes them to the IncludeNoteItemBinding constructor, keeping the root ConstraintLayout as
 * mboundView0. A single dirty flag is the only state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it under the instance lock, and executeBindings clears it, so no view
 * is written from this class.
 */
package app.square.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.square.R;

public class NoteItemBindingImpl extends IncludeNoteItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 30 in declaration order and the root takes slot 0, giving the size 31
    // passed to mapBindings below.
    sViewsWithIds.put(R.id.cl_body, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.cl_user, 3);
    sViewsWithIds.put(R.id.tv_vip, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.iv_authenticated, 8);
    sViewsWithIds.put(R.id.tv_content, 9);
    sViewsWithIds.put(R.id.cl_item, 10);
    sViewsWithIds.put(R.id.iv_note, 11);
    sViewsWithIds.put(R.id.video_view, 12);
    sViewsWithIds.put(R.id.cl_play_view, 13);
    sViewsWithIds.put(R.id.play_view, 14);
    sViewsWithIds.put(R.id.play_btn, 15);
    sViewsWithIds.put(R.id.mask_view, 16);
    sViewsWithIds.put(R.id.cl_forward, 17);
    sViewsWithIds.put(R.id.iv_image, 18);
    sViewsWithIds.put(R.id.tv_user_name, 19);
    sViewsWithIds.put(R.id.tv_forward_content, 20);
    sViewsWithIds.put(R.id.cl_location, 21);
    sViewsWithIds.put(R.id.iv_location, 22);
    sViewsWithIds.put(R.id.tv_location, 23);
    sViewsWithIds.put(R.id.ll_btn, 24);
    sViewsWithIds.put(R.id.btn_share, 25);
    sViewsWithIds.put(R.id.btn_comment, 26);
    sViewsWithIds.put(R.id.btn_like, 27);
    sViewsWithIds.put(R.id.tv_input, 28);
    sViewsWithIds.put(R.id.tv_message, 29);
    sViewsWithIds.put(R.id.btn_remove_shield, 30);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public NoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public NoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The first three are slots
    // 26, 27 and 30 (btn_comment, btn_like, btn_remove_shield), and the last is slot 12
    // (video_view). Each cast throws ClassCastException if the view under that id has another
    // type; for instance, slot 11 must be a NoteImageView and slot 12 a VideoView.
    super(bindingComponent, root, 0
        , (com.jalriza.business.widget.DrawableHorizontalButton) bindings[26]
        , (com.jalriza.business.widget.DrawableHorizontalButton) bindings[27]
        , (android.widget.TextView) bindings[30]
        , (com.jalriza.business.widget.DrawableHorizontalButton) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (com.jalriza.square.widget.NoteImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[24]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (xyz.doikki.videoplayer.player.VideoView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; the all-ones value from the field initializer is narrowed to 1 here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings runs, since nothing else sets the
        // flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Reports false for every field change, so none of them requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }

  /* Flag for ViewDataBinding.executeBindings */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
