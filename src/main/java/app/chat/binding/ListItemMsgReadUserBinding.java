/*
 * Gives typed access to three views of a list_item_msg_read_user row: an avatar image, a name text
 * and a ConstraintLayout held in the field root. The static factories inflate
 * R.layout.list_item_msg_read_user or bind an existing view, and the versions without a component
 * forward null. The concrete subclass comes from the data binding mapper for that layout id.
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

import com.jalriza.chat.R;

public abstract class ListItemMsgReadUserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This is a separate field from the _root view that the constructor passes to ViewDataBinding,
   * and nothing in this class checks that the two are the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order is root, ivAvatar, tvName, while the fields are declared with ivAvatar
   * first. Each assignment goes by name, so the order that matters is the one callers pass.
   */
  public ListItemMsgReadUserBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemMsgReadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is not used afterwards, and null goes on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemMsgReadUserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemMsgReadUserBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ListItemMsgReadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null parent means the inflater ignores attachToRoot.
    return ViewDataBinding.<ListItemMsgReadUserBinding>inflateInternal(inflater, R.layout.list_item_msg_read_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemMsgReadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached row, whose root the caller must add to a parent.
    return ViewDataBinding.<ListItemMsgReadUserBinding>inflateInternal(inflater, R.layout.list_item_msg_read_user, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemMsgReadUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the mapper builds this binding for list_item_msg_read_user.
    return (ListItemMsgReadUserBinding)bind(bindingComponent, view, R.layout.list_item_msg_read_user);
  }
}
