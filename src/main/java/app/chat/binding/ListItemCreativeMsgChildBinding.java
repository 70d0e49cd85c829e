/*
 * Holds typed references to a child row of the creative message list: root ConstraintLayout,
 * ImageFilterView, separator view and title. Static factories inflate
 * R.layout.list_item_creative_msg_child or bind to an existing view. Each overload ends in
 * inflateInternal or bind, and the returned binding's final fields are assigned once in the
 * constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ListItemCreativeMsgChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ivMsg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root layout is a field of this class, unlike bindings whose subclass keeps the root
   * itself. The subclass fills it from slot 0.
   */
  public ListItemCreativeMsgChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageFilterView ivMsg, View line,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivMsg = ivMsg;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemCreativeMsgChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component. attachToRoot true adds the row to root; false only applies root's layout
    // params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCreativeMsgChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the child row layout and returns its binding.
    return ViewDataBinding.<ListItemCreativeMsgChildBinding>inflateInternal(inflater, R.layout.list_item_creative_msg_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCreativeMsgChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it has no parent layout params until it is added to a
    // list.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCreativeMsgChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCreativeMsgChildBinding>inflateInternal(inflater, R.layout.list_item_creative_msg_child, null, false, component);
  }

  public static ListItemCreativeMsgChildBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCreativeMsgChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires view to be the root of a list_item_creative_msg_child layout for the cast to hold.
    return (ListItemCreativeMsgChildBinding)bind(component, view, R.layout.list_item_creative_msg_child);
  }
}
