/*
 * Abstract data binding class for the activity_chat_room layout. Static factories inflate or bind
 * R.layout.activity_chat_room through ViewDataBinding and cast the result to this type. The
 * framework then builds the binding for that layout id, and that binding's constructor passes the
 * looked-up views back up here. This constructor stores each view in a public final field, so
 * every field points at the same view for the whole life of the binding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.widget.GlobalEmojiView;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.MarqueeView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
    /**
     * Inflates the layout into viewGroup and attaches it only when z is true. It forwards a null
     * component object to inflateWithParent.
     */
    public static ActivityChatRoomBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container. The caller must add it to a view hierarchy itself.
     */
    public static ActivityChatRoomBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * Views are stored by position, not by parameter name. For example, btnConcern lands in
     * sendButton and btnSend lands in imageButton. A subclass must pass all 43 views in exactly
     * this order. If two views of the same type are swapped in the call, it still compiles, but
     * the fields then hold the swapped views.
     */
    public ActivityChatRoomBinding(Object obj, View itemView, int dataBindingHolder, View bg, ImageView imageView, MaterialButton btnConcern, MaterialButton materialButton2, TextView textView, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton btnSend, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, GlobalEmojiView globalEmojiView, EditText editText, EditText editText2, Guideline guideline, DialogChatRoomInputBinding dialogChatRoomInputBinding, ImageView ivArrow, ImageFilterView ivAvatar, ImageFilterView imageFilterView2, ImageFilterView imageFilterView3, ImageFilterView ivGift, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, View view4, TitleBar titleBar, TextView textView2, MarqueeView tvRoomName, EditText editText3, TextView textView3, TextView textView4) {
        // obj is the binding component, itemView is the root view, and dataBindingHolder is the
        // number of observable local fields the base class tracks.
        super(obj, itemView, dataBindingHolder);
        this.statusBar = bg;
        this.backIcon = imageView;
        this.sendButton = btnConcern;
        this.moreButton = materialButton2;
        this.titleText = textView;
        this.emojiButton = materialButton3;
        this.voiceButton = materialButton4;
        this.imageButton = btnSend;
        this.inputBar = constraintLayout;
        this.emojiPanel = constraintLayout2;
        this.replyLayout = constraintLayout3;
        this.mentionLayout = constraintLayout4;
        this.recordLayout = constraintLayout5;
        this.bottomLayout = constraintLayout6;
        this.menuLayout = constraintLayout7;
        this.noticeLayout = constraintLayout8;
        this.redPacketLayout = constraintLayout9;
        this.giftLayout = constraintLayout10;
        this.contentLayout = constraintLayout11;
        this.emojiView = globalEmojiView;
        this.inputText = editText;
        this.searchText = editText2;
        this.guideline = guideline;
        // This field holds a nested binding object rather than a view. The included layout's own
        // views are reached through it.
        this.chatHeader = dialogChatRoomInputBinding;
        this.typingIcon = ivArrow;
        this.avatarView = ivAvatar;
        this.ownerAvatar = imageFilterView2;
        this.micAvatar = imageFilterView3;
        this.speakerAvatar = ivGift;
        this.levelIcon = imageView3;
        this.vipIcon = imageView4;
        this.pinIcon = imageView5;
        this.closeIcon = imageView6;
        this.divider = view3;
        this.messageList = recyclerView;
        this.memberList = recyclerView2;
        this.emptyView = view4;
        this.titleBar = titleBar;
        this.noticeText = textView2;
        this.tvRoomName = tvRoomName;
        this.inputEdit = editText3;
        this.countText = textView3;
        this.hintText = textView4;
    }

    /**
     * view should be the root of an activity_chat_room inflated with data binding. The result is
     * whatever binding the framework returns for it, cast to this type.
     */
    public static ActivityChatRoomBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    /**
     * Lets a caller supply the component object obj; bind forwards null.
     */
    public static ActivityChatRoomBinding bindInternal(View view, Object obj) {
        return (ActivityChatRoomBinding) ViewDataBinding.bind(obj, view, R.layout.activity_chat_room);
    }

    /**
     * The boolean named viewGroup is the attach-to-parent flag handed to inflateInternal; parent
     * is the container that supplies layout params.
     */
    public static ActivityChatRoomBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (ActivityChatRoomBinding) ViewDataBinding.inflateInternal(inflate, R.layout.activity_chat_room, parent, viewGroup, obj);
    }

    /**
     * Same as inflateWithParent with a null parent and the attach flag false.
     */
    public static ActivityChatRoomBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (ActivityChatRoomBinding) ViewDataBinding.inflateInternal(inflate, R.layout.activity_chat_room, null, false, obj);
    }

    public final View statusBar;

    public final ImageView backIcon;

    public final MaterialButton sendButton;

    public final MaterialButton moreButton;

    public final TextView titleText;

    public final MaterialButton emojiButton;

    public final MaterialButton voiceButton;

    public final MaterialButton imageButton;

    public final ConstraintLayout inputBar;

    public final ConstraintLayout emojiPanel;

    public final ConstraintLayout replyLayout;

    public final ConstraintLayout mentionLayout;

    public final ConstraintLayout recordLayout;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout menuLayout;

    public final ConstraintLayout noticeLayout;

    public final ConstraintLayout redPacketLayout;

    public final ConstraintLayout giftLayout;

    public final ConstraintLayout contentLayout;

    public final GlobalEmojiView emojiView;

    public final EditText inputText;

    public final EditText searchText;

    public final Guideline guideline;

    public final DialogChatRoomInputBinding chatHeader;

    public final ImageView typingIcon;

    public final ImageFilterView avatarView;

    public final ImageFilterView ownerAvatar;

    public final ImageFilterView micAvatar;

    public final ImageFilterView speakerAvatar;

    public final ImageView levelIcon;

    public final ImageView vipIcon;

    public final ImageView pinIcon;

    public final ImageView closeIcon;

    public final View divider;

    public final RecyclerView messageList;

    public final RecyclerView memberList;

    public final View emptyView;

    public final TitleBar titleBar;

    public final TextView noticeText;

    public final MarqueeView tvRoomName;

    public final EditText inputEdit;

    public final TextView countText;

    public final TextView hintText;
}
