/*
 * Holds the check box, root container, avatar image and name text of the item_chat_remind layout.
 * It gives static factories to inflate that layout or to attach to a view already inflated from
 * it. All inflate overloads end in ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads end in the inherited lookup with the same id. The result is always a concrete
 * subclass instance.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ItemChatRemindBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The four views are
   * stored exactly as given.
   */
  public ItemChatRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clRoot, ImageFilterView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Passes null as the component. With a non-null root the view gets that parent's layout
   * parameters, and with attachToRoot false it is returned without being added.
   */
  @NonNull
  public static ItemChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChatRemindBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRemindBinding>inflateInternal(inflater, R.layout.item_chat_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRemindBinding>inflateInternal(inflater, R.layout.item_chat_remind, null, false, component);
  }

  public static ItemChatRemindBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the lookup result to this type, and the view is matched against item_chat_remind.
   */
  public static ItemChatRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRemindBinding)bind(component, view, R.layout.item_chat_remind);
  }
}
