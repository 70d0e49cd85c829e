/*
 * Holds typed references to the eleven views of the car_item layout and provides factories to
 * inflate or bind it. Note that the class name differs from the layout name. Each factory overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.car_item, using
 * DataBindingUtil's default component unless one is supplied. The concrete object comes from the
 * mapper registered for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class CarItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivSelect;

  /**
   * tvMinus is declared as an ImageView, as is tvAdd, so text setters are not available on either
   * without a cast.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is not grouped by type: tvCount and tvPrice sit between tvMinus and tvAdd.
   * Callers must keep this exact order, because ImageView or TextView arguments of the same type
   * can swap without a compile error.
   */
  public CarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout clBottom, ConstraintLayout clTop, Guideline guideline, ImageFilterView ivCover,
                            ImageView ivSelect, ImageView tvMinus, TextView tvCount, TextView tvPrice, ImageView tvAdd,
                            TextView tvSubtitle, TextView tvTitle) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.guideline = guideline;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvMinus = tvMinus;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvAdd = tvAdd;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CarItemBinding2 inflate(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, a non-null root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarItemBinding2 inflate(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.car_item. The cast succeeds only if the mapper for that id produces
    // CarItemBinding2 or one of its subclasses.
    return ((CarItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.car_item, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CarItemBinding2 inflate(@NonNull LayoutInflater inflater,
                           @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ((CarItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.car_item, null, false, component));
  }

  public static CarItemBinding2 bind(@NonNull View view) {
    // Expects view to be the root of an inflated car_item layout, since the binding is found by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the car_item binding of view and casts it to this type.
    return (CarItemBinding2)bind(component, view, R.layout.car_item);
  }
}
