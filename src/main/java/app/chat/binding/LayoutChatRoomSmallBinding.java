/*
 * Holds the card and avatar image of the small chat-room layout, set once by the constructor.
 * Static factories inflate R.layout.layout_chat_room_small through the ViewDataBinding base or
 * wrap a view already inflated from it. Each overload without a component argument forwards to its
 * sibling with a null component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class LayoutChatRoomSmallBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageFilterView ivAvatar;

  public LayoutChatRoomSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageFilterView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  public static LayoutChatRoomSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutChatRoomSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutChatRoomSmallBinding>inflateInternal(inflater, R.layout.layout_chat_room_small, root, attachToRoot, component);
  }

  public static LayoutChatRoomSmallBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static LayoutChatRoomSmallBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutChatRoomSmallBinding>inflateInternal(inflater, R.layout.layout_chat_room_small, null, false, component);
  }

  public static LayoutChatRoomSmallBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.layout_chat_room_small; the result is cast to
   * this type.
   */
  public static LayoutChatRoomSmallBinding bind(View view, Object component) {
    return (LayoutChatRoomSmallBinding)bind(component, view, R.layout.layout_chat_room_small);
  }
}
