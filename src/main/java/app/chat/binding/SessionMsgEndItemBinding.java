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

/**
 * Base binding for the list_item_session_msg_end_2 layout, holding one final reference per view in
 * it. A generated subclass supplies the views; this class only stores them and offers the inflate
 * and bind factories.
 */
public abstract class SessionMsgEndItemBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout clChatRoom;

    public final ConstraintLayout clCollapse;

    public final ConstraintLayout clGift;

    public final ConstraintLayout clGoods;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clMsgBody;

    public final ConstraintLayout stickerBubbleLayout;

    public final ConstraintLayout clNote;

    public final ConstraintLayout clOrder;

    public final ConstraintLayout voiceBubbleLayout;

    public final ConstraintLayout clVoiceToContent;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final ImageView ivArrow;

    public final ImageView avatarImage;

    public final ImageFilterView avatarView;

    public final ImageView maskImage;

    public final ImageView retryButtonIcon;

    public final ImageView ivFailure;

    public final ImageFilterView chatImage;

    public final GifImageView ivGifEmoji;

    public final ImageView ivGift;

    public final ImageView quoteImage;

    public final ImageFilterView imageThumb;

    public final ImageView ivNotePlay;

    public final ImageFilterView mediaPreview;

    public final ChatImageView ivPhoto;

    public final ImageView ivRed;

    public final ImageView locationIcon;

    public final ImageView ivVolume;

    public final ImageView ivVolumeGif;

    public final View footerDivider;

    public final View dividerView;

    public final LinearLayout llRemainTime;

    public final ProgressBar pbConvert;

    public final ProgressBar progressBar;

    public final TextView collapseText;

    public final TextView contentText;

    public final TextView countText;

    public final TextView tvChatRoomName;

    public final TextView errorText;

    public final TextView tvContent;

    public final TextView tvConvert;

    public final TextView helperText;

    public final TextView hintText;

    public final TextView moreText;

    public final TextView nameText;

    public final TextView tipText;

    public final TextView timeText;

    public final TextView linkText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView tvName;

    public final TextView discountText;

    public final TextView quoteText;

    public final TextView tvNotFriend;

    public final TextView tvNoteContent;

    public final TextView skuText;

    public final TextView weightText;

    public final TextView sellerText;

    public final TextView tvOrderRemainH;

    public final TextView tvOrderRemainM;

    public final TextView tvOrderRemainS;

    public final TextView tvOrderStatus;

    public final TextView colorText;

    public final TextView tvPopularity;

    public final ChatQuoteView tvQuote;

    public final TextView tvReEdit;

    public final TextView deliveryText;

    public final TextView replyText;

    public final TextView tvTalk;

    public final TextView tvTime;

    public final TextView tvUnRead;

    public final TextView tvVoiceToContent;

    public final View spacerView;

    /**
     * Arguments are stored by name, so the caller must pass views in exactly this parameter order.
     * Long runs of parameters share a type, such as TextView and ConstraintLayout, so a swapped
     * pair still compiles and wires the wrong view to a field. localFieldCount goes unchanged to
     * the superclass.
     */
    public SessionMsgEndItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clChatRoom, ConstraintLayout clCollapse, ConstraintLayout clGift, ConstraintLayout clGoods, ConstraintLayout rootLayout, ConstraintLayout clMsgBody, ConstraintLayout stickerBubbleLayout, ConstraintLayout clNote, ConstraintLayout clOrder, ConstraintLayout voiceBubbleLayout, ConstraintLayout clVoiceToContent, Guideline endGuideline, Guideline startGuideline, ImageView ivArrow, ImageView avatarImage, ImageFilterView avatarView, ImageView maskImage, ImageView retryButtonIcon, ImageView ivFailure, ImageFilterView chatImage, GifImageView ivGifEmoji, ImageView ivGift, ImageView quoteImage, ImageFilterView imageThumb, ImageView ivNotePlay, ImageFilterView mediaPreview, ChatImageView ivPhoto, ImageView ivRed, ImageView locationIcon, ImageView ivVolume, ImageView ivVolumeGif, View footerDivider, View dividerView, LinearLayout llRemainTime, ProgressBar pbConvert, ProgressBar progressBar, TextView collapseText, TextView contentText, TextView countText, TextView tvChatRoomName, TextView errorText, TextView tvContent, TextView tvConvert, TextView helperText, TextView hintText, TextView moreText, TextView nameText, TextView tipText, TextView timeText, TextView linkText, TextView subtitleText, TextView titleText, TextView tvName, TextView discountText, TextView quoteText, TextView tvNotFriend, TextView tvNoteContent, TextView skuText, TextView weightText, TextView sellerText, TextView tvOrderRemainH, TextView tvOrderRemainM, TextView tvOrderRemainS, TextView tvOrderStatus, TextView colorText, TextView tvPopularity, ChatQuoteView tvQuote, TextView tvReEdit, TextView deliveryText, TextView replyText, TextView tvTalk, TextView tvTime, TextView tvUnRead, TextView tvVoiceToContent, View spacerView) {
        super(bindingComponent, root, localFieldCount);
        this.clChatRoom = clChatRoom;
        this.clCollapse = clCollapse;
        this.clGift = clGift;
        this.clGoods = clGoods;
        this.rootLayout = rootLayout;
        this.clMsgBody = clMsgBody;
        this.stickerBubbleLayout = stickerBubbleLayout;
        this.clNote = clNote;
        this.clOrder = clOrder;
        this.voiceBubbleLayout = voiceBubbleLayout;
        this.clVoiceToContent = clVoiceToContent;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.ivArrow = ivArrow;
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.maskImage = maskImage;
        this.retryButtonIcon = retryButtonIcon;
        this.ivFailure = ivFailure;
        this.chatImage = chatImage;
        this.ivGifEmoji = ivGifEmoji;
        this.ivGift = ivGift;
        this.quoteImage = quoteImage;
        this.imageThumb = imageThumb;
        this.ivNotePlay = ivNotePlay;
        this.mediaPreview = mediaPreview;
        this.ivPhoto = ivPhoto;
        this.ivRed = ivRed;
        this.locationIcon = locationIcon;
        this.ivVolume = ivVolume;
        this.ivVolumeGif = ivVolumeGif;
        this.footerDivider = footerDivider;
        this.dividerView = dividerView;
        this.llRemainTime = llRemainTime;
        this.pbConvert = pbConvert;
        this.progressBar = progressBar;
        this.collapseText = collapseText;
        this.contentText = contentText;
        this.countText = countText;
        this.tvChatRoomName = tvChatRoomName;
        this.errorText = errorText;
        this.tvContent = tvContent;
        this.tvConvert = tvConvert;
        this.helperText = helperText;
        this.hintText = hintText;
        this.moreText = moreText;
        this.nameText = nameText;
        this.tipText = tipText;
        this.timeText = timeText;
        this.linkText = linkText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvName = tvName;
        this.discountText = discountText;
        this.quoteText = quoteText;
        this.tvNotFriend = tvNotFriend;
        this.tvNoteContent = tvNoteContent;
        this.skuText = skuText;
        this.weightText = weightText;
        this.sellerText = sellerText;
        this.tvOrderRemainH = tvOrderRemainH;
        this.tvOrderRemainM = tvOrderRemainM;
        this.tvOrderRemainS = tvOrderRemainS;
        this.tvOrderStatus = tvOrderStatus;
        this.colorText = colorText;
        this.tvPopularity = tvPopularity;
        this.tvQuote = tvQuote;
        this.tvReEdit = tvReEdit;
        this.deliveryText = deliveryText;
        this.replyText = replyText;
        this.tvTalk = tvTalk;
        this.tvTime = tvTime;
        this.tvUnRead = tvUnRead;
        this.tvVoiceToContent = tvVoiceToContent;
        this.spacerView = spacerView;
    }

    /**
     * Inflates with an optional parent. With attachToRoot true the new row is added to root at
     * once. From a RecyclerView adapter pass false, because the list attaches item views itself. A
     * null component is passed on.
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
     * Binds an already inflated view, the same as passing a null component.
     */
    public static SessionMsgEndItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of a list_item_session_msg_end_2 inflation. The cast throws
     * ClassCastException if the binding built for that layout id is not a
     * SessionMsgEndItemBinding.
     */
    public static SessionMsgEndItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SessionMsgEndItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_session_msg_end_2);
    }

    /**
     * Always inflates detached: root is null and attachToRoot is false.
     */
    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * Every inflate overload ends here, so the layout id and the cast live in this one place,
     * under the same rule as bind.
     */
    public static SessionMsgEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SessionMsgEndItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_session_msg_end_2, root, attachToRoot, component);
    }
}
