package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

/**
 * Fills SearchResultBinding from widget_item_global_search_result. No variables are bound, so
 * executeBindings only clears the flag.
 */
public class SearchResultBindingImpl extends SearchResultBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.line_title, 2);
      sViewsWithIds.put(R.id.rv_result, 3);
      sViewsWithIds.put(R.id.tv_more, 4);
      sViewsWithIds.put(R.id.line_bottom, 5);
   }

   public SearchResultBindingImpl(DataBindingComponent bindingComponent, View view) {
      // 6 slots: the clParent at 0 plus the five ids, numbered 1 to 5.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
   }

   public SearchResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots 0, 5, 2, 3, 4, 1 follow the parent's order: clParent, lineBottom, lineTitle, rvResult,
      // tvMore, tvTitle. Slots 5 and 2 are both plain Views, so a mix-up is not caught.
      super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (View)bindings[5], (View)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[4], (TextView)bindings[1]);
      // Clears the layout tag on the clParent, then stores this binding on the view.
      this.clParent.setTag(null);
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
