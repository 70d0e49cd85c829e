/*
 * Gives typed access to the views of R.layout.list_item_goods_footprint_child: an ImageView, a
 * body ConstraintLayout, a bottom line view, a cover ImageFilterView and a name TextView. Static
 * inflate and bind factories pass that layout id to ViewDataBinding. ViewDataBinding creates the
 * concrete binding, which hands the found views to the constructor here. The fields are assigned
 * once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class FootprintChildItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cbMedia;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * A plain View, not a widget subclass, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ImageFilterView ivGoodsCover;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Views are stored by position, so the subclass must pass them in exactly this parameter order.
   */
  public FootprintChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbMedia, ConstraintLayout clBody, View viewBottomLine,
      ImageFilterView ivGoodsCover, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMedia = cbMedia;
    this.clBody = clBody;
    this.viewBottomLine = viewBottomLine;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static FootprintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FootprintChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(inflater, null): no parent, not attached and a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FootprintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_goods_footprint_child, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_goods_footprint_child, null, false, component);
  }

  public static FootprintChildItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Builds the binding registered for this layout id over view and casts it to this type.
   */
  public static FootprintChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintChildItemBinding)bind(component, view, R.layout.list_item_goods_footprint_child);
  }
}
