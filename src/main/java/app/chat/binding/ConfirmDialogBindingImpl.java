/*
 * Binds a four-id dialog layout (cl_body, tv_content and two MaterialButtons) into
 * ApplyAddUserDialogBinding's fields by slot, and keeps the root in its own field since the parent
 * constructor does not take it. invalidateAll sets mDirtyFlags to 1 and schedules executeBindings,
 * which resets it to 0.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public class ConfirmDialogBindingImpl extends ApplyAddUserDialogBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Holds slot 0, the root ConstraintLayout from mapBindings, set once in the constructor.
    */
   public final ConstraintLayout root;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.cl_body, 1);
      sViewsWithIds.put(R.id.tv_content, 2);
      sViewsWithIds.put(R.id.btn_cancel, 3);
      sViewsWithIds.put(R.id.btn_define, 4);
   }

   public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Five slots: the root at 0 plus the four ids at 1 to 4.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
   }

   public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Passes btn_cancel (slot 3), btn_define (4), cl_body (1) and tv_content (2) in that order;
      // the two button slots share a type, so the cast would not catch a swap between them.
      super(bindingComponent, view, 0, (MaterialButton)bindings[3], (MaterialButton)bindings[4], (ConstraintLayout)bindings[1], (TextView)bindings[2]);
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
      // localFieldCount is 0, so there are no observed fields to react to.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
