package app.chat.binding;

// com.jalriza.chat.R.layout.list_item_session_msg_start_2
@SuppressWarnings("unchecked")
public abstract class SessionMsgStartItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All 77 fields are final and set once in the constructor. The cl* fields are the twelve
     * ConstraintLayout groups of list_item_session_msg_start_2.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clName;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBubble;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFile;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clQuote;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecall;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    /**
     * Guidelines draw nothing. Holding them lets code move the start and end bounds at run time
     * through setGuidelinePercent or setGuidelineBegin.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glStart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glEnd;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatarFrame;
    /**
     * Typed as ImageFilterView rather than ImageView, so its round, saturation and crossfade
     * setters can be called without a cast. The same holds for the three other *Filter fields.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatarFilter;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSendStatus;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRetry;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTime;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivBubbleFilter;
    /**
     * Kept as GifImageView so the GIF drawable controls of the pl.droidsonroids library can be
     * reached without casting.
     */
    @androidx.annotation.NonNull
    public final pl.droidsonroids.gif.GifImageView gifSticker;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivEmoji;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivMaskFilter;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivPlayFilter;
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatImageView chatImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFailed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVoiceIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFileIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVideoPlay;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStatusDot;
    @androidx.annotation.NonNull
    public final android.view.View viewTop;
    @androidx.annotation.NonNull
    public final android.view.View viewBottom;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llExtra;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pbSending;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pbProgress;
    /**
     * From here on most fields are TextViews, 37 in all. This shared type is why the constructor
     * order below is easy to get wrong unnoticed.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTag;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAction;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSize;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDuration;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFrom;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExtra;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCaption;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLink;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvError;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReply;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvQuoteName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvQuoteText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRecallHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRead;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUnread;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatQuoteView quoteView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvQuoteTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddress;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPhone;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmail;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvWebsite;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemark;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRegion;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLevel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    /**
     * This is the last view argument. A view added to the layout needs a field and a constructor
     * parameter at matching positions, plus the subclass passing it in that slot.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewBubbleTail;
    /**
     * Takes 77 views after the three base arguments, and a subclass must pass them in exactly this
     * order. Many of them share a type: 12 ConstraintLayouts, 12 plain ImageViews, 4
     * ImageFilterViews, 4 plain Views and 37 TextViews. Two swapped arguments of one type compile,
     * and the mistake only shows as content or visibility landing in the wrong view.
     */
    public SessionMsgStartItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clName
        , androidx.constraintlayout.widget.ConstraintLayout clBubble
        , androidx.constraintlayout.widget.ConstraintLayout clImage
        , androidx.constraintlayout.widget.ConstraintLayout clVoice
        , androidx.constraintlayout.widget.ConstraintLayout clFile
        , androidx.constraintlayout.widget.ConstraintLayout clVideo
        , androidx.constraintlayout.widget.ConstraintLayout clQuote
        , androidx.constraintlayout.widget.ConstraintLayout clRecall
        , androidx.constraintlayout.widget.ConstraintLayout clFooter
        , android.view.View viewDivider
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.constraintlayout.widget.Guideline glEnd
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatarFrame
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatarFilter
        , android.widget.ImageView ivSendStatus
        , android.widget.ImageView ivRetry
        , android.widget.ImageView ivTime
        , androidx.constraintlayout.utils.widget.ImageFilterView ivBubbleFilter
        , pl.droidsonroids.gif.GifImageView gifSticker
        , android.widget.ImageView ivEmoji
        , androidx.constraintlayout.utils.widget.ImageFilterView ivMaskFilter
        , android.widget.ImageView ivCover
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPlayFilter
        , com.jalriza.chat.widget.ChatImageView chatImage
        , android.widget.ImageView ivFailed
        , android.widget.ImageView ivVoiceIcon
        , android.widget.ImageView ivFileIcon
        , android.widget.ImageView ivVideoPlay
        , android.widget.ImageView ivStatusDot
        , android.view.View viewTop
        , android.view.View viewBottom
        , android.widget.LinearLayout llExtra
        , android.widget.ProgressBar pbSending
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvDate
        , android.widget.TextView tvTag
        , android.widget.TextView tvLabel
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvAction
        , android.widget.TextView tvCount
        , android.widget.TextView tvSize
        , android.widget.TextView tvDuration
        , android.widget.TextView tvNick
        , android.widget.TextView tvMore
        , android.widget.TextView tvFrom
        , android.widget.TextView tvTitle
        , android.widget.TextView tvHint
        , android.widget.TextView tvExtra
        , android.widget.TextView tvStatus
        , android.widget.TextView tvCaption
        , android.widget.TextView tvLink
        , android.widget.TextView tvTip
        , android.widget.TextView tvError
        , android.widget.TextView tvReply
        , android.widget.TextView tvQuoteName
        , android.widget.TextView tvQuoteText
        , android.widget.TextView tvRecallHint
        , android.widget.TextView tvRead
        , android.widget.TextView tvUnread
        , android.widget.TextView tvPrice
        , com.jalriza.chat.widget.ChatQuoteView quoteView
        , android.widget.TextView tvQuoteTime
        , android.widget.TextView tvAddress
        , android.widget.TextView tvPhone
        , android.widget.TextView tvEmail
        , android.widget.TextView tvWebsite
        , android.widget.TextView tvRemark
        , android.widget.TextView tvRegion
        , android.widget.TextView tvLevel
        , android.widget.TextView tvScore
        , android.view.View viewBubbleTail
    ) {
        // Java requires the super call first. The base class takes the root and the local field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.clAvatar = clAvatar;
        this.clName = clName;
        this.clBubble = clBubble;
        this.clImage = clImage;
        this.clVoice = clVoice;
        this.clFile = clFile;
        this.clVideo = clVideo;
        this.clQuote = clQuote;
        this.clRecall = clRecall;
        this.clFooter = clFooter;
        this.viewDivider = viewDivider;
        this.glStart = glStart;
        this.glEnd = glEnd;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivAvatarFilter = ivAvatarFilter;
        this.ivSendStatus = ivSendStatus;
        this.ivRetry = ivRetry;
        this.ivTime = ivTime;
        this.ivBubbleFilter = ivBubbleFilter;
        this.gifSticker = gifSticker;
        this.ivEmoji = ivEmoji;
        this.ivMaskFilter = ivMaskFilter;
        this.ivCover = ivCover;
        this.ivPlayFilter = ivPlayFilter;
        this.chatImage = chatImage;
        this.ivFailed = ivFailed;
        this.ivVoiceIcon = ivVoiceIcon;
        this.ivFileIcon = ivFileIcon;
        this.ivVideoPlay = ivVideoPlay;
        this.ivStatusDot = ivStatusDot;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.llExtra = llExtra;
        this.pbSending = pbSending;
        this.pbProgress = pbProgress;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvSize = tvSize;
        this.tvDuration = tvDuration;
        this.tvNick = tvNick;
        this.tvMore = tvMore;
        this.tvFrom = tvFrom;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvExtra = tvExtra;
        this.tvStatus = tvStatus;
        this.tvCaption = tvCaption;
        this.tvLink = tvLink;
        this.tvTip = tvTip;
        this.tvError = tvError;
        this.tvReply = tvReply;
        this.tvQuoteName = tvQuoteName;
        this.tvQuoteText = tvQuoteText;
        this.tvRecallHint = tvRecallHint;
        this.tvRead = tvRead;
        this.tvUnread = tvUnread;
        this.tvPrice = tvPrice;
        this.quoteView = quoteView;
        this.tvQuoteTime = tvQuoteTime;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvWebsite = tvWebsite;
        this.tvRemark = tvRemark;
        this.tvRegion = tvRegion;
        this.tvLevel = tvLevel;
        this.tvScore = tvScore;
        this.viewBubbleTail = viewBubbleTail;
    }

    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater still builds layout params from
     * root for the inflated view, so layout_width and layout_height on the layout's root take
     * effect.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SessionMsgStartItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_session_msg_start_2, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout_* attributes on the layout's root are dropped. Inside a
     * RecyclerView the item then gets the layout manager's default params instead.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SessionMsgStartItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_session_msg_start_2, null, false, component);
    }

    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an inflated list_item_session_msg_start_2, because the
        // result is cast to this type.
        return (SessionMsgStartItemBinding)bind(component, view, com.jalriza.chat.R.layout.list_item_session_msg_start_2);
    }
}
