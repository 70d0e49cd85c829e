/*
 * Typed access to four views of the widget_chat_room_user_manager layout: a ConstraintLayout held
 * in root, a divider, a name text and a role text. The static factories either inflate
 * R.layout.widget_chat_room_user_manager or bind an existing view, and those without a component
 * forward null. The data binding mapper supplies the concrete subclass for that layout id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class WidgetChatRoomUserManagerBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Stored separately from the _root given to ViewDataBinding, and this class does not check
   * whether they are the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Parameters arrive as root, divider, tvName, tvRole, and each field is set by name, so callers
   * must keep to this order.
   */
  public WidgetChatRoomUserManagerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.root = root;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Fetches the default component without using it, then passes null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null parent, attachToRoot has no effect on the inflater.
    return ViewDataBinding.<WidgetChatRoomUserManagerBinding>inflateInternal(inflater, R.layout.widget_chat_room_user_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetChatRoomUserManagerBinding>inflateInternal(inflater, R.layout.widget_chat_room_user_manager, null, false, bindingComponent);
  }

  @NonNull
  public static WidgetChatRoomUserManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should come from widget_chat_room_user_manager so that the mapper returns a binding
    // of this type.
    return (WidgetChatRoomUserManagerBinding)bind(bindingComponent, view, R.layout.widget_chat_room_user_manager);
  }
}
