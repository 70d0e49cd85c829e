/*
 * Gives typed access to the views of the activity_car_list layout and builds that binding either
 * by inflating the layout or by wrapping a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base static bind with
 * R.layout.activity_car_list, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent() instead. The constructor only stores the nine view
 * references after the superclass is set up, so a concrete subclass must pass them in this
 * parameter order.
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

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;

public abstract class ActivityCarListBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Several parameters share a type (two ConstraintLayouts, two ImageViews, two TextViews), so
   * passing two of them in swapped order still compiles but points the fields at the wrong views.
   */
  public ActivityCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, ConstraintLayout clAll, ConstraintLayout clEmpty, ImageView ivNoContent,
      ImageView ivSelect, RecyclerView rvCarList, TitlebarView titleBar, TextView tvAll,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clAll = clAll;
    this.clEmpty = clEmpty;
    this.ivNoContent = ivNoContent;
    this.ivSelect = ivSelect;
    this.rvCarList = rvCarList;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding the runtime creates for this layout is a subclass of
    // this type; with attachToRoot true the inflated view is also added to root.
    return (ActivityCarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_list, null, false, component);
  }

  public static ActivityCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind of ViewDataBinding, which takes the component first and the
    // layout id last and builds the binding for a view already inflated from this layout.
    return (ActivityCarListBinding)bind(component, view, R.layout.activity_car_list);
  }
}
