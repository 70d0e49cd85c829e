/*
 * Abstract typed holder for list_item_media_history_header, a layout with one referenced text view
 * for the title. A concrete subclass supplies that view at construction. The static inflate
 * overloads and bind overloads all hand the layout id to the base class, which returns the
 * concrete binding.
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

/**
 * Inflate from: res/layout/list_item_media_history_header.xml
 */
public abstract class ListItemMediaHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ListItemMediaHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    // _localFieldCount sizes the base class's table of observed fields, and titleText is expected
    // already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ListItemMediaHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the (inflater, component) overload, so the header inflates with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemMediaHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The parent supplies layout params, and attachToRoot false leaves adding the header to the
    // list's own code.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.list_item_media_history_header and builds its binding with the
    // given component, which may be null.
    return ViewDataBinding.<ListItemMediaHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_media_history_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ListItemMediaHistoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_media_history_header, null, false, component);
  }

  public static ListItemMediaHistoryHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component. The view should be the root of a
    // header inflation.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemMediaHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this type.
    return (ListItemMediaHistoryHeaderBinding)bind(component, view, R.layout.list_item_media_history_header);
  }
}
