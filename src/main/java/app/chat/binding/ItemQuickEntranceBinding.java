/*
 * Holds a typed reference to the single function button of the quick entrance item layout. Static
 * factories inflate R.layout.item_quick_entrance or bind to a view already inflated from it, each
 * through inflateInternal or bind, and the constructor assigns btnFunc once.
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

public abstract class ItemQuickEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFunc;

  public ItemQuickEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFunc) {
    // _localFieldCount is passed to the base class, which uses it for observable field tracking;
    // the subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunc = btnFunc;
  }

  @NonNull
  public static ItemQuickEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component. With attachToRoot false, root only supplies layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuickEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding.
    return ViewDataBinding.<ItemQuickEntranceBinding>inflateInternal(inflater, R.layout.item_quick_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuickEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickEntranceBinding>inflateInternal(inflater, R.layout.item_quick_entrance, null, false, component);
  }

  public static ItemQuickEntranceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemQuickEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_quick_entrance layout.
    return (ItemQuickEntranceBinding)bind(component, view, R.layout.item_quick_entrance);
  }
}
