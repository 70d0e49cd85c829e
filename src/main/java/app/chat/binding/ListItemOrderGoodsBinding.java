/*
 * Holds the guideline, goods image and four text views of the list_item_order_goods layout, with
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads end in the inherited lookup with the same id. The instance returned is always of a
 * concrete subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ListItemOrderGoodsBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views inside its ConstraintLayout and draws nothing. It is
   * held here like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * tvTitle, tvPrice, tvGoodsPrice and tvSpec are all TextViews, so the subclass must pass them in
   * exactly this order or the fields will point at the wrong views.
   */
  public ListItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageFilterView ivGoods, TextView tvTitle, TextView tvPrice,
      TextView tvGoodsPrice, TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivGoods = ivGoods;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSpec = tvSpec;
  }

  /**
   * Passes null as the component and hands root and attachToRoot through unchanged.
   */
  @NonNull
  public static ListItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderGoodsBinding>inflateInternal(inflater, R.layout.list_item_order_goods, null, false, component);
  }

  /**
   * For a view already inflated from list_item_order_goods, with a null component.
   */
  public static ListItemOrderGoodsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ListItemOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOrderGoodsBinding)bind(component, view, R.layout.list_item_order_goods);
  }
}
