/*
 * Holds typed, non-null references to every view of the session message list item layout, so code
 * filling a message row can reach them without lookups. The layout has twelve ConstraintLayout
 * containers, many image and text views, two progress bars and several plain Views. Instances come
 * only from the static inflate and bind methods, which pass this layout's resource id to the data
 * binding library. The constructor then fixes each field exactly once.
 */
package app.chat.binding;

// com.jalriza.chat.R.layout.list_item_session_msg_start_2
@SuppressWarnings("unchecked")
public abstract class SessionMsgStartItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Twelve ConstraintLayout containers run from clChatRoom to clVoiceToContent. Visibility set
     * on one of them applies to everything nested inside it in the layout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChatRoom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollapse;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGift;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoods;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogistics;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMsgBody;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNewMessage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNote;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderStatus;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThank;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoiceToContent;
    /**
     * glHStart is typed as a plain View, unlike glV1 and glV2, which are Guideline. Only View
     * methods are available on it, and treating it as a Guideline would need a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View glHStart;
    /**
     * Because these fields are Guideline, their position can be changed at runtime with
     * setGuidelineBegin, setGuidelineEnd or setGuidelinePercent, and views constrained to them
     * move along.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glV1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glV2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * ImageFilterView is used for ivChatRoom, ivGoods, ivNoteCover and ivOrder. It extends
     * ImageView with properties such as rounded corners, saturation and crossfade, which the plain
     * ImageView fields lack.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivChatRoom;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivChatRoomPlay;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCollapse;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFailure;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivGoods;
    /**
     * GifImageView is an ImageView subclass that can render animated GIF drawables, unlike the
     * neighbouring ImageView fields.
     */
    @androidx.annotation.NonNull
    public final pl.droidsonroids.gif.GifImageView ivGifEmoji;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGift;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivNoteCover;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNotePlay;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivOrder;
    /**
     * ivPhoto is declared as ChatImageView, not ImageView, so any methods that type adds are
     * reachable only through this field's declared type.
     */
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatImageView ivPhoto;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRed;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTextEmoji;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivThank;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVoice;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVoicePlay;
    /**
     * line1 and line2 are plain Views, so only general View calls such as visibility or background
     * apply to them.
     */
    @androidx.annotation.NonNull
    public final android.view.View line1;
    @androidx.annotation.NonNull
    public final android.view.View line2;
    /**
     * llRemainTime is a LinearLayout, so its children are laid out in a single row or column
     * rather than by constraints.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRemainTime;
    /**
     * pbConvert and progressBar are independent ProgressBars. Showing or updating one has no
     * effect on the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pbConvert;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReport;
    /**
     * The text fields do not follow alphabetical order, for example tvRoomId comes before
     * tvChatRoomIdTitle. The constructor's parameters follow this field order, not the alphabet.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRoomId;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChatRoomIdTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRoomSort;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCollapse;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConvert;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGoodsName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGoodsPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGiftDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRoomInvite;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLogisticsNo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLogisticsDetail;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLogisticsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMediaCall;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoSupport;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNewMsgTag;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNotFriend;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoteContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoteNick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderGoodsName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderGoodsTitle;
    /**
     * tvOrderRemainH, tvOrderRemainM and tvOrderRemainS are three separate TextViews, so each
     * value must be set on its own view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainH;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainM;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderRemainS;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderPrice;
    /**
     * Despite the tv prefix, tvQuote is a ChatQuoteView and not a TextView. TextView methods
     * cannot be assumed from the name.
     */
    @androidx.annotation.NonNull
    public final com.jalriza.chat.widget.ChatQuoteView tvQuote;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReEdit;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemainTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSystemTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTalk;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThank;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThanked;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUnRead;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvVoiceToContent;
    /**
     * viewLocate is a plain View, so only general View operations such as visibility, position and
     * size apply.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewLocate;
    /**
     * Each view is taken by position and stored in the field of the same name, so callers must
     * keep exactly this order. Dozens of arguments share the TextView type, so a swapped pair
     * would compile but could point tvNick at the time view, for example. _localFieldCount goes to
     * the base class, which sizes its observable-field tracking by it.
     */
    public SessionMsgStartItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChatRoom
        , androidx.constraintlayout.widget.ConstraintLayout clCollapse
        , androidx.constraintlayout.widget.ConstraintLayout clGift
        , androidx.constraintlayout.widget.ConstraintLayout clGoods
        , androidx.constraintlayout.widget.ConstraintLayout clLogistics
        , androidx.constraintlayout.widget.ConstraintLayout clMsgBody
        , androidx.constraintlayout.widget.ConstraintLayout clNewMessage
        , androidx.constraintlayout.widget.ConstraintLayout clNote
        , androidx.constraintlayout.widget.ConstraintLayout clOrder
        , androidx.constraintlayout.widget.ConstraintLayout clOrderStatus
        , androidx.constraintlayout.widget.ConstraintLayout clThank
        , androidx.constraintlayout.widget.ConstraintLayout clVoiceToContent
        , android.view.View glHStart
        , androidx.constraintlayout.widget.Guideline glV1
        , androidx.constraintlayout.widget.Guideline glV2
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivAvatar
        , androidx.constraintlayout.utils.widget.ImageFilterView ivChatRoom
        , android.widget.ImageView ivChatRoomPlay
        , android.widget.ImageView ivCollapse
        , android.widget.ImageView ivFailure
        , androidx.constraintlayout.utils.widget.ImageFilterView ivGoods
        , pl.droidsonroids.gif.GifImageView ivGifEmoji
        , android.widget.ImageView ivGift
        , androidx.constraintlayout.utils.widget.ImageFilterView ivNoteCover
        , android.widget.ImageView ivNotePlay
        , androidx.constraintlayout.utils.widget.ImageFilterView ivOrder
        , com.jalriza.chat.widget.ChatImageView ivPhoto
        , android.widget.ImageView ivRed
        , android.widget.ImageView ivTextEmoji
        , android.widget.ImageView ivThank
        , android.widget.ImageView ivVoice
        , android.widget.ImageView ivVoicePlay
        , android.view.View line1
        , android.view.View line2
        , android.widget.LinearLayout llRemainTime
        , android.widget.ProgressBar pbConvert
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvReport
        , android.widget.TextView tvRoomId
        , android.widget.TextView tvChatRoomIdTitle
        , android.widget.TextView tvRoomSort
        , android.widget.TextView tvCollapse
        , android.widget.TextView tvContent
        , android.widget.TextView tvConvert
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsPrice
        , android.widget.TextView tvGiftDesc
        , android.widget.TextView tvRoomInvite
        , android.widget.TextView tvLogisticsNo
        , android.widget.TextView tvLogisticsDetail
        , android.widget.TextView tvLogisticsText
        , android.widget.TextView tvMediaCall
        , android.widget.TextView tvNick
        , android.widget.TextView tvNoSupport
        , android.widget.TextView tvNewMsgTag
        , android.widget.TextView tvNotFriend
        , android.widget.TextView tvNoteContent
        , android.widget.TextView tvNoteNick
        , android.widget.TextView tvOrderGoodsName
        , android.widget.TextView tvOrderGoodsTitle
        , android.widget.TextView tvOrderRemainH
        , android.widget.TextView tvOrderRemainM
        , android.widget.TextView tvOrderRemainS
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderPrice
        , com.jalriza.chat.widget.ChatQuoteView tvQuote
        , android.widget.TextView tvReEdit
        , android.widget.TextView tvRemainTime
        , android.widget.TextView tvSystemTip
        , android.widget.TextView tvTalk
        , android.widget.TextView tvThank
        , android.widget.TextView tvThanked
        , android.widget.TextView tvTime
        , android.widget.TextView tvUnRead
        , android.widget.TextView tvVoiceToContent
        , android.view.View viewLocate
    ) {
        // super must run first. The final fields are assigned only after it returns, each exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.clThank = clThank;
        this.clVoiceToContent = clVoiceToContent;
        this.glHStart = glHStart;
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
        this.ivNoteCover = ivNoteCover;
        this.ivNotePlay = ivNotePlay;
        this.ivOrder = ivOrder;
        this.ivPhoto = ivPhoto;
        this.ivRed = ivRed;
        this.ivTextEmoji = ivTextEmoji;
        this.ivThank = ivThank;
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
        this.tvQuote = tvQuote;
        this.tvReEdit = tvReEdit;
        this.tvRemainTime = tvRemainTime;
        this.tvSystemTip = tvSystemTip;
        this.tvTalk = tvTalk;
        this.tvThank = tvThank;
        this.tvThanked = tvThanked;
        this.tvTime = tvTime;
        this.tvUnRead = tvUnRead;
        this.tvVoiceToContent = tvVoiceToContent;
        this.viewLocate = viewLocate;
    }

    /**
     * Delegates with a null component. With attachToRoot false, the parent only lends layout
     * params, which suits a list item that the list attaches later.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root's layout_width and layout_height have no container to
     * resolve against.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every inflate overload ends here or in the two-parameter form below. Both pass this layout's
     * id to inflateInternal, so renaming the layout means updating each reference.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SessionMsgStartItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_session_msg_start_2, root, attachToRoot, component);
    }

    /**
     * Always inflates detached, with a null parent and attachToRoot false, while still passing the
     * caller's component through.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SessionMsgStartItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_session_msg_start_2, null, false, component);
    }

    /**
     * Lookup is keyed by this layout's id, so a view whose root came from another layout will not
     * yield this binding.
     */
    @androidx.annotation.NonNull
    public static SessionMsgStartItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (SessionMsgStartItemBinding)bind(component, view, com.jalriza.chat.R.layout.list_item_session_msg_start_2);
    }
}
