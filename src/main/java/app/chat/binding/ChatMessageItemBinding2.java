/*
 * Concrete binding for a chat message item layout whose 51 id-mapped views are handed to the
 * ChatQuoteBinding constructor. Those views run from the body and quote containers, through the
 * image, voice, order, goods, logistics, chat-room, note and gift sections, to the status row. The
 * two-argument constructor lets mapBindings walk the view tree into a 52-slot array, and the array
 * constructor casts each slot to its view type. setVariable stores nothing and no fields are
 * observed, so the dirty-flag methods only track whether the initial pass has run, and
 * executeBindings applies nothing to the views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatMessageItemBinding2 extends ChatQuoteBinding {

    /**
     * Null, so mapBindings receives no included-layout table to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        // Indices run from 1 to 51 with no gaps. Adding a view means taking index 52 and raising
        // the array size passed to mapBindings to 53.
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.cl_quote, 2);
        sViewsWithIds.put(R.id.view_v_line, 3);
        sViewsWithIds.put(R.id.cl_quote_body, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.cl_image, 6);
        sViewsWithIds.put(R.id.iv_photo_1, 7);
        sViewsWithIds.put(R.id.iv_video_start, 8);
        sViewsWithIds.put(R.id.tv_video_time, 9);
        sViewsWithIds.put(R.id.iv_photo_2, 10);
        sViewsWithIds.put(R.id.iv_photo_3, 11);
        sViewsWithIds.put(R.id.tv_talk, 12);
        sViewsWithIds.put(R.id.iv_volume, 13);
        sViewsWithIds.put(R.id.iv_volume_gif, 14);
        sViewsWithIds.put(R.id.iv_gif_emoji, 15);
        sViewsWithIds.put(R.id.cl_order, 16);
        sViewsWithIds.put(R.id.tv_order_goods_title, 17);
        sViewsWithIds.put(R.id.iv_order_goods, 18);
        sViewsWithIds.put(R.id.tv_order_goods_name, 19);
        sViewsWithIds.put(R.id.cl_order_status, 20);
        sViewsWithIds.put(R.id.tv_order_status, 21);
        sViewsWithIds.put(R.id.ll_remain_time, 22);
        sViewsWithIds.put(R.id.tv_remain_time, 23);
        sViewsWithIds.put(R.id.tv_order_remain_h, 24);
        sViewsWithIds.put(R.id.tv_order_remain_m, 25);
        sViewsWithIds.put(R.id.tv_order_remain_s, 26);
        sViewsWithIds.put(R.id.cl_goods, 27);
        sViewsWithIds.put(R.id.iv_footprint_goods, 28);
        sViewsWithIds.put(R.id.tv_footprint_goods_name, 29);
        sViewsWithIds.put(R.id.tv_footprint_goods_price, 30);
        sViewsWithIds.put(R.id.cl_logistics, 31);
        sViewsWithIds.put(R.id.tv_logistics, 32);
        sViewsWithIds.put(R.id.tv_logistics_progress, 33);
        sViewsWithIds.put(R.id.tv_logistics_detail, 34);
        sViewsWithIds.put(R.id.cl_chat_room, 35);
        sViewsWithIds.put(R.id.tv_chat_room_name, 36);
        sViewsWithIds.put(R.id.tv_invite_content, 37);
        sViewsWithIds.put(R.id.cl_quote_note, 38);
        sViewsWithIds.put(R.id.iv_note, 39);
        sViewsWithIds.put(R.id.iv_note_play, 40);
        sViewsWithIds.put(R.id.tv_note_user_name, 41);
        sViewsWithIds.put(R.id.tv_note_content, 42);
        sViewsWithIds.put(R.id.cl_gift, 43);
        sViewsWithIds.put(R.id.iv_gift, 44);
        sViewsWithIds.put(R.id.tv_gift, 45);
        sViewsWithIds.put(R.id.tv_user_name, 46);
        sViewsWithIds.put(R.id.view_bottom_line, 47);
        sViewsWithIds.put(R.id.tv_quote_content, 48);
        sViewsWithIds.put(R.id.cl_status, 49);
        sViewsWithIds.put(R.id.iv_failure, 50);
        sViewsWithIds.put(R.id.progress_bar, 51);
    }

    public ChatMessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 52 is the highest index in sViewsWithIds (51) plus one for the root at slot 0.
        // It must never be smaller than the highest mapped index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ChatQuoteBinding parameter order, not slot order, so bindings[1]
        // comes first and bindings[0] comes ninth. Each cast throws ClassCastException if the view
        // at that id changes type. Swapping two slots of the same type still compiles but wires
        // the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[49]
            , (ImageView) bindings[50]
            , (ImageFilterView) bindings[28]
            , (GifImageView) bindings[15]
            , (ImageView) bindings[44]
            , (ImageFilterView) bindings[39]
            , (ImageView) bindings[40]
            , (ImageFilterView) bindings[18]
            , (ImageFilterView) bindings[7]
            , (ImageFilterView) bindings[10]
            , (ImageFilterView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[22]
            , (ProgressBar) bindings[51]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[45]
            , (TextView) bindings[37]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[48]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[46]
            , (TextView) bindings[9]
            , (View) bindings[47]
            , (View) bindings[3]
            );
        // Clears the tag on clParent so that no mapping tag stays on that view after construction.
        this.clParent.setTag(null);
        // Stores this binding as a tag on root, so later DataBindingUtil lookups on that view
        // return this instance instead of building another.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In these methods dirtyFlags is read and written only under this object's lock, so a
        // rebind request cannot interleave with a running executeBindings.
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, so setting a variable never
        // triggers a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions, so nothing is
            // written to the views.
            this.dirtyFlags = 0;
        }
    }
}
