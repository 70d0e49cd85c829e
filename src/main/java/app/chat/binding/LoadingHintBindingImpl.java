/*
 * Binds a two-id loading layout, a ProgressBar and a hint TextView, into
 * MediaDownloadDialogBinding, keeping the FrameLayout root in its own field because the parent
 * constructor takes only the two children. invalidateAll sets mDirtyFlags to 1 and schedules
 * executeBindings, which resets it to 0.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class LoadingHintBindingImpl extends MediaDownloadDialogBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Slot 0 of the mapped array; set once in the constructor.
    */
   public final FrameLayout root;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.loading, 1);
      sViewsWithIds.put(R.id.tv_hint, 2);
   }

   public LoadingHintBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   public LoadingHintBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // loading (slot 1) and tv_hint (slot 2) have different types, so a slot mix-up fails at the
      // cast.
      super(bindingComponent, view, 0, (ProgressBar)bindings[1], (TextView)bindings[2]);
      this.root = (FrameLayout)bindings[0];
      this.root.setTag(null);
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
      // With localFieldCount 0 nothing is observed, so this always reports no change.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
