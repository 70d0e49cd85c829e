/*
 * Binds a member row with six ids (an avatar, a tag container, voice and mic views and two
 * TextViews) into ChatRoomUserItemBinding by slot, with the root ConstraintLayout at slot 0 handed
 * to the parent as well. After the constructor stores this binding on the root and calls
 * invalidateAll, only mDirtyFlags changes, under the lock on this.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.VolumeView;

public class VoiceMemberBindingImpl extends ChatRoomUserItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.iv_avatar, 1);
      sViewsWithIds.put(R.id.cl_tag, 2);
      sViewsWithIds.put(R.id.iv_voice, 3);
      sViewsWithIds.put(R.id.iv_mic, 4);
      sViewsWithIds.put(R.id.tv_homeowner, 5);
      sViewsWithIds.put(R.id.tv_manager, 6);
   }

   public VoiceMemberBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Seven slots: the root at 0 and ids 1 to 6.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
   }

   public VoiceMemberBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 3, iv_voice, is cast to VolumeView rather than ImageView. Slots 0 and 2 are both
      // ConstraintLayouts and slots 5 and 6 both TextViews, so either pair could be swapped
      // without a cast failure.
      super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (ImageFilterView)bindings[1], (ImageView)bindings[4], (VolumeView)bindings[3], (TextView)bindings[5], (TextView)bindings[6]);
      // clRoot is the parent's field; its layout tag is cleared before the binding is stored on
      // the view.
      this.clRoot.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields (localFieldCount 0), so this always returns false and never asks for a
      // rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
