/*
 * Holds the views of one goods-footprint list item: a send button, a guideline, a delisted marker,
 * the goods image and four text fields for name, count, price and spec, each set once by the
 * constructor. Static factories inflate R.layout.list_item_goods_footprint through the
 * ViewDataBinding base or wrap a view already inflated from it. Overloads without a component
 * forward to their siblings with null.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public abstract class ListItemGoodsFootprintBinding extends ViewDataBinding {
  public final MaterialButton btnSendGoods;

  public final Guideline glFirst;

  public final ImageView ivDelisted;

  public final ImageFilterView ivGoods;

  public final TextView tvGoodsName;

  public final TextView tvGoodsNum;

  public final TextView tvGoodsPrice;

  public final TextView tvGoodsSpec;

  /**
   * The four TextViews arrive as name, count, price, spec; since they share a type, any reordering
   * compiles but swaps the fields.
   */
  public ListItemGoodsFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendGoods, Guideline glFirst, ImageView ivDelisted,
      ImageFilterView ivGoods, TextView tvGoodsName, TextView tvGoodsNum, TextView tvGoodsPrice,
      TextView tvGoodsSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendGoods = btnSendGoods;
    this.glFirst = glFirst;
    this.ivDelisted = ivDelisted;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  public static ListItemGoodsFootprintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListItemGoodsFootprintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemGoodsFootprintBinding>inflateInternal(inflater, R.layout.list_item_goods_footprint, root, attachToRoot, component);
  }

  public static ListItemGoodsFootprintBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ListItemGoodsFootprintBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemGoodsFootprintBinding>inflateInternal(inflater, R.layout.list_item_goods_footprint, null, false, component);
  }

  public static ListItemGoodsFootprintBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.list_item_goods_footprint; the result is cast to
   * this type.
   */
  public static ListItemGoodsFootprintBinding bind(View view, Object component) {
    return (ListItemGoodsFootprintBinding)bind(component, view, R.layout.list_item_goods_footprint);
  }
}
