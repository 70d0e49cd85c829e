/*
 * Wraps the dialog_forward layout, exposing its list of forward targets and its title bar as final
 * fields. The static factories either inflate R.layout.dialog_forward or bind an existing view,
 * and the versions without a component pass null. DialogForwardBindingImpl is the concrete
 * subclass, and it supplies the two views from binding slots 2 and 1.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class DialogForwardBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TitleBar toolbar;

  /**
   * The list comes before the toolbar, and DialogForwardBindingImpl passes slots 2 then 1 to
   * match, so swapping these parameters would break its casts.
   */
  public DialogForwardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvForward, @NonNull TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForward = rvForward;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned here is unused, and null goes to the next overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null parent makes the inflater ignore attachToRoot.
    return ViewDataBinding.<DialogForwardBinding>inflateInternal(inflater, R.layout.dialog_forward, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view stays detached, so the caller must attach binding.getRoot().
    return ViewDataBinding.<DialogForwardBinding>inflateInternal(inflater, R.layout.dialog_forward, null, false, bindingComponent);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_forward layout so that the mapper picks this binding
    // and the cast holds.
    return (DialogForwardBinding)bind(bindingComponent, view, R.layout.dialog_forward);
  }
}
