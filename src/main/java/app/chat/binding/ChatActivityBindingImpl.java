/*
 * Concrete binding for activity_chat: the static table gives each view with an id a slot,
 * ViewDataBinding.mapBindings walks the inflated tree into a 26-entry array, and the
 * three-argument constructor casts each slot into the parent's fields. The layout binds no
 * variables or observables, so mDirtyFlags is the only state: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reads it, each under the lock on this.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.CExpressionPanel;
import com.jalriza.chat.widget.CInputPanel;
import com.jalriza.chat.widget.CMorePanel;
import com.jalriza.chat.widget.CVoicePanel;

public class ChatActivityBindingImpl extends ChatActivityBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 1 to 25 go to ids; slot 0 is left for the root, which is why mapBindings is asked for
    * 26 entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Stays -1 until the constructor's invalidateAll sets it to 1; 0 means nothing is pending.
    */
   public long mDirtyFlags = -1L;

   // Maps view ids to their slots in the bindings array
   static {
      sViewsWithIds.put(R.id.cl_title, 1);
      sViewsWithIds.put(R.id.title_bar, 2);
      sViewsWithIds.put(R.id.tv_title, 3);
      sViewsWithIds.put(R.id.tv_inputting, 4);
      sViewsWithIds.put(R.id.tv_friend_online, 5);
      sViewsWithIds.put(R.id.iv_more, 6);
      sViewsWithIds.put(R.id.cl_user_info, 7);
      sViewsWithIds.put(R.id.gl_1, 8);
      sViewsWithIds.put(R.id.iv_mine, 9);
      sViewsWithIds.put(R.id.iv_other, 10);
      sViewsWithIds.put(R.id.tv_desc, 11);
      sViewsWithIds.put(R.id.tv_service_work_time, 12);
      sViewsWithIds.put(R.id.cl_online, 13);
      sViewsWithIds.put(R.id.tv_online, 14);
      sViewsWithIds.put(R.id.progressBar, 15);
      sViewsWithIds.put(R.id.view_target, 16);
      sViewsWithIds.put(R.id.cl_msg_body, 17);
      sViewsWithIds.put(R.id.rv_list, 18);
      sViewsWithIds.put(R.id.bg_placeholder, 19);
      sViewsWithIds.put(R.id.chat_input_panel, 20);
      sViewsWithIds.put(R.id.tv_slider_to_target, 21);
      sViewsWithIds.put(R.id.tv_slider_bottom, 22);
      sViewsWithIds.put(R.id.expression_panel, 23);
      sViewsWithIds.put(R.id.more_panel, 24);
      sViewsWithIds.put(R.id.voice_panel, 25);
   }

   public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
   }

   public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the parent's alphabetical order, not slot order: bindings[19] is
      // bg_placeholder for bgPlaceholder, and bindings[0] is the root for clRoot. Only the cast
      // guards each slot, so two TextView slots exchanged would pass unnoticed.
      super(bindingComponent, view, 0, (View)bindings[19], (CInputPanel)bindings[20], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[7], (CExpressionPanel)bindings[23], (Guideline)bindings[8], (ImageFilterView)bindings[9], (ImageView)bindings[6], (ImageFilterView)bindings[10], (CMorePanel)bindings[24], (ProgressBar)bindings[15], (RecyclerView)bindings[18], (TitleBar)bindings[2], (TextView)bindings[11], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[22], (TextView)bindings[21], (TextView)bindings[3], (View)bindings[16], (CVoicePanel)bindings[25]);
      // Clears the layout tag on the root, then stores this binding on the view, and finally
      // schedules the first rebind.
      this.clRoot.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // There are no expressions to apply, so a rebind only marks the binding clean.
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
      // Called after the lock is released; it schedules executeBindings rather than running it at
      // once.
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
