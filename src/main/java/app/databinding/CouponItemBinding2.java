/*
 * Gives typed access to the views of R.layout.coupon_item: its root ConstraintLayout, the
 * guidelines, an ImageFilterView and the coupon text views. Static factories either inflate that
 * layout or wrap a view that is already inflated. They all delegate to ViewDataBinding with
 * R.layout.coupon_item, which produces the concrete binding that calls the constructor here. Every
 * field is final and set once in that constructor.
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

import com.jalriza.store.R;

public abstract class CouponItemBinding2 extends ViewDataBinding {

  /**
   * The root of the layout, exposed as a field of its own.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The two Guideline fields are layout guides only and take no part in any data.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageFilterView ivCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponUse;

  /**
   * The subclass supplies the views in parameter order. Swapping two TextView arguments compiles
   * but puts each view under the wrong name.
   */
  public CouponItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guidelineStart, Guideline guidelineEnd,
      ImageFilterView ivCoupon, TextView tvCouponName, TextView tvCouponAmount,
      TextView tvCouponCondition, TextView tvCouponTime, TextView tvCouponUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivCoupon = ivCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponUse = tvCouponUse;
  }

  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the four-argument form uses no custom binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(inflater, null), the two-argument overload: no parent, attachToRoot
    // false and a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_item, null, false, component);
  }

  public static CouponItemBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Builds the binding registered for R.layout.coupon_item over view and casts it to this type.
   */
  public static CouponItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CouponItemBinding2)bind(component, view, R.layout.coupon_item);
  }
}
