/*
 * Binds a layout whose root is a PageLoadingLayout into FriendListFragmentBinding. No view is
 * listed in an id table, so the mapped array has one slot and the constructor hands only the root
 * to the parent.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.widget.PageLoadingLayout;

public class PageLoadingBindingImpl extends FriendListFragmentBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Null because no child views are mapped; only the root is bound.
    */
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags = -1L;

   public PageLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
      // One slot, index 0, for the root.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
   }

   public PageLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0, (PageLoadingLayout)bindings[0]);
      // pageLoading is the parent's field; clearing its tag removes the layout marker before
      // setRootTag stores this binding on the view.
      this.pageLoading.setTag(null);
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
