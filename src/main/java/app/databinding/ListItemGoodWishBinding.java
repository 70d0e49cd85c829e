/*
 * Holds typed references to the five views of the list_item_good_wish layout: a Guideline, a
 * picture and three text views. Static factories inflate or bind that layout. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless one is supplied. A subclass sets the final fields
 * once through the constructor.
 */
package app.databinding;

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

import com.jalriza.store.R;

public abstract class ListItemGoodWishBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView ivGoodsPic;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvSalesNum;

  /**
   * tvGoodName, tvGoodPrice and tvSalesNum are all TextViews, so their order must be kept exactly,
   * because a swap still compiles. _localFieldCount sizes the base class's observed-field table.
   */
  public ListItemGoodWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageFilterView ivGoodsPic, TextView tvGoodName, TextView tvGoodPrice,
      TextView tvSalesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvSalesNum = tvSalesNum;
  }

  @NonNull
  public static ListItemGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, a non-null root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGoodWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper for this layout id yields this type or one of its
    // subclasses.
    return ((ListItemGoodWishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_good_wish, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ListItemGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ((ListItemGoodWishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_good_wish, null, false, component));
  }

  public static ListItemGoodWishBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated list_item_good_wish layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGoodWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of view under this layout id and casts it.
    return (ListItemGoodWishBinding)bind(component, view, R.layout.list_item_good_wish);
  }
}
