/*
 * Exposes the four views of one item_chat_history row: avatar image, content text, time text and
 * user name text. The static overloads without a component pass null to those that take one. Those
 * overloads pass R.layout.item_chat_history to ViewDataBinding, which builds the concrete
 * subclass. ItemChatHistoryBindingImpl is that subclass, and it fills the fields from slots 1 to
 * 4.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ItemChatHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * ItemChatHistoryBindingImpl passes slots 1, 4, 3, 2 here, because the content text comes before
   * time and name in this list, while the id table orders them name, time, content.
   */
  public ItemChatHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is dropped, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent given, attachToRoot decides whether the row is added to it. With a null
    // parent, the flag is ignored.
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is inflated detached, as a list adapter usually needs before handing the view to its
    // container.
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an item_chat_history row for the cast to succeed.
    return (ItemChatHistoryBinding)bind(bindingComponent, view, R.layout.item_chat_history);
  }
}
