/*
 * Holds the chat input bar's views, each set once by the constructor: the talk, emoji, add and
 * send buttons, the text field, the talk label, the bottom row, the emoji container and the root
 * LinearLayout. The root is a public field, so callers reach it as rootLayout. Static factories
 * inflate R.layout.view_chat_input or wrap a view inflated from it. Overloads without a component
 * forward to their siblings with null.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.chat_keyboard.MsgEditText;

public abstract class ViewChatInputBinding extends ViewDataBinding {
  public final ImageButton btnAdd;

  public final ImageButton btnEmoji;

  public final Button btnSendContent;

  public final ImageButton btnTalk;

  public final LinearLayoutCompat clBottom;

  public final MsgEditText etText;

  public final FrameLayout flayoutEmoji;

  public final LinearLayout rootLayout;

  public final TextView tvTalk;

  /**
   * The three ImageButtons arrive as add, emoji, talk, with the send Button between emoji and
   * talk; swapping same-typed arguments compiles but swaps the fields.
   */
  public ViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAdd, ImageButton btnEmoji, Button btnSendContent, ImageButton btnTalk,
      LinearLayoutCompat clBottom, MsgEditText etText, FrameLayout flayoutEmoji,
      LinearLayout rootLayout, TextView tvTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEmoji = btnEmoji;
    this.btnSendContent = btnSendContent;
    this.btnTalk = btnTalk;
    this.clBottom = clBottom;
    this.etText = etText;
    this.flayoutEmoji = flayoutEmoji;
    this.rootLayout = rootLayout;
    this.tvTalk = tvTalk;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  public static ViewChatInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewChatInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewChatInputBinding>inflateInternal(inflater, R.layout.view_chat_input, root, attachToRoot, component);
  }

  public static ViewChatInputBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ViewChatInputBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewChatInputBinding>inflateInternal(inflater, R.layout.view_chat_input, null, false, component);
  }

  public static ViewChatInputBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.view_chat_input; the result is cast to this
   * type.
   */
  public static ViewChatInputBinding bind(View view, Object component) {
    return (ViewChatInputBinding)bind(component, view, R.layout.view_chat_input);
  }
}
