/*
 * Maps a three-id row layout (an icon, a keyword text and a delete image) into
 * SearchHistoryItemBinding by slot, then stores this binding on the root and requests the first
 * rebind. Afterwards only the dirty flag changes, since no variables or observed fields exist.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class KeywordItemBindingImpl extends SearchHistoryItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.iv_icon, 1);
      sViewsWithIds.put(R.id.tv_keywords, 2);
      sViewsWithIds.put(R.id.iv_delete, 3);
   }

   public KeywordItemBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Four slots: the root at 0 and ids 1 to 3.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
   }

   public KeywordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 0 is the root. bindings[3] is iv_delete and bindings[1] is iv_icon; both are
      // ImageViews, so passing them in the wrong order would not fail the cast.
      super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
      // clRoot is a field of the parent; its layout tag is cleared before the binding is stored on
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
