/*
 * Holds the four views of layout item_mall_goods as final fields: an ImageFilterView and three
 * TextViews. It gives static inflate and bind methods for that layout. The short overloads supply
 * DataBindingUtil's default component, and the deprecated overloads call ViewDataBinding with the
 * layout id. A subclass resolves the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class MallGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivGood;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is image, price, subtitle, title. MallGoodsItemBindingImpl fills it from slots 1, 4,
   * 3 and 2.
   */
  public MallGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivGood, TextView tvPrice, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. Adding the view to a
    // parent is then up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoodsItemBinding>inflateInternal(inflater, R.layout.item_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root has no parent layout parameters.
    return ViewDataBinding.<MallGoodsItemBinding>inflateInternal(inflater, R.layout.item_mall_goods, null, false, component);
  }

  public static MallGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id item_mall_goods, and the general result is cast to this type.
    return (MallGoodsItemBinding)bind(component, view, R.layout.item_mall_goods);
  }
}
