/*
 * Data-binding fields for the view_chat_room_emoji layout: an input row with an EditText, a
 * keyboard ImageView, a FrameLayout area for emoji, back and send controls, and the root
 * LinearLayout. The static inflate and bind methods each call DataBindingUtil.getDefaultComponent
 * and then pass a null component to a deprecated overload. That overload uses this layout's ID
 * with ViewDataBinding and casts the returned binding. Unlike the other container fields, the root
 * field is the layout's top-level view, so it is the same view getRoot returns.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ViewChatRoomEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etEmoji;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final FrameLayout layoutEmoji;

  @NonNull
  public final LinearLayout root;

  /**
   * Despite the tv prefix, tvBack is an ImageView.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameter named root is the LinearLayout; it is separate from _root, which is passed to
   * ViewDataBinding, though ViewChatRoomEmojiBindingImpl supplies slot 0 for it.
   */
  public ViewChatRoomEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, EditText etEmoji, ImageView ivKeyboard, FrameLayout layoutEmoji,
      LinearLayout root, ImageView tvBack, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.etEmoji = etEmoji;
    this.ivKeyboard = ivKeyboard;
    this.layoutEmoji = layoutEmoji;
    this.root = root;
    this.tvBack = tvBack;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ViewChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call matches only the deprecated (inflater, Object) overload, so a null
    // component is used and there is no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Adds a null component and keeps the parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewChatRoomEmojiBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to bind(View, Object) with null as the component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, because the parent is null and attach is false.
    return (ViewChatRoomEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_emoji, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the caller's parent and attach choice when inflating view_chat_room_emoji.
    return (ViewChatRoomEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_emoji, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID is the last argument; the component comes first.
    return (ViewChatRoomEmojiBinding)bind(bindingComponent, view, R.layout.view_chat_room_emoji);
  }
}
