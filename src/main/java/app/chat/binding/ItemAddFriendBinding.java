/*
 * Abstract typed holder for item_add_friend. It exposes an add button, a centre guideline, an
 * avatar image and two text views as final non-null fields. A subclass fills them through the
 * constructor. The static factories inflate the layout or bind an inflated row, always through the
 * base class with R.layout.item_add_friend.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

/**
 * Inflate from: res/layout/item_add_friend.xml
 */
public abstract class ItemAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Order matters. nameText and tvUserName are both TextViews, so swapping them compiles but binds
   * each field to the other's view.
   */
  public ItemAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, Guideline centerGuideline, ImageView avatarImage, TextView nameText,
      TextView tvUserName) {
    // _localFieldCount is handed to the base class, which uses it to size its table of
    // observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.centerGuideline = centerGuideline;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the (inflater, component) overload, so the item is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // For list items the caller usually passes its parent with attachToRoot false, so the row gets
    // that parent's layout params but the list adds it itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime, which creates the concrete binding for this
    // layout id and carries the component, which may be null.
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, null, false, component);
  }

  public static ItemAddFriendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component. The view must be the root of an
    // item_add_friend inflation.
    return bind(view, null);
  }

  @Deprecated
  public static ItemAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this type.
    return (ItemAddFriendBinding)bind(component, view, R.layout.item_add_friend);
  }
}
