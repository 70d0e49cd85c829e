/*
 * Holds the nine views of one list_item_chat_room row: a sort header, two status icons, an avatar
 * container, and the room's name, description, user count and sort text. The static factories
 * inflate R.layout.list_item_chat_room or bind an existing row, and the overloads without a
 * component pass null. ListItemChatRoomBindingImpl supplies the views from binding slots 0 to 8.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Row holder for list_item_chat_room. The row's top-level ConstraintLayout is kept in the field
 * named roomItemLayout.
 */
public abstract class ListItemChatRoomBinding extends ViewDataBinding {

  /**
   * The static inflate methods have a parameter also named roomItemLayout. There it means the parent
   * ViewGroup, not this view.
   */
  @NonNull
  public final ConstraintLayout roomItemLayout;

  /**
   * The subclass fills this from cl_sort at slot 1, and it holds tvSort, slot 2.
   */
  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ImageView ivEncryption;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The subclass fills this from the view with id rv_avatar, slot 7, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomUsers;

  @NonNull
  public final TextView tvSort;

  /**
   * Nine views in this order. The first, roomItemLayout, must be the layout's top-level view, since the
   * subclass passes index 0 here.
   */
  public ListItemChatRoomBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout roomItemLayout, @NonNull ConstraintLayout clSort,
      @NonNull ImageView ivEncryption,
      @NonNull ImageView ivVoice, @NonNull FrameLayout avatarContainer, @NonNull TextView tvRoomDesc,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomUsers, @NonNull TextView tvSort) {
    // Each field is assigned from the parameter of the same name, so reordering parameters alone
    // would not mix up fields, but the subclass's casts would then fail.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomItemLayout = roomItemLayout;
    this.clSort = clSort;
    this.ivEncryption = ivEncryption;
    this.ivVoice = ivVoice;
    this.avatarContainer = avatarContainer;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomUsers = tvRoomUsers;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ListItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup roomItemLayout, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Fetches and discards the default component, then forwards null.
    return inflate(inflater, roomItemLayout, attachToRoot, null);
  }

  @NonNull
  public static ListItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Calls the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemChatRoomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The component value is unused, and null is forwarded to the overload that binds.
    return bind(view, null);
  }

  @NonNull
  public static ListItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup roomItemLayout, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the parent lets the inflater use its layout parameters, and attachToRoot decides
    // whether the row is added to it right away.
    return ViewDataBinding.<ListItemChatRoomBinding>inflateInternal(inflater, R.layout.list_item_chat_room, roomItemLayout, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null parent and false, so the row is returned detached.
    return ViewDataBinding.<ListItemChatRoomBinding>inflateInternal(inflater, R.layout.list_item_chat_room, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemChatRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a list_item_chat_room row so that the mapper builds this
    // binding and the cast holds.
    return (ListItemChatRoomBinding)bind(bindingComponent, view, R.layout.list_item_chat_room);
  }
}
