/*
 * Binds the chat message row layout (new-message marker, time, avatar, text, voice, order, goods,
 * logistics, chat room, note, gift and other parts) to the fields of SessionMsgEndItemBinding. The
 * two-argument constructor lets mapBindings collect the root plus 75 id-mapped views into a
 * 76-slot array. The second constructor casts each slot to its view class and passes them in the
 * superclass parameter order. The layout has no variables or observed fields, so executeBindings
 * only resets the dirty flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.ChatImageView;
import com.jalriza.chat.widget.ChatQuoteView;

import pl.droidsonroids.gif.GifImageView;

public class MessageItemBinding
  extends SessionMsgEndItemBinding
{
  /**
   * Null means the layout has no included layouts for mapBindings to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  /**
   * Initially all bits are set, so a pending binding is reported from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;
  /**
   * Refers to the same view as the cl_logistics argument handed to the superclass, so both fields
   * point at one ConstraintLayout.
   */
  public final ConstraintLayout clLogistics;
  
  // View ids of the layout mapped to their index in the bindings array
  static
  {
    // Indices run from 1 to 75 without gaps, and slot 0 holds the root. Each index must stay below
    // the array size given to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_new_msg_tag, 1);
    viewIdMap.put(R.id.line_1, 2);
    viewIdMap.put(R.id.tv_new_msg_tag, 3);
    viewIdMap.put(R.id.line_2, 4);
    viewIdMap.put(R.id.tv_time, 5);
    viewIdMap.put(R.id.view_locate, 6);
    viewIdMap.put(R.id.tv_block_tips, 7);
    viewIdMap.put(R.id.cl_msg_body, 8);
    viewIdMap.put(R.id.iv_avatar, 9);
    viewIdMap.put(R.id.tv_name, 10);
    viewIdMap.put(R.id.iv_arrow, 11);
    viewIdMap.put(R.id.tv_content, 12);
    viewIdMap.put(R.id.tv_not_friend, 13);
    viewIdMap.put(R.id.iv_photo, 14);
    viewIdMap.put(R.id.tv_talk, 15);
    viewIdMap.put(R.id.cl_voice_to_content, 16);
    viewIdMap.put(R.id.tv_voice_to_content, 17);
    viewIdMap.put(R.id.cl_collapse, 18);
    viewIdMap.put(R.id.iv_collapse, 19);
    viewIdMap.put(R.id.tv_collapse, 20);
    viewIdMap.put(R.id.pb_convert, 21);
    viewIdMap.put(R.id.iv_volume, 22);
    viewIdMap.put(R.id.iv_volume_gif, 23);
    viewIdMap.put(R.id.iv_red, 24);
    viewIdMap.put(R.id.tv_convert, 25);
    viewIdMap.put(R.id.iv_failure, 26);
    viewIdMap.put(R.id.progress_bar, 27);
    viewIdMap.put(R.id.tv_rollback, 28);
    viewIdMap.put(R.id.tv_re_edit, 29);
    viewIdMap.put(R.id.gl_v_1, 30);
    viewIdMap.put(R.id.gl_v_2, 31);
    viewIdMap.put(R.id.cl_order, 32);
    viewIdMap.put(R.id.tv_pay_order, 33);
    viewIdMap.put(R.id.tv_order_goods_title, 34);
    viewIdMap.put(R.id.iv_order_goods, 35);
    viewIdMap.put(R.id.tv_order_goods_name, 36);
    viewIdMap.put(R.id.cl_order_status, 37);
    viewIdMap.put(R.id.tv_order_status, 38);
    viewIdMap.put(R.id.ll_remain_time, 39);
    viewIdMap.put(R.id.tv_remain_time, 40);
    viewIdMap.put(R.id.tv_order_remain_h, 41);
    viewIdMap.put(R.id.tv_order_remain_m, 42);
    viewIdMap.put(R.id.tv_order_remain_s, 43);
    viewIdMap.put(R.id.cl_goods, 44);
    viewIdMap.put(R.id.iv_footprint_goods, 45);
    viewIdMap.put(R.id.tv_footprint_goods_name, 46);
    viewIdMap.put(R.id.tv_footprint_goods_spec, 47);
    viewIdMap.put(R.id.tv_footprint_goods_price, 48);
    viewIdMap.put(R.id.cl_logistics, 49);
    viewIdMap.put(R.id.tv_logistics, 50);
    viewIdMap.put(R.id.tv_logistics_progress, 51);
    viewIdMap.put(R.id.tv_logistics_detail, 52);
    viewIdMap.put(R.id.cl_chat_room, 53);
    viewIdMap.put(R.id.iv_chat_room, 54);
    viewIdMap.put(R.id.iv_chat_room_play, 55);
    viewIdMap.put(R.id.tv_chat_room_name, 56);
    viewIdMap.put(R.id.tv_invite_content, 57);
    viewIdMap.put(R.id.tv_chat_room_id_title, 58);
    viewIdMap.put(R.id.tv_chat_room_id, 59);
    viewIdMap.put(R.id.tv_need_update, 60);
    viewIdMap.put(R.id.iv_gif_emoji, 61);
    viewIdMap.put(R.id.tv_media_call, 62);
    viewIdMap.put(R.id.iv_single_emoji, 63);
    viewIdMap.put(R.id.tv_quote, 64);
    viewIdMap.put(R.id.tv_un_read, 65);
    viewIdMap.put(R.id.cl_note, 66);
    viewIdMap.put(R.id.iv_note, 67);
    viewIdMap.put(R.id.iv_note_play, 68);
    viewIdMap.put(R.id.tv_note_user_name, 69);
    viewIdMap.put(R.id.tv_note_content, 70);
    viewIdMap.put(R.id.cl_gift, 71);
    viewIdMap.put(R.id.iv_gift, 72);
    viewIdMap.put(R.id.tv_gift, 73);
    viewIdMap.put(R.id.iv_hot, 74);
    viewIdMap.put(R.id.tv_popularity, 75);
  }
  
  public MessageItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 76 slots are the root at 0 plus the 75 entries of viewIdMap. Adding a view means raising
    // this size, adding a map entry and adding a matching cast in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 76, includes, viewIdMap));
  }
  
  public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The argument order follows the superclass parameter list, not the slot order. For example,
    // slot 53 (cl_chat_room) comes first and slot 6 (view_locate) comes last. Each cast must match
    // the view class in the layout, otherwise a ClassCastException is thrown during construction.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[53], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[71], (ConstraintLayout)bindings[44], (ConstraintLayout)bindings[49], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[66], (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[37], (ConstraintLayout)bindings[16], (Guideline)bindings[30], (Guideline)bindings[31], (ImageView)bindings[11], (ImageView)bindings[9], (ImageFilterView)bindings[54], (ImageView)bindings[55], (ImageView)bindings[19], (ImageView)bindings[26], (ImageFilterView)bindings[45], (GifImageView)bindings[61], (ImageView)bindings[72], (ImageView)bindings[74], (ImageFilterView)bindings[67], (ImageView)bindings[68], (ImageFilterView)bindings[35], (ChatImageView)bindings[14], (ImageView)bindings[24], (ImageView)bindings[63], (ImageView)bindings[22], (ImageView)bindings[23], (View)bindings[2], (View)bindings[4], (LinearLayout)bindings[39], (ProgressBar)bindings[21], (ProgressBar)bindings[27], (TextView)bindings[7], (TextView)bindings[59], (TextView)bindings[58], (TextView)bindings[56], (TextView)bindings[20], (TextView)bindings[12], (TextView)bindings[25], (TextView)bindings[46], (TextView)bindings[48], (TextView)bindings[47], (TextView)bindings[73], (TextView)bindings[57], (TextView)bindings[50], (TextView)bindings[52], (TextView)bindings[51], (TextView)bindings[62], (TextView)bindings[10], (TextView)bindings[60], (TextView)bindings[3], (TextView)bindings[13], (TextView)bindings[70], (TextView)bindings[69], (TextView)bindings[36], (TextView)bindings[34], (TextView)bindings[41], (TextView)bindings[42], (TextView)bindings[43], (TextView)bindings[38], (TextView)bindings[33], (TextView)bindings[75], (ChatQuoteView)bindings[64], (TextView)bindings[29], (TextView)bindings[40], (TextView)bindings[28], (TextView)bindings[15], (TextView)bindings[5], (TextView)bindings[65], (TextView)bindings[17], (View)bindings[6]);
    this.clLogistics = ((ConstraintLayout)bindings[49]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first binding pass runs after
    // construction.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no variables to apply, so running the pass only clears the flags and
      // hasPendingBindings turns false.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only flag this class sets after construction; requestRebind is called outside
      // the lock.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No field is observed, so no change ever marks the binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // The value is ignored and true is returned for any id.
    return true;
  }
}
