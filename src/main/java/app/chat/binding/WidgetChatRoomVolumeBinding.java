/*
 * Holds the root container and volume image of the widget_chat_room_volume layout, with static
 * factories to inflate that layout or attach to a view inflated from it. The inflate overloads end
 * in ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in the
 * inherited lookup with the same id. Each returns an instance of a concrete subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class WidgetChatRoomVolumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Stores both views unchanged. _localFieldCount goes to the base class, which tracks that many
   * observed fields.
   */
  public WidgetChatRoomVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivVolume = ivVolume;
  }

  /**
   * Passes null as the component. A non-null root supplies the layout parameters, and the view is
   * attached only if attachToRoot is true.
   */
  @NonNull
  public static WidgetChatRoomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetChatRoomVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetChatRoomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetChatRoomVolumeBinding>inflateInternal(inflater, R.layout.widget_chat_room_volume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static WidgetChatRoomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetChatRoomVolumeBinding>inflateInternal(inflater, R.layout.widget_chat_room_volume, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, with a null component.
   */
  public static WidgetChatRoomVolumeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static WidgetChatRoomVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetChatRoomVolumeBinding)bind(component, view, R.layout.widget_chat_room_volume);
  }
}
