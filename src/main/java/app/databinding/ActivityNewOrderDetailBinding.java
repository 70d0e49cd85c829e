/*
 * Holds typed references to the thirty-nine views of the activity_new_order_detail layout. The
 * fields are eight action buttons, four ConstraintLayout sections, eight ItemFuncView rows, a
 * goods RecyclerView, a ScrollView, a title bar and assorted text, image and divider views. Static
 * factories inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, passing
 * DataBindingUtil's default component when none is given. A subclass assigns every final field
 * once through the constructor, and the mapper decides which concrete class is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.store.R;
import com.jalriza.store.widget.ItemFuncView;

public abstract class ActivityNewOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnApplyRefund;

  @NonNull
  public final MaterialButton btnCancelAfterSales;

  @NonNull
  public final MaterialButton btnCancelOrder;

  @NonNull
  public final MaterialButton btnConfirmReceipt;

  @NonNull
  public final MaterialButton btnEvaluate;

  @NonNull
  public final MaterialButton btnFillExpress;

  @NonNull
  public final MaterialButton btnPayOrder;

  @NonNull
  public final MaterialButton btnUrgeShipment;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clGoodDetail;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  @NonNull
  public final ItemFuncView ifGoodsPrice;

  @NonNull
  public final ItemFuncView ifMark;

  @NonNull
  public final ItemFuncView ifOrderCode;

  @NonNull
  public final ItemFuncView ifOrderTime;

  @NonNull
  public final ItemFuncView ifPayTime;

  @NonNull
  public final ItemFuncView ifPayType;

  @NonNull
  public final ItemFuncView ifSerialNum;

  @NonNull
  public final ItemFuncView ifTotalPrice;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. The same holds
   * for viewLine.
   */
  @NonNull
  public final View line;

  /**
   * Declared as a TextView, so text calls are available on it despite the name.
   */
  @NonNull
  public final TextView linePoint;

  /**
   * Declared as a ConstraintLayout, so a cast to LinearLayout would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ScrollView svOrderDetail;

  /**
   * Typed as TitleBar from the com.hjq.bar package, whereas the other screen bindings here use the
   * app's TitlebarView. Listener and title calls follow that package's API.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvGoodDetailTitle;

  @NonNull
  public final TextView tvOrderDetailTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * The thirty-nine view parameters must be passed in exactly this order. There are eight
   * MaterialButtons, eight ItemFuncViews and eleven TextViews, so swapping two arguments of the
   * same type compiles but binds the wrong view to a field. _localFieldCount is forwarded to
   * ViewDataBinding to size its table of observed fields.
   */
  public ActivityNewOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApplyRefund, MaterialButton btnCancelAfterSales,
      MaterialButton btnCancelOrder, MaterialButton btnConfirmReceipt, MaterialButton btnEvaluate,
      MaterialButton btnFillExpress, MaterialButton btnPayOrder, MaterialButton btnUrgeShipment,
      ConstraintLayout clAddress, ConstraintLayout clDelivery, ConstraintLayout clGoodDetail,
      ConstraintLayout clOrderDetail, ItemFuncView ifGoodsPrice, ItemFuncView ifMark,
      ItemFuncView ifOrderCode, ItemFuncView ifOrderTime, ItemFuncView ifPayTime,
      ItemFuncView ifPayType, ItemFuncView ifSerialNum, ItemFuncView ifTotalPrice, ImageView imageView3,
      View line, TextView linePoint, ConstraintLayout llBtn, RecyclerView rvGoods,
      ScrollView svOrderDetail, TitleBar titleBar, TextView tvAcceptStation, TextView tvAcceptTime,
      TextView tvAddress, TextView tvCoupon, TextView tvDeduct, TextView tvGoodDetailTitle, TextView tvOrderDetailTitle,
      TextView tvOrderStatus, TextView tvPhone, TextView tvTips, TextView tvUserName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRefund = btnApplyRefund;
    this.btnCancelAfterSales = btnCancelAfterSales;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirmReceipt = btnConfirmReceipt;
    this.btnEvaluate = btnEvaluate;
    this.btnFillExpress = btnFillExpress;
    this.btnPayOrder = btnPayOrder;
    this.btnUrgeShipment = btnUrgeShipment;
    this.clAddress = clAddress;
    this.clDelivery = clDelivery;
    this.clGoodDetail = clGoodDetail;
    this.clOrderDetail = clOrderDetail;
    this.ifGoodsPrice = ifGoodsPrice;
    this.ifMark = ifMark;
    this.ifOrderCode = ifOrderCode;
    this.ifOrderTime = ifOrderTime;
    this.ifPayTime = ifPayTime;
    this.ifPayType = ifPayType;
    this.ifSerialNum = ifSerialNum;
    this.ifTotalPrice = ifTotalPrice;
    this.imageView3 = imageView3;
    this.line = line;
    this.linePoint = linePoint;
    this.llBtn = llBtn;
    this.rvGoods = rvGoods;
    this.svOrderDetail = svOrderDetail;
    this.titleBar = titleBar;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
    this.tvAddress = tvAddress;
    this.tvCoupon = tvCoupon;
    this.tvDeduct = tvDeduct;
    this.tvGoodDetailTitle = tvGoodDetailTitle;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A non-null root with attachToRoot false only lends layout
    // parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper for R.layout.activity_new_order_detail yields this type
    // or one of its subclasses.
    return ((ActivityNewOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_detail, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ((ActivityNewOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_detail, null, false, component));
  }

  public static ActivityNewOrderDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_new_order_detail layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and the layout id to ViewDataBinding.bind and casts the
    // binding it returns.
    return (ActivityNewOrderDetailBinding)bind(component, view, R.layout.activity_new_order_detail);
  }
}
