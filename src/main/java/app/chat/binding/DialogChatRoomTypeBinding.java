/*
 * Holds typed references to the views of the chat room type dialog layout: the root
 * ConstraintLayout, a divider, a RecyclerView and a title. Its static factories inflate
 * R.layout.dialog_chat_room_type or wrap a view already inflated from it. Each overload ends in
 * inflateInternal or bind, and those calls return a binding of this type whose final fields the
 * constructor assigns once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class DialogChatRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike some bindings in this package, the root layout is a parent field here, passed in as
   * rootLayout beside the three child views.
   */
  public DialogChatRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, RecyclerView rvRoomType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.rvRoomType = rvRoomType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChatRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component. attachToRoot true adds the new view to root; false only borrows
    // root's layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding for the new view.
    return ViewDataBinding.<DialogChatRoomTypeBinding>inflateInternal(inflater, R.layout.dialog_chat_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomTypeBinding>inflateInternal(inflater, R.layout.dialog_chat_room_type, null, false, component);
  }

  public static DialogChatRoomTypeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogChatRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_chat_room_type layout.
    return (DialogChatRoomTypeBinding)bind(component, view, R.layout.dialog_chat_room_type);
  }
}
