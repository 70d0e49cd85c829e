/*
 * Holds typed references to the magnifier popup's left and right text views and the separator
 * between them. Static factories inflate R.layout.popup_chat_msg_magnifier or bind to a view
 * already inflated from it, each through inflateInternal or bind. The constructor assigns the
 * three fields once.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class PopupChatMsgMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the separator and the two texts. _localFieldCount sets how many observable fields the
   * base class watches.
   */
  public PopupChatMsgMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static PopupChatMsgMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component. attachToRoot chooses between adding the popup view to root and only using
    // root's layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PopupChatMsgMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout and returns its binding.
    return ViewDataBinding.<PopupChatMsgMagnifierBinding>inflateInternal(inflater, R.layout.popup_chat_msg_magnifier, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChatMsgMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as a view that will be shown on its own needs.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopupChatMsgMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupChatMsgMagnifierBinding>inflateInternal(inflater, R.layout.popup_chat_msg_magnifier, null, false, component);
  }

  public static PopupChatMsgMagnifierBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopupChatMsgMagnifierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_chat_msg_magnifier layout.
    return (PopupChatMsgMagnifierBinding)bind(component, view, R.layout.popup_chat_msg_magnifier);
  }
}
