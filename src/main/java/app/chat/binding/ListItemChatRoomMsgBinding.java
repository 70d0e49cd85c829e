/*
 * Holds references to eleven views of the list_item_chat_room_msg layout: three containers, two
 * images and six text views. It also offers static factories that inflate that layout or attach to
 * a view inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and both bind overloads end in the inherited lookup with the same id. The result is
 * an instance of a concrete subclass, since this class is abstract. The constructor only stores
 * what it is given.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ListItemChatRoomMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManagerTag;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvOtherMsg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVip;

  /**
   * Six TextView arguments sit side by side. A mismatch between the subclass's call and this order
   * would compile, yet could put, for instance, the tag text view into tvContent.
   */
  public ListItemChatRoomMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clMessage, ConstraintLayout clTag,
      ImageView ivAvatar, ImageView ivVip, TextView tvContent, TextView tvManagerTag,
      TextView tvRightName, TextView tvOtherMsg, TextView tvTag, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clMessage = clMessage;
    this.clTag = clTag;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvContent = tvContent;
    this.tvManagerTag = tvManagerTag;
    this.tvRightName = tvRightName;
    this.tvOtherMsg = tvOtherMsg;
    this.tvTag = tvTag;
    this.tvVip = tvVip;
  }

  /**
   * Passes null as the component. root supplies the layout parameters, and attachToRoot says
   * whether the view is added to it.
   */
  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatRoomMsgBinding>inflateInternal(inflater, R.layout.list_item_chat_room_msg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes produce no layout parameters here.
   */
  @NonNull
  public static ListItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChatRoomMsgBinding>inflateInternal(inflater, R.layout.list_item_chat_room_msg, null, false, component);
  }

  public static ListItemChatRoomMsgBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the lookup result to this type, and the view is matched against list_item_chat_room_msg.
   */
  public static ListItemChatRoomMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatRoomMsgBinding)bind(component, view, R.layout.list_item_chat_room_msg);
  }
}
