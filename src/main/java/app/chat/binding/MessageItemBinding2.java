/*
 * Binding for a chat message row with 77 id-bearing views. They cover the new-message tag and
 * timestamp, then text, photo, voice, order, goods, logistics, chat-room, gift, thank and note
 * blocks. The constructor maps the view tree once into 78 slots and hands the views to
 * SessionMsgStartItemBinding in that class's parameter order. It then tags the root and calls
 * invalidateAll. No fields are observed and no variables are read, so mDirtyFlags only moves
 * between 0x1 after invalidateAll and 0 after executeBindings, which writes to no view.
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

public class MessageItemBinding2 extends SessionMsgStartItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so no include table is built.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 77 follow the order of
        // the puts below, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_new_msg_tag, 1);
        sViewsWithIds.put(R.id.line_1, 2);
        sViewsWithIds.put(R.id.tv_new_msg_tag, 3);
        sViewsWithIds.put(R.id.line_2, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.view_locate, 6);
        sViewsWithIds.put(R.id.tv_block_tips, 7);
        sViewsWithIds.put(R.id.cl_msg_body, 8);
        sViewsWithIds.put(R.id.gl_h_start, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        // Slot 14 is read back as a ChatImageView, so the view with this id must be of that type.
        sViewsWithIds.put(R.id.iv_photo, 14);
        sViewsWithIds.put(R.id.tv_talk, 15);
        sViewsWithIds.put(R.id.cl_voice_to_content, 16);
        sViewsWithIds.put(R.id.tv_voice_to_content, 17);
        sViewsWithIds.put(R.id.cl_collapse, 18);
        sViewsWithIds.put(R.id.iv_collapse, 19);
        sViewsWithIds.put(R.id.tv_collapse, 20);
        sViewsWithIds.put(R.id.pb_convert, 21);
        sViewsWithIds.put(R.id.tv_not_friend, 22);
        sViewsWithIds.put(R.id.iv_volume, 23);
        sViewsWithIds.put(R.id.iv_volume_gif, 24);
        sViewsWithIds.put(R.id.iv_red, 25);
        sViewsWithIds.put(R.id.tv_convert, 26);
        sViewsWithIds.put(R.id.iv_failure, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
        sViewsWithIds.put(R.id.tv_rollback, 29);
        sViewsWithIds.put(R.id.tv_re_edit, 30);
        sViewsWithIds.put(R.id.gl_v_1, 31);
        sViewsWithIds.put(R.id.gl_v_2, 32);
        sViewsWithIds.put(R.id.cl_order, 33);
        sViewsWithIds.put(R.id.tv_pay_order, 34);
        sViewsWithIds.put(R.id.tv_order_goods_title, 35);
        sViewsWithIds.put(R.id.iv_order_goods, 36);
        sViewsWithIds.put(R.id.tv_order_goods_name, 37);
        sViewsWithIds.put(R.id.cl_order_status, 38);
        sViewsWithIds.put(R.id.tv_order_status, 39);
        sViewsWithIds.put(R.id.ll_remain_time, 40);
        sViewsWithIds.put(R.id.tv_remain_time, 41);
        sViewsWithIds.put(R.id.tv_order_remain_h, 42);
        sViewsWithIds.put(R.id.tv_order_remain_m, 43);
        sViewsWithIds.put(R.id.tv_order_remain_s, 44);
        sViewsWithIds.put(R.id.cl_goods, 45);
        sViewsWithIds.put(R.id.iv_footprint_goods, 46);
        sViewsWithIds.put(R.id.tv_footprint_goods_name, 47);
        sViewsWithIds.put(R.id.tv_footprint_goods_price, 48);
        sViewsWithIds.put(R.id.cl_logistics, 49);
        sViewsWithIds.put(R.id.tv_logistics, 50);
        sViewsWithIds.put(R.id.tv_logistics_progress, 51);
        sViewsWithIds.put(R.id.tv_logistics_detail, 52);
        sViewsWithIds.put(R.id.cl_chat_room, 53);
        sViewsWithIds.put(R.id.iv_chat_room, 54);
        sViewsWithIds.put(R.id.iv_chat_room_play, 55);
        sViewsWithIds.put(R.id.tv_chat_room_name, 56);
        sViewsWithIds.put(R.id.tv_invite_content, 57);
        sViewsWithIds.put(R.id.tv_chat_room_id_title, 58);
        sViewsWithIds.put(R.id.tv_chat_room_id, 59);
        sViewsWithIds.put(R.id.tv_need_update, 60);
        // Slot 61 is cast to GifImageView in the constructor, so the view with this id must be
        // that type.
        sViewsWithIds.put(R.id.iv_gif_emoji, 61);
        sViewsWithIds.put(R.id.tv_media_call, 62);
        sViewsWithIds.put(R.id.iv_single_emoji, 63);
        // Slot 64 is cast to ChatQuoteView.
        sViewsWithIds.put(R.id.tv_quote, 64);
        sViewsWithIds.put(R.id.tv_un_read, 65);
        sViewsWithIds.put(R.id.cl_gift, 66);
        sViewsWithIds.put(R.id.iv_gift, 67);
        sViewsWithIds.put(R.id.tv_gift, 68);
        sViewsWithIds.put(R.id.tv_thanked, 69);
        sViewsWithIds.put(R.id.cl_thank, 70);
        sViewsWithIds.put(R.id.iv_thank, 71);
        sViewsWithIds.put(R.id.tv_thank, 72);
        sViewsWithIds.put(R.id.cl_note, 73);
        sViewsWithIds.put(R.id.iv_note, 74);
        sViewsWithIds.put(R.id.iv_note_play, 75);
        sViewsWithIds.put(R.id.tv_note_user_name, 76);
        // 77 is the highest slot; with slot 0 that makes the 78 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_note_content, 77);
    }

    public final ConstraintLayout mRootLayout;
    /**
     * Overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 78 must cover slots 0 to 77 of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, matching onFieldChange. Casts follow the parent's parameter
        // order, for example bindings[53] (cl_chat_room) first and bindings[6] (view_locate) last.
        // Moving an id to another slot above means changing its index here too.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[53]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[66]
                , (ConstraintLayout) bindings[45]
                , (ConstraintLayout) bindings[49]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[73]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[70]
                , (ConstraintLayout) bindings[16]
                , (View) bindings[9]
                , (Guideline) bindings[31]
                , (Guideline) bindings[32]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageFilterView) bindings[54]
                , (ImageView) bindings[55]
                , (ImageView) bindings[19]
                , (ImageView) bindings[27]
                , (ImageFilterView) bindings[46]
                , (GifImageView) bindings[61]
                , (ImageView) bindings[67]
                , (ImageFilterView) bindings[74]
                , (ImageView) bindings[75]
                , (ImageFilterView) bindings[36]
                , (ChatImageView) bindings[14]
                , (ImageView) bindings[25]
                , (ImageView) bindings[63]
                , (ImageView) bindings[71]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (View) bindings[2]
                , (View) bindings[4]
                , (LinearLayout) bindings[40]
                , (ProgressBar) bindings[21]
                , (ProgressBar) bindings[28]
                , (TextView) bindings[7]
                , (TextView) bindings[59]
                , (TextView) bindings[58]
                , (TextView) bindings[56]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[68]
                , (TextView) bindings[57]
                , (TextView) bindings[50]
                , (TextView) bindings[52]
                , (TextView) bindings[51]
                , (TextView) bindings[62]
                , (TextView) bindings[11]
                , (TextView) bindings[60]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[77]
                , (TextView) bindings[76]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[39]
                , (TextView) bindings[34]
                , (ChatQuoteView) bindings[64]
                , (TextView) bindings[30]
                , (TextView) bindings[41]
                , (TextView) bindings[29]
                , (TextView) bindings[15]
                , (TextView) bindings[72]
                , (TextView) bindings[69]
                , (TextView) bindings[5]
                , (TextView) bindings[65]
                , (TextView) bindings[17]
                , (View) bindings[6]
        );
        // Slot 0 is always the mapped root and does not depend on sViewsWithIds.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on root for later lookup from the view.
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules a first pass, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 0x1, so this returns true. After
            // executeBindings they are 0, and it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered local fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted without being stored; nothing here reads variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
