/*
 * Gives typed access to a View named line and a TextView of the list_item_feedback_header layout.
 * It also supplies static inflate and bind methods that return the binding. The overloads without
 * a component argument pass null to the component-taking ones. Those hand
 * R.layout.list_item_feedback_header to ViewDataBinding's shared inflate or bind logic and cast.
 * Both fields are final and filled only by the constructor.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListItemFeedbackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvParent;

  /**
   * Arguments are taken by position. The subclass must pass the View first and the TextView
   * second.
   */
  public ListItemFeedbackHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvParent = tvParent;
  }

  @NonNull
  public static ListItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemFeedbackHeaderBinding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ListItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil creates the binding registered for this layout id; the cast assumes it is a
    // subclass of this type.
    return (ListItemFeedbackHeaderBinding)inflateInternal(inflater, R.layout.list_item_feedback_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned unattached, and its layout_
    // attributes give it no LayoutParams yet.
    return (ListItemFeedbackHeaderBinding)inflateInternal(inflater, R.layout.list_item_feedback_header, null, false, component);
  }

  public static ListItemFeedbackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view by layout id, then casts; the view must come from this layout for the
    // cast to hold.
    return (ListItemFeedbackHeaderBinding)bind(component, view, R.layout.list_item_feedback_header);
  }
}
