/*
 * Gives typed access to list_item_note, whose only exposed member is the binding of its included
 * content. The static factories inflate or wrap that layout through ViewDataBinding and cast the
 * result to this type.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListItemNoteBinding extends ViewDataBinding {

  /**
   * Binding of the included part of the layout, set once by the constructor; that part's views are
   * reached through this object rather than through this class.
   */
  public final IncludeNoteItemBinding content;

  public ListItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoteItemBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only
   * supplies layout parameters.
   */
  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_note and returns the binding registered for it,
    // and the cast narrows the result.
    return ((ListItemNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note, root, attachToRoot, component));
  }

  public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ListItemNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note, null, false, component));
  }

  public static ListItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view from list_item_note without inflating anything.
    return ((ListItemNoteBinding) ViewDataBinding.bind(component, view, R.layout.list_item_note));
  }
}
