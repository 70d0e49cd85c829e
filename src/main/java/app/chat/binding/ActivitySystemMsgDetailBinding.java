/*
 * Abstract typed holder for the activity_system_msg_detail layout. It keeps the title bar and the
 * content text as final fields, and its static factories either inflate that layout or attach to a
 * root that is already inflated. Every factory ends in the base class's inflateInternal or bind
 * with R.layout.activity_system_msg_detail, and the data binding runtime turns that into a
 * concrete subclass that fills both fields.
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

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class ActivitySystemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView contentText;

  /**
   * Subclasses pass in both views already resolved from the layout, and _localFieldCount goes
   * straight to the base class.
   */
  public ActivitySystemMsgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentText = contentText;
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call with a null literal resolves to the (inflater, component) overload, so
    // the layout is inflated with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Inflates the same layout, but the caller's parent supplies layout params, and attachToRoot
    // decides whether the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding so that binding adapters needing component
    // instances can reach them.
    return ViewDataBinding.<ActivitySystemMsgDetailBinding>inflateInternal(inflater, R.layout.activity_system_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgDetailBinding>inflateInternal(inflater, R.layout.activity_system_msg_detail, null, false, component);
  }

  public static ActivitySystemMsgDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component, and the view is expected to be the
    // root inflated from activity_system_msg_detail.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySystemMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (ActivitySystemMsgDetailBinding)bind(component, view, R.layout.activity_system_msg_detail);
  }
}
