/*
 * Abstract typed holder for list_item_chat_room_avatar, a layout whose only referenced views are a
 * FrameLayout root and an avatar image. A concrete subclass fills both through the constructor.
 * Every static inflate or bind overload leads to the base class with
 * R.layout.list_item_chat_room_avatar, and the runtime picks the concrete class.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Inflate from: res/layout/list_item_chat_room_avatar.xml
 */
public abstract class ListItemChatRoomAvatarBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null, and rootFrame and ivAvatar are fixed at construction.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageFilterView ivAvatar;

  public ListItemChatRoomAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageFilterView ivAvatar) {
    // _localFieldCount sizes the base class's table of observed fields. Both views are expected to
    // be already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ListItemChatRoomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal picks the (inflater, component) overload, so the avatar item is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemChatRoomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing the list's parent with attachToRoot false applies its layout params without adding
    // the item to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemChatRoomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the runtime, which builds the concrete binding for this layout id and
    // hands it the component.
    return ViewDataBinding.<ListItemChatRoomAvatarBinding>inflateInternal(inflater, R.layout.list_item_chat_room_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemChatRoomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ListItemChatRoomAvatarBinding>inflateInternal(inflater, R.layout.list_item_chat_room_avatar, null, false, component);
  }

  public static ListItemChatRoomAvatarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component. The view should be the FrameLayout
    // root from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemChatRoomAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this layout's type.
    return (ListItemChatRoomAvatarBinding)bind(component, view, R.layout.list_item_chat_room_avatar);
  }
}
