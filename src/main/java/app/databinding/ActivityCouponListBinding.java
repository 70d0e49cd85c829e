/*
 * Holds typed, final references to the views of R.layout.activity_coupon_list, so screen code can
 * reach them without looking each one up. The static factories either inflate that layout or wrap
 * a view that is already inflated, and all of them pass the same layout id to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, which finds the views and hands them to the
 * constructor here. Each field is assigned once, in that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class ActivityCouponListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Unlike the other fields, this is the binding object of a nested layout, not a View. The views
   * inside that layout are reached through its own fields.
   */
  @NonNull
  public final ItemGoodCouponBinding itemGoodCoupon;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Views are taken by position, and the subclass fills them from its mapped array. Passing them
   * in another order would store a view under the wrong field, or fail the implicit type checks.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ImageView ivEmpty, RecyclerView rvCoupon, TitleBar titleBar,
      ItemGoodCouponBinding itemGoodCoupon, TextView tvEmpty, TextView tvMyCoupon,
      TextView tvTitle, TextView tvView) {
    // The base constructor has to run before any field is assigned, as Java requires of a super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.rvCoupon = rvCoupon;
    this.titleBar = titleBar;
    this.itemGoodCoupon = itemGoodCoupon;
    this.tvEmpty = tvEmpty;
    this.tvMyCoupon = tvMyCoupon;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the four-argument form below inflates with no custom binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Asks ViewDataBinding to build the binding registered for this layout id over view, then casts
   * the result to this type.
   */
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
