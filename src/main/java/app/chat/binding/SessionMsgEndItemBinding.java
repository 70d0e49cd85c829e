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

    public final ConstraintLayout actionLayout;

    public final ConstraintLayout avatarLayout;

    public final ConstraintLayout bubbleContent;

    public final ConstraintLayout bubbleRoot;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout statusLayout;

    public final ConstraintLayout stickerBubbleLayout;

    public final ConstraintLayout videoBubbleLayout;

    public final ConstraintLayout quoteBubbleLayout;

    public final ConstraintLayout voiceBubbleLayout;

    public final ConstraintLayout imageBubbleLayout;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final ImageView avatarFrame;

    public final ImageView avatarImage;

    public final ImageFilterView avatarView;

    public final ImageView maskImage;

    public final ImageView retryButtonIcon;

    public final ImageView videoCover;

    public final ImageFilterView chatImage;

    public final GifImageView stickerGif;

    public final ImageView videoPlayIcon;

    public final ImageView quoteImage;

    public final ImageFilterView imageThumb;

    public final ImageView voiceIcon;

    public final ImageFilterView mediaPreview;

    public final ChatImageView messageImage;

    public final ImageView sendStatusIcon;

    public final ImageView locationIcon;

    public final ImageView imageIcon;

    public final ImageView videoIcon;

    public final View footerDivider;

    public final View dividerView;

    public final LinearLayout containerLayout;

    public final ProgressBar sendProgress;

    public final ProgressBar downloadProgress;

    public final TextView collapseText;

    public final TextView contentText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView errorText;

    public final TextView expandText;

    public final TextView footerText;

    public final TextView helperText;

    public final TextView hintText;

    public final TextView moreText;

    public final TextView nameText;

    public final TextView tipText;

    public final TextView timeText;

    public final TextView linkText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView quoteText;

    public final TextView quoteNameText;

    public final TextView stockText;

    public final TextView skuText;

    public final TextView weightText;

    public final TextView sellerText;

    public final TextView ratingText;

    public final TextView reviewText;

    public final TextView shopText;

    public final TextView brandText;

    public final TextView colorText;

    public final TextView sizeLabelText;

    public final ChatQuoteView quoteView;

    public final TextView serviceText;

    public final TextView deliveryText;

    public final TextView replyText;

    public final TextView readText;

    public final TextView unreadText;

    public final TextView sizeText;

    public final TextView durationText;

    public final View spacerView;

    /**
     * Arguments are stored by name, so the caller must pass views in exactly this parameter order.
     * Long runs of parameters share a type, such as TextView and ConstraintLayout, so a swapped
     * pair still compiles and wires the wrong view to a field. localFieldCount goes unchanged to
     * the superclass.
     */
    public SessionMsgEndItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionLayout, ConstraintLayout avatarLayout, ConstraintLayout bubbleContent, ConstraintLayout bubbleRoot, ConstraintLayout rootLayout, ConstraintLayout statusLayout, ConstraintLayout stickerBubbleLayout, ConstraintLayout videoBubbleLayout, ConstraintLayout quoteBubbleLayout, ConstraintLayout voiceBubbleLayout, ConstraintLayout imageBubbleLayout, Guideline endGuideline, Guideline startGuideline, ImageView avatarFrame, ImageView avatarImage, ImageFilterView avatarView, ImageView maskImage, ImageView retryButtonIcon, ImageView videoCover, ImageFilterView chatImage, GifImageView stickerGif, ImageView videoPlayIcon, ImageView quoteImage, ImageFilterView imageThumb, ImageView voiceIcon, ImageFilterView mediaPreview, ChatImageView messageImage, ImageView sendStatusIcon, ImageView locationIcon, ImageView imageIcon, ImageView videoIcon, View footerDivider, View dividerView, LinearLayout containerLayout, ProgressBar sendProgress, ProgressBar downloadProgress, TextView collapseText, TextView contentText, TextView countText, TextView dateText, TextView errorText, TextView expandText, TextView footerText, TextView helperText, TextView hintText, TextView moreText, TextView nameText, TextView tipText, TextView timeText, TextView linkText, TextView subtitleText, TextView titleText, TextView priceText, TextView discountText, TextView quoteText, TextView quoteNameText, TextView stockText, TextView skuText, TextView weightText, TextView sellerText, TextView ratingText, TextView reviewText, TextView shopText, TextView brandText, TextView colorText, TextView sizeLabelText, ChatQuoteView quoteView, TextView serviceText, TextView deliveryText, TextView replyText, TextView readText, TextView unreadText, TextView sizeText, TextView durationText, View spacerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.avatarLayout = avatarLayout;
        this.bubbleContent = bubbleContent;
        this.bubbleRoot = bubbleRoot;
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.stickerBubbleLayout = stickerBubbleLayout;
        this.videoBubbleLayout = videoBubbleLayout;
        this.quoteBubbleLayout = quoteBubbleLayout;
        this.voiceBubbleLayout = voiceBubbleLayout;
        this.imageBubbleLayout = imageBubbleLayout;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.maskImage = maskImage;
        this.retryButtonIcon = retryButtonIcon;
        this.videoCover = videoCover;
        this.chatImage = chatImage;
        this.stickerGif = stickerGif;
        this.videoPlayIcon = videoPlayIcon;
        this.quoteImage = quoteImage;
        this.imageThumb = imageThumb;
        this.voiceIcon = voiceIcon;
        this.mediaPreview = mediaPreview;
        this.messageImage = messageImage;
        this.sendStatusIcon = sendStatusIcon;
        this.locationIcon = locationIcon;
        this.imageIcon = imageIcon;
        this.videoIcon = videoIcon;
        this.footerDivider = footerDivider;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.sendProgress = sendProgress;
        this.downloadProgress = downloadProgress;
        this.collapseText = collapseText;
        this.contentText = contentText;
        this.countText = countText;
        this.dateText = dateText;
        this.errorText = errorText;
        this.expandText = expandText;
        this.footerText = footerText;
        this.helperText = helperText;
        this.hintText = hintText;
        this.moreText = moreText;
        this.nameText = nameText;
        this.tipText = tipText;
        this.timeText = timeText;
        this.linkText = linkText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.quoteText = quoteText;
        this.quoteNameText = quoteNameText;
        this.stockText = stockText;
        this.skuText = skuText;
        this.weightText = weightText;
        this.sellerText = sellerText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.shopText = shopText;
        this.brandText = brandText;
        this.colorText = colorText;
        this.sizeLabelText = sizeLabelText;
        this.quoteView = quoteView;
        this.serviceText = serviceText;
        this.deliveryText = deliveryText;
        this.replyText = replyText;
        this.readText = readText;
        this.unreadText = unreadText;
        this.sizeText = sizeText;
        this.durationText = durationText;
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
