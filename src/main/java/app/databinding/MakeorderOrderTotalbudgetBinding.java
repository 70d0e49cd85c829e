/*
 * Declares typed fields for the views of the makeorder_order_totalbudget layout: two
 * ConstraintLayouts, two dividers held as plain Views, a title, two labels and seven value
 * TextViews. Inflate overloads run ViewDataBinding.inflateInternal and bind overloads run the base
 * static bind, both with R.layout.makeorder_order_totalbudget, and
 * DataBindingUtil.getDefaultComponent() stands in when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class MakeorderOrderTotalbudgetBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clUsableCoupon;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View dividerOne;

  /**
   * The seven value fields are declared in alphabetical order of their names, not in numeric
   * order, and the constructor takes them in that same order.
   */
  @NonNull
  public final TextView tvValueFive;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView tvValueFour;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueSeven;

  @NonNull
  public final TextView tvValueSix;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Ten TextView parameters and two View parameters sit among these, so a subclass that passes two
   * same-typed views in swapped order still compiles and fills the wrong fields.
   */
  public MakeorderOrderTotalbudgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelOne, ConstraintLayout clIntegral, ConstraintLayout clUsableCoupon,
      TextView tvLabelTwo, TextView tvTitle, View dividerOne, TextView tvValueFive,
      View dividerTwo, TextView tvValueFour, TextView tvValueOne, TextView tvValueSeven,
      TextView tvValueSix, TextView tvValueThree, TextView tvValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelOne = tvLabelOne;
    this.clIntegral = clIntegral;
    this.clUsableCoupon = clUsableCoupon;
    this.tvLabelTwo = tvLabelTwo;
    this.tvTitle = tvTitle;
    this.dividerOne = dividerOne;
    this.tvValueFive = tvValueFive;
    this.dividerTwo = dividerTwo;
    this.tvValueFour = tvValueFour;
    this.tvValueOne = tvValueOne;
    this.tvValueSeven = tvValueSeven;
    this.tvValueSix = tvValueSix;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  @NonNull
  public static MakeorderOrderTotalbudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeorderOrderTotalbudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding the runtime creates for this layout is not of this
    // type.
    return (MakeorderOrderTotalbudgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.makeorder_order_totalbudget, root, attachToRoot, component);
  }

  @NonNull
  public static MakeorderOrderTotalbudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeorderOrderTotalbudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not turned into layout params and
    // the caller must add the root to a hierarchy.
    return (MakeorderOrderTotalbudgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.makeorder_order_totalbudget, null, false, component);
  }

  public static MakeorderOrderTotalbudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MakeorderOrderTotalbudgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MakeorderOrderTotalbudgetBinding)bind(component, view, R.layout.makeorder_order_totalbudget);
  }
}
