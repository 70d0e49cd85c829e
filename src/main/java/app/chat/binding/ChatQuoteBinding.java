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
    public final ConstraintLayout quoteLayout9;

    @NonNull
    public final ConstraintLayout clQuote;

    @NonNull
    public final ConstraintLayout quoteLayout11;

    @NonNull
    public final ConstraintLayout clQuoteNote;

    @NonNull
    public final ConstraintLayout quoteLayout13;

    @NonNull
    public final ImageView ivFailure;

    @NonNull
    public final ImageFilterView filterImage1;

    /**
     * GifImageView comes from the pl.droidsonroids.gif library, so this layout needs that
     * dependency on the classpath.
     */
    @NonNull
    public final GifImageView ivGifEmoji;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageFilterView filterImage2;

    @NonNull
    public final ImageView ivNotePlay;

    @NonNull
    public final ImageFilterView filterImage3;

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
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvNoteContent;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvOrderRemainH;

    @NonNull
    public final TextView tvOrderRemainM;

    @NonNull
    public final TextView tvOrderRemainS;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvQuoteContent;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView tvTalk;

    @NonNull
    public final TextView tvUserName;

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
        // Calls g_2.g() and then passes a null component. The component overloads skip that call.
        androidx.databinding.g_2.g();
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
        androidx.databinding.g_2.g();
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
        , ConstraintLayout quoteLayout9
        , ConstraintLayout clQuote
        , ConstraintLayout quoteLayout11
        , ConstraintLayout clQuoteNote
        , ConstraintLayout quoteLayout13
        , ImageView ivFailure
        , ImageFilterView filterImage1
        , GifImageView ivGifEmoji
        , ImageView ivGift
        , ImageFilterView filterImage2
        , ImageView ivNotePlay
        , ImageFilterView filterImage3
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
        , TextView textView3
        , TextView textView4
        , TextView tvGift
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView tvNoteContent
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView tvOrderRemainH
        , TextView tvOrderRemainM
        , TextView tvOrderRemainS
        , TextView tvOrderStatus
        , TextView tvQuoteContent
        , TextView textView19
        , TextView tvTalk
        , TextView tvUserName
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
        this.quoteLayout9 = quoteLayout9;
        this.clQuote = clQuote;
        this.quoteLayout11 = quoteLayout11;
        this.clQuoteNote = clQuoteNote;
        this.quoteLayout13 = quoteLayout13;
        this.ivFailure = ivFailure;
        this.filterImage1 = filterImage1;
        this.ivGifEmoji = ivGifEmoji;
        this.ivGift = ivGift;
        this.filterImage2 = filterImage2;
        this.ivNotePlay = ivNotePlay;
        this.filterImage3 = filterImage3;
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
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvGift = tvGift;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvNoteContent = tvNoteContent;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvOrderRemainH = tvOrderRemainH;
        this.tvOrderRemainM = tvOrderRemainM;
        this.tvOrderRemainS = tvOrderRemainS;
        this.tvOrderStatus = tvOrderStatus;
        this.tvQuoteContent = tvQuoteContent;
        this.textView19 = textView19;
        this.tvTalk = tvTalk;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.view1 = view1;
        this.view2 = view2;
    }
    @NonNull
    public static ChatQuoteBinding bind(@NonNull View view) {
        androidx.databinding.g_2.g();
        // Binds an existing view with a null component after calling g_2.g(). The view must be the
        // root of widget_chat_quote.
        return bindInternal(view, null);
    }
    @NonNull
    public static ChatQuoteBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The layout id must match the one used by inflate, or the cast fails.
        return (ChatQuoteBinding)ViewDataBinding.bind(component, view, R.layout.widget_chat_quote);
    }
}
