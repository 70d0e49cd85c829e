/*
 * Declares the binding for the list_item_session_msg_end_2 layout, exposing the layout's views as
 * public final fields and declaring no binding variables. A concrete subclass passes the views to
 * the long constructor. That constructor forwards the component, root and observed-field count to
 * ViewDataBinding and then stores each view. Instances come from the static inflate and bind
 * overloads, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id and cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.ChatImageView;
import com.jalriza.chat.widget.ChatQuoteView;

import pl.droidsonroids.gif.GifImageView;

public abstract class SessionMsgEndItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are final and assigned once in the constructor, so they keep whatever views the
     * subclass passed for the life of the binding.
     */
    public final ConstraintLayout clChatRoom;

    public final ConstraintLayout clCollapse;

    public final ConstraintLayout clGift;

    public final ConstraintLayout clGoods;

    public final ConstraintLayout clLogistics;

    public final ConstraintLayout clMsgBody;

    public final ConstraintLayout clNewMessage;

    public final ConstraintLayout clNote;

    public final ConstraintLayout clOrder;

    public final ConstraintLayout clOrderStatus;

    public final ConstraintLayout clVoiceToContent;

    /**
     * glV1 and glV2 are guidelines that only position sibling views and draw nothing.
     */
    public final Guideline glV1;

    public final Guideline glV2;

    public final ImageView ivArrow;

    public final ImageView ivAvatar;

    /**
     * ImageFilterView is ConstraintLayout's ImageView subclass with rounding and colour-filter
     * attributes; ivGoods, ivNoteCover and ivOrder use the same type.
     */
    public final ImageFilterView ivChatRoom;

    public final ImageView ivChatRoomPlay;

    public final ImageView ivCollapse;

    public final ImageView ivFailure;

    public final ImageFilterView ivGoods;

    /**
     * GifImageView, from the pl.droidsonroids.gif library, can play animated GIF drawables.
     */
    public final GifImageView ivGifEmoji;

    public final ImageView ivGift;

    public final ImageView ivHot;

    public final ImageFilterView ivNoteCover;

    public final ImageView ivNotePlay;

    public final ImageFilterView ivOrder;

    /**
     * Typed as the chat module's ChatImageView, so that widget's own methods are reachable without
     * a cast.
     */
    public final ChatImageView ivPhoto;

    public final ImageView ivRed;

    public final ImageView ivTextEmoji;

    public final ImageView ivVoice;

    public final ImageView ivVoicePlay;

    public final View line1;

    public final View line2;

    /**
     * The only LinearLayout here; every other field typed as a layout is a ConstraintLayout.
     */
    public final LinearLayout llRemainTime;

    /**
     * pbConvert and progressBar are two distinct ProgressBar views; updating one does not affect
     * the other.
     */
    public final ProgressBar pbConvert;

    public final ProgressBar progressBar;

    public final TextView tvReport;

    public final TextView tvRoomId;

    public final TextView tvChatRoomIdTitle;

    public final TextView tvRoomSort;

    public final TextView tvCollapse;

    public final TextView tvContent;

    public final TextView tvConvert;

    public final TextView tvGoodsName;

    public final TextView tvGoodsPrice;

    public final TextView tvFootprintGoodsSpec;

    public final TextView tvGiftDesc;

    public final TextView tvRoomInvite;

    public final TextView tvLogisticsNo;

    public final TextView tvLogisticsDetail;

    public final TextView tvLogisticsText;

    public final TextView tvMediaCall;

    public final TextView tvNick;

    public final TextView tvNoSupport;

    public final TextView tvNewMsgTag;

    public final TextView tvNotFriend;

    public final TextView tvNoteContent;

    public final TextView tvNoteNick;

    public final TextView tvOrderGoodsName;

    public final TextView tvOrderGoodsTitle;

    public final TextView tvOrderRemainH;

    public final TextView tvOrderRemainM;

    public final TextView tvOrderRemainS;

    public final TextView tvOrderStatus;

    public final TextView tvOrderPrice;

    public final TextView tvPopularity;

    /**
     * Despite the tv prefix, this field is declared as a ChatQuoteView, not a TextView.
     */
    public final ChatQuoteView tvQuote;

    public final TextView tvReEdit;

    public final TextView tvRemainTime;

    public final TextView tvSystemTip;

    public final TextView tvTalk;

    public final TextView tvTime;

    public final TextView tvUnRead;

    public final TextView tvVoiceToContent;

    public final View viewLocate;

    /**
     * Each argument is stored by position, so a subclass must supply the views in exactly this
     * order. Long runs of parameters share the TextView type, so an argument shifted by one still
     * compiles and leaves fields holding neighbouring views.
     */
    public SessionMsgEndItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clChatRoom, ConstraintLayout clCollapse, ConstraintLayout clGift, ConstraintLayout clGoods, ConstraintLayout clLogistics, ConstraintLayout clMsgBody, ConstraintLayout clNewMessage, ConstraintLayout clNote, ConstraintLayout clOrder, ConstraintLayout clOrderStatus, ConstraintLayout clVoiceToContent, Guideline glV1, Guideline glV2, ImageView ivArrow, ImageView ivAvatar, ImageFilterView ivChatRoom, ImageView ivChatRoomPlay, ImageView ivCollapse, ImageView ivFailure, ImageFilterView ivGoods, GifImageView ivGifEmoji, ImageView ivGift, ImageView ivHot, ImageFilterView ivNoteCover, ImageView ivNotePlay, ImageFilterView ivOrder, ChatImageView ivPhoto, ImageView ivRed, ImageView ivTextEmoji, ImageView ivVoice, ImageView ivVoicePlay, View line1, View line2, LinearLayout llRemainTime, ProgressBar pbConvert, ProgressBar progressBar, TextView tvReport, TextView tvRoomId, TextView tvChatRoomIdTitle, TextView tvRoomSort, TextView tvCollapse, TextView tvContent, TextView tvConvert, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvFootprintGoodsSpec, TextView tvGiftDesc, TextView tvRoomInvite, TextView tvLogisticsNo, TextView tvLogisticsDetail, TextView tvLogisticsText, TextView tvMediaCall, TextView tvNick, TextView tvNoSupport, TextView tvNewMsgTag, TextView tvNotFriend, TextView tvNoteContent, TextView tvNoteNick, TextView tvOrderGoodsName, TextView tvOrderGoodsTitle, TextView tvOrderRemainH, TextView tvOrderRemainM, TextView tvOrderRemainS, TextView tvOrderStatus, TextView tvOrderPrice, TextView tvPopularity, ChatQuoteView tvQuote, TextView tvReEdit, TextView tvRemainTime, TextView tvSystemTip, TextView tvTalk, TextView tvTime, TextView tvUnRead, TextView tvVoiceToContent, View viewLocate) {
        // localFieldCount tells ViewDataBinding how many observable objects to track for
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.clChatRoom = clChatRoom;
        this.clCollapse = clCollapse;
        this.clGift = clGift;
        this.clGoods = clGoods;
        this.clLogistics = clLogistics;
        this.clMsgBody = clMsgBody;
        this.clNewMessage = clNewMessage;
        this.clNote = clNote;
        this.clOrder = clOrder;
        this.clOrderStatus = clOrderStatus;
        this.clVoiceToContent = clVoiceToContent;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivChatRoom = ivChatRoom;
        this.ivChatRoomPlay = ivChatRoomPlay;
        this.ivCollapse = ivCollapse;
        this.ivFailure = ivFailure;
        this.ivGoods = ivGoods;
        this.ivGifEmoji = ivGifEmoji;
        this.ivGift = ivGift;
        this.ivHot = ivHot;
        this.ivNoteCover = ivNoteCover;
        this.ivNotePlay = ivNotePlay;
        this.ivOrder = ivOrder;
        this.ivPhoto = ivPhoto;
        this.ivRed = ivRed;
        this.ivTextEmoji = ivTextEmoji;
        this.ivVoice = ivVoice;
        this.ivVoicePlay = ivVoicePlay;
        this.line1 = line1;
        this.line2 = line2;
        this.llRemainTime = llRemainTime;
        this.pbConvert = pbConvert;
        this.progressBar = progressBar;
        this.tvReport = tvReport;
        this.tvRoomId = tvRoomId;
        this.tvChatRoomIdTitle = tvChatRoomIdTitle;
        this.tvRoomSort = tvRoomSort;
        this.tvCollapse = tvCollapse;
        this.tvContent = tvContent;
        this.tvConvert = tvConvert;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvFootprintGoodsSpec = tvFootprintGoodsSpec;
        this.tvGiftDesc = tvGiftDesc;
        this.tvRoomInvite = tvRoomInvite;
        this.tvLogisticsNo = tvLogisticsNo;
        this.tvLogisticsDetail = tvLogisticsDetail;
        this.tvLogisticsText = tvLogisticsText;
        this.tvMediaCall = tvMediaCall;
        this.tvNick = tvNick;
        this.tvNoSupport = tvNoSupport;
        this.tvNewMsgTag = tvNewMsgTag;
        this.tvNotFriend = tvNotFriend;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteNick = tvNoteNick;
        this.tvOrderGoodsName = tvOrderGoodsName;
        this.tvOrderGoodsTitle = tvOrderGoodsTitle;
        this.tvOrderRemainH = tvOrderRemainH;
        this.tvOrderRemainM = tvOrderRemainM;
        this.tvOrderRemainS = tvOrderRemainS;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPopularity = tvPopularity;
        this.tvQuote = tvQuote;
        this.tvReEdit = tvReEdit;
        this.tvRemainTime = tvRemainTime;
        this.tvSystemTip = tvSystemTip;
        this.tvTalk = tvTalk;
        this.tvTime = tvTime;
        this.tvUnRead = tvUnRead;
        this.tvVoiceToContent = tvVoiceToContent;
        this.viewLocate = viewLocate;
    }

    /**
     * Delegates with a null component; with attachToRoot true and a non-null root, the inflated
     * row is added to root.
     */
    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * For a row already inflated from list_item_session_msg_end_2; delegates to bind(view, null).
     */
    public static SessionMsgEndItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SessionMsgEndItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for view under this layout id; the cast throws
        // ClassCastException if it is another class.
        return (SessionMsgEndItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_session_msg_end_2);
    }

    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate with a caller-chosen component: no parent and attachToRoot false.
        return inflate(inflater, null, false, component);
    }

    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other factory funnels here; inflateInternal inflates list_item_session_msg_end_2
        // and attaches it to root only when attachToRoot is true, and the cast narrows the result.
        return (SessionMsgEndItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_session_msg_end_2, root, attachToRoot, component);
    }
}
