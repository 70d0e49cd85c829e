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
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract base for widget_chat_quote, holding its 52 views. A subclass supplies them through the
 * constructor in the declared order.
 */
public abstract class ChatQuoteBinding extends ViewDataBinding {

    /**
     * clBody to quoteLayout13 share one type. Only their position in the constructor tells
     * them apart.
     */
    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clChatRoom;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clGoods;

    @NonNull
    public final ConstraintLayout clImage;

    @NonNull
    public final ConstraintLayout clLogistics;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final ConstraintLayout quoteLayout8;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ConstraintLayout clQuote;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clQuoteNote;

    @NonNull
    public final ConstraintLayout quoteLayout13;

    @NonNull
    public final ImageView ivFailure;

    @NonNull
    public final ImageFilterView ivGoods;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so this layout needs that
     * dependency on the classpath.
     */
    @NonNull
    public final GifImageView ivGifEmoji;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageFilterView ivNoteCover;

    @NonNull
    public final ImageView ivNotePlay;

    @NonNull
    public final ImageFilterView ivOrder;

    @NonNull
    public final ImageFilterView ivPhoto1;

    @NonNull
    public final ImageFilterView ivPhoto2;

    @NonNull
    public final ImageFilterView ivPhoto3;

    @NonNull
    public final ImageView ivVideoStart;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final ImageView ivVolumeGif;

    @NonNull
    public final LinearLayout llRemainTime;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * tvChatRoomName to tvVideoTime are told apart only by constructor position, like the quote layouts.
     */
    @NonNull
    public final TextView tvChatRoomName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvChatRoomInvite;

    @NonNull
    public final TextView tvLogisticsNumber;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvLogisticsText;

    @NonNull
    public final TextView tvNoteContent;

    @NonNull
    public final TextView tvNoteNickName;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvQuoteContent;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView tvTalk;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() and then passes a null component. The component overloads skip that call.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @param component The binding component, may be null
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies LayoutParams to the root even when attachToParent is false.
        return (ChatQuoteBinding)inflateInternal(inflater, R.layout.widget_chat_quote, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and no parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated ChatQuoteBinding root.
     */
    @NonNull
    public static ChatQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent LayoutParams are applied.
        return (ChatQuoteBinding)inflateInternal(inflater, R.layout.widget_chat_quote, null, false, component);
    }

    /**
     * Takes 52 views after localFieldCount: 13 ConstraintLayouts, 13 image views, a LinearLayout,
     * a ProgressBar, 22 TextViews and 2 plain Views. Long runs share one type, so an argument
     * shifted within a run still compiles but binds the wrong view. Keep this order in step with
     * every subclass call.
     */
    public ChatQuoteBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout clBody
        , ConstraintLayout clChatRoom
        , ConstraintLayout clGift
        , ConstraintLayout clGoods
        , ConstraintLayout clImage
        , ConstraintLayout clLogistics
        , ConstraintLayout clOrder
        , ConstraintLayout quoteLayout8
        , ConstraintLayout clParent
        , ConstraintLayout clQuote
        , ConstraintLayout clContent
        , ConstraintLayout clQuoteNote
        , ConstraintLayout quoteLayout13
        , ImageView ivFailure
        , ImageFilterView ivGoods
        , GifImageView ivGifEmoji
        , ImageView ivGift
        , ImageFilterView ivNoteCover
        , ImageView ivNotePlay
        , ImageFilterView ivOrder
        , ImageFilterView ivPhoto1
        , ImageFilterView ivPhoto2
        , ImageFilterView ivPhoto3
        , ImageView ivVideoStart
        , ImageView ivVolume
        , ImageView ivVolumeGif
        , LinearLayout llRemainTime
        , ProgressBar progressBar
        , TextView tvChatRoomName
        , TextView tvContent
        , TextView tvGoodsName
        , TextView tvGoodsPrice
        , TextView tvGift
        , TextView tvChatRoomInvite
        , TextView tvLogisticsNumber
        , TextView textView8
        , TextView tvLogisticsText
        , TextView tvNoteContent
        , TextView tvNoteNickName
        , TextView tvOrderPrice
        , TextView textView13
        , TextView tvHour
        , TextView tvMinute
        , TextView tvSecond
        , TextView tvOrderStatus
        , TextView tvQuoteContent
        , TextView textView19
        , TextView tvTalk
        , TextView tvName
        , TextView tvVideoTime
        , View view1
        , View view2
    ) {
        // Fields are assigned in the same order as the parameters. Each field takes the argument
        // of the same name, with no reordering.
        super(bindingComponent, root_, localFieldCount);
        this.clBody = clBody;
        this.clChatRoom = clChatRoom;
        this.clGift = clGift;
        this.clGoods = clGoods;
        this.clImage = clImage;
        this.clLogistics = clLogistics;
        this.clOrder = clOrder;
        this.quoteLayout8 = quoteLayout8;
        this.clParent = clParent;
        this.clQuote = clQuote;
        this.clContent = clContent;
        this.clQuoteNote = clQuoteNote;
        this.quoteLayout13 = quoteLayout13;
        this.ivFailure = ivFailure;
        this.ivGoods = ivGoods;
        this.ivGifEmoji = ivGifEmoji;
        this.ivGift = ivGift;
        this.ivNoteCover = ivNoteCover;
        this.ivNotePlay = ivNotePlay;
        this.ivOrder = ivOrder;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivVideoStart = ivVideoStart;
        this.ivVolume = ivVolume;
        this.ivVolumeGif = ivVolumeGif;
        this.llRemainTime = llRemainTime;
        this.progressBar = progressBar;
        this.tvChatRoomName = tvChatRoomName;
        this.tvContent = tvContent;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGift = tvGift;
        this.tvChatRoomInvite = tvChatRoomInvite;
        this.tvLogisticsNumber = tvLogisticsNumber;
        this.textView8 = textView8;
        this.tvLogisticsText = tvLogisticsText;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteNickName = tvNoteNickName;
        this.tvOrderPrice = tvOrderPrice;
        this.textView13 = textView13;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvOrderStatus = tvOrderStatus;
        this.tvQuoteContent = tvQuoteContent;
        this.textView19 = textView19;
        this.tvTalk = tvTalk;
        this.tvName = tvName;
        this.tvVideoTime = tvVideoTime;
        this.view1 = view1;
        this.view2 = view2;
    }
    @NonNull
    public static ChatQuoteBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component after calling DataBindingUtil.getDefaultComponent(). The view must be the
        // root of widget_chat_quote.
        return bindInternal(view, null);
    }
    @NonNull
    public static ChatQuoteBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one used by inflate, or the cast fails.
        return (ChatQuoteBinding)ViewDataBinding.bind(component, view, R.layout.widget_chat_quote);
    }
}
