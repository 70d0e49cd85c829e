/*
 * Holds final references to the views of the item_good_coupon layout: a receive button, the root
 * ConstraintLayout, two Guidelines, an ImageFilterView and three TextViews for price, description
 * and time. It also provides static entry points that inflate that layout or attach to an inflated
 * view. The short overloads pass a null component to the longer ones. Those give
 * R.layout.item_good_coupon to ViewDataBinding.inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;

public abstract class ItemGoodCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReceive;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn. Holding it lets code move
   * constrained views, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageFilterView ivCoupon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  /**
   * Parameters are positional. tvCouponDesc comes before tvCouponPrice and tvCouponTime, so a
   * subclass must pass the three TextViews in that order or they bind to the wrong fields without
   * a compile error.
   */
  public ItemGoodCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReceive, ConstraintLayout rootLayout, Guideline gl1, Guideline gl2,
      ImageFilterView ivCoupon, TextView tvCouponDesc, TextView tvCouponPrice,
      TextView tvCouponTime) {
    // _localFieldCount is forwarded to ViewDataBinding to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.rootLayout = rootLayout;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivCoupon = ivCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
  }

  @NonNull
  public static ItemGoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no caller-supplied DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGoodCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGoodCouponBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemGoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root. With false, as a RecyclerView adapter
    // usually passes, root only supplies layout parameters.
    return ViewDataBinding.<ItemGoodCouponBinding>inflateInternal(inflater, R.layout.item_good_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodCouponBinding>inflateInternal(inflater, R.layout.item_good_coupon, null, false, component);
  }

  @NonNull
  public static ItemGoodCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_good_coupon layout for the cast to hold.
    return (ItemGoodCouponBinding)bind(component, view, R.layout.item_good_coupon);
  }
}
