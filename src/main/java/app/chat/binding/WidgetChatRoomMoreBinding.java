/*
 * Abstract typed holder for widget_chat_room_more. It exposes two constraint layouts, an arrow
 * image, a menu list and a room manager text as final fields. A concrete subclass supplies the
 * five views through the constructor. The static inflate and bind overloads all pass
 * R.layout.widget_chat_room_more to the base class, which returns the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class WidgetChatRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout roomManagerLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView roomManagerText;

  /**
   * clParent and roomManagerLayout are both ConstraintLayouts, so only their position in this list
   * tells them apart, and a subclass that swaps them still compiles.
   */
  public WidgetChatRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout roomManagerLayout, ImageView ivArrow,
      RecyclerView menuList, TextView roomManagerText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.roomManagerLayout = roomManagerLayout;
    this.ivArrow = ivArrow;
    this.menuList = menuList;
    this.roomManagerText = roomManagerText;
  }

  @NonNull
  public static WidgetChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal picks the (inflater, component) overload, so the widget inflates with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The parent provides layout params, and attachToRoot decides whether the widget is added to
    // it right away.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WidgetChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout id and builds its concrete binding with the component,
    // which may be null.
    return ViewDataBinding.<WidgetChatRoomMoreBinding>inflateInternal(inflater, R.layout.widget_chat_room_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<WidgetChatRoomMoreBinding>inflateInternal(inflater, R.layout.widget_chat_room_more, null, false, component);
  }

  public static WidgetChatRoomMoreBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component. The view should be the root of a
    // widget_chat_room_more inflation.
    return bind(view, null);
  }

  @Deprecated
  public static WidgetChatRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this type.
    return (WidgetChatRoomMoreBinding)bind(component, view, R.layout.widget_chat_room_more);
  }
}
