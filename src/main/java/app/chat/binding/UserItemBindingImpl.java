/*
 * Binds a two-id row, an ImageFilterView header and a user-name TextView, into
 * FriendListItemBinding, keeping the ConstraintLayout root here because the parent constructor
 * takes only the two children. The constructor stores this binding on the root and calls
 * invalidateAll; after that only the dirty flag changes.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class UserItemBindingImpl extends FriendListItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Slot 0 from mapBindings, set once.
    */
   public final ConstraintLayout root;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.iv_header, 1);
      sViewsWithIds.put(R.id.tv_user_name, 2);
   }

   public UserItemBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Three slots: the root at 0, iv_header at 1, tv_user_name at 2.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   public UserItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The two slots have different types, so a mismatch fails at the cast rather than crossing
      // fields.
      super(bindingComponent, view, 0, (ImageFilterView)bindings[1], (TextView)bindings[2]);
      this.root = (ConstraintLayout)bindings[0];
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing it; executeBindings reads no variables.
      return true;
   }
}
