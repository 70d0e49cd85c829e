package app.chat.binding;

// com.jalriza.chat.R.layout.list_item_session_msg_start_2
@SuppressWarnings("unchecked")
public abstract class SessionMsgStartItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All 77 fields are final and set once in the constructor. The cl* fields are the twelve
     * ConstraintLayout groups of list_item_session_msg_start_2.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChatRoom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGift;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoods;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogistics;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNote;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clQuote;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThank;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoiceToContent;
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
    public final android.widget.ImageView ivFailure;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivBubbleFilter;
    /**
     * Kept as GifImageView so the GIF drawable controls of the pl.droidsonroids library can be
     * reached without casting.
     */
    @androidx.annotation.NonNull
    public final pl.droidsonroids.gif.GifImageView ivGifEmoji;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGift;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivMaskFilter;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNotePlay;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivPlayFilter;
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatImageView ivPhoto;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVoiceIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFileIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVolume;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVolumeGif;
    @androidx.annotation.NonNull
    public final android.view.View viewTop;
    @androidx.annotation.NonNull
    public final android.view.View viewBottom;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRemainTime;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pbConvert;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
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
    public final android.widget.TextView tvChatRoomName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConvert;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSize;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGift;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFrom;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMediaCall;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExtra;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCaption;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNotFriend;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoteContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvError;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReply;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvQuoteName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainH;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainM;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainS;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatQuoteView tvQuote;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReEdit;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddress;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPhone;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTalk;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvWebsite;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThanked;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRegion;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUnRead;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvVoiceToContent;
    /**
     * This is the last view argument. A view added to the layout needs a field and a constructor
     * parameter at matching positions, plus the subclass passing it in that slot.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewLocate;
    /**
     * Takes 77 views after the three base arguments, and a subclass must pass them in exactly this
     * order. Many of them share a type: 12 ConstraintLayouts, 12 plain ImageViews, 4
     * ImageFilterViews, 4 plain Views and 37 TextViews. Two swapped arguments of one type compile,
     * and the mistake only shows as content or visibility landing in the wrong view.
     */
    public SessionMsgStartItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChatRoom
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clGift
        , androidx.constraintlayout.widget.ConstraintLayout clGoods
        , androidx.constraintlayout.widget.ConstraintLayout clLogistics
        , androidx.constraintlayout.widget.ConstraintLayout clImage
        , androidx.constraintlayout.widget.ConstraintLayout clVoice
        , androidx.constraintlayout.widget.ConstraintLayout clNote
        , androidx.constraintlayout.widget.ConstraintLayout clOrder
        , androidx.constraintlayout.widget.ConstraintLayout clQuote
        , androidx.constraintlayout.widget.ConstraintLayout clThank
        , androidx.constraintlayout.widget.ConstraintLayout clVoiceToContent
        , android.view.View viewDivider
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.constraintlayout.widget.Guideline glEnd
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatarFrame
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatarFilter
        , android.widget.ImageView ivSendStatus
        , android.widget.ImageView ivRetry
        , android.widget.ImageView ivFailure
        , androidx.constraintlayout.utils.widget.ImageFilterView ivBubbleFilter
        , pl.droidsonroids.gif.GifImageView ivGifEmoji
        , android.widget.ImageView ivGift
        , androidx.constraintlayout.utils.widget.ImageFilterView ivMaskFilter
        , android.widget.ImageView ivNotePlay
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPlayFilter
        , com.jalriza.chat.widget.ChatImageView ivPhoto
        , android.widget.ImageView ivRed
        , android.widget.ImageView ivVoiceIcon
        , android.widget.ImageView ivFileIcon
        , android.widget.ImageView ivVolume
        , android.widget.ImageView ivVolumeGif
        , android.view.View viewTop
        , android.view.View viewBottom
        , android.widget.LinearLayout llRemainTime
        , android.widget.ProgressBar pbConvert
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvDate
        , android.widget.TextView tvChatRoomName
        , android.widget.TextView tvLabel
        , android.widget.TextView tvContent
        , android.widget.TextView tvConvert
        , android.widget.TextView tvCount
        , android.widget.TextView tvSize
        , android.widget.TextView tvGift
        , android.widget.TextView tvNick
        , android.widget.TextView tvMore
        , android.widget.TextView tvFrom
        , android.widget.TextView tvTitle
        , android.widget.TextView tvMediaCall
        , android.widget.TextView tvExtra
        , android.widget.TextView tvStatus
        , android.widget.TextView tvCaption
        , android.widget.TextView tvNotFriend
        , android.widget.TextView tvNoteContent
        , android.widget.TextView tvError
        , android.widget.TextView tvReply
        , android.widget.TextView tvQuoteName
        , android.widget.TextView tvOrderRemainH
        , android.widget.TextView tvOrderRemainM
        , android.widget.TextView tvOrderRemainS
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvPrice
        , com.jalriza.chat.widget.ChatQuoteView tvQuote
        , android.widget.TextView tvReEdit
        , android.widget.TextView tvAddress
        , android.widget.TextView tvPhone
        , android.widget.TextView tvTalk
        , android.widget.TextView tvWebsite
        , android.widget.TextView tvThanked
        , android.widget.TextView tvRegion
        , android.widget.TextView tvUnRead
        , android.widget.TextView tvVoiceToContent
        , android.view.View viewLocate
    ) {
        // Java requires the super call first. The base class takes the root and the local field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatRoom = clChatRoom;
        this.clContent = clContent;
        this.clGift = clGift;
        this.clGoods = clGoods;
        this.clLogistics = clLogistics;
        this.clImage = clImage;
        this.clVoice = clVoice;
        this.clNote = clNote;
        this.clOrder = clOrder;
        this.clQuote = clQuote;
        this.clThank = clThank;
        this.clVoiceToContent = clVoiceToContent;
        this.viewDivider = viewDivider;
        this.glStart = glStart;
        this.glEnd = glEnd;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivAvatarFilter = ivAvatarFilter;
        this.ivSendStatus = ivSendStatus;
        this.ivRetry = ivRetry;
        this.ivFailure = ivFailure;
        this.ivBubbleFilter = ivBubbleFilter;
        this.ivGifEmoji = ivGifEmoji;
        this.ivGift = ivGift;
        this.ivMaskFilter = ivMaskFilter;
        this.ivNotePlay = ivNotePlay;
        this.ivPlayFilter = ivPlayFilter;
        this.ivPhoto = ivPhoto;
        this.ivRed = ivRed;
        this.ivVoiceIcon = ivVoiceIcon;
        this.ivFileIcon = ivFileIcon;
        this.ivVolume = ivVolume;
        this.ivVolumeGif = ivVolumeGif;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.llRemainTime = llRemainTime;
        this.pbConvert = pbConvert;
        this.progressBar = progressBar;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvDate = tvDate;
        this.tvChatRoomName = tvChatRoomName;
        this.tvLabel = tvLabel;
        this.tvContent = tvContent;
        this.tvConvert = tvConvert;
        this.tvCount = tvCount;
        this.tvSize = tvSize;
        this.tvGift = tvGift;
        this.tvNick = tvNick;
        this.tvMore = tvMore;
        this.tvFrom = tvFrom;
        this.tvTitle = tvTitle;
        this.tvMediaCall = tvMediaCall;
        this.tvExtra = tvExtra;
        this.tvStatus = tvStatus;
        this.tvCaption = tvCaption;
        this.tvNotFriend = tvNotFriend;
        this.tvNoteContent = tvNoteContent;
        this.tvError = tvError;
        this.tvReply = tvReply;
        this.tvQuoteName = tvQuoteName;
        this.tvOrderRemainH = tvOrderRemainH;
        this.tvOrderRemainM = tvOrderRemainM;
        this.tvOrderRemainS = tvOrderRemainS;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPrice = tvPrice;
        this.tvQuote = tvQuote;
        this.tvReEdit = tvReEdit;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvTalk = tvTalk;
        this.tvWebsite = tvWebsite;
        this.tvThanked = tvThanked;
        this.tvRegion = tvRegion;
        this.tvUnRead = tvUnRead;
        this.tvVoiceToContent = tvVoiceToContent;
        this.viewLocate = viewLocate;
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
