/*
 * Binds the list_item_nearby_user layout, exposing only an avatar ImageFilterView. Each static
 * factory resolves the layout id through ViewDataBinding, which builds the concrete binding, and
 * casts the result. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class NearbyUserItemBinding extends ViewDataBinding {

  /**
   * Set once by the constructor; NearbyUserItemBindingImpl fills it with the view mapped from id
   * iv_avatar.
   */
  public final ImageFilterView avatar;

  public NearbyUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * attachToRoot decides whether the inflated item is added to root. With false, root only
   * provides layout parameters.
   */
  public static NearbyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the item's root layout attributes are not
   * applied until it is placed in a container.
   */
  public static NearbyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal creates for
    // R.layout.list_item_nearby_user.
    return ((NearbyUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_user, root, attachToRoot, component));
  }

  public static NearbyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((NearbyUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_user, null, false, component));
  }

  public static NearbyUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree; no inflation happens here.
    return ((NearbyUserItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_nearby_user));
  }
}
