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

/**
 * Holds the 39 views of R.layout.activity_new_order_detail. Numbered fields are told apart only by
 * their suffix, so only the layout id ties each field to a particular view.
 */
public abstract class ActivityNewOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAction1;

  @NonNull
  public final MaterialButton btnAction2;

  @NonNull
  public final MaterialButton btnAction3;

  @NonNull
  public final MaterialButton btnAction4;

  @NonNull
  public final MaterialButton btnAction5;

  @NonNull
  public final MaterialButton btnAction6;

  @NonNull
  public final MaterialButton btnAction7;

  @NonNull
  public final MaterialButton btnAction8;

  @NonNull
  public final ConstraintLayout clSection1;

  @NonNull
  public final ConstraintLayout clSection2;

  @NonNull
  public final ConstraintLayout clSection3;

  @NonNull
  public final ConstraintLayout clSection4;

  @NonNull
  public final ItemFuncView itemFunc1;

  @NonNull
  public final ItemFuncView itemFunc2;

  @NonNull
  public final ItemFuncView itemFunc3;

  @NonNull
  public final ItemFuncView itemFunc4;

  @NonNull
  public final ItemFuncView itemFunc5;

  @NonNull
  public final ItemFuncView itemFunc6;

  @NonNull
  public final ItemFuncView itemFunc7;

  @NonNull
  public final ItemFuncView itemFunc8;

  @NonNull
  public final ImageView ivImage;

  /**
   * viewDivider and viewFooter are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ScrollView svContent;

  /**
   * This titleBar is com.hjq.bar.TitleBar, not the TitlebarView used by the after-service screen.
   * Code that handles both screens must treat them as separate types.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvField1;

  @NonNull
  public final TextView tvField2;

  @NonNull
  public final TextView tvField3;

  @NonNull
  public final TextView tvField4;

  @NonNull
  public final TextView tvField5;

  @NonNull
  public final TextView tvField6;

  @NonNull
  public final TextView tvField7;

  @NonNull
  public final TextView tvField8;

  @NonNull
  public final TextView tvField9;

  @NonNull
  public final TextView tvField10;

  @NonNull
  public final TextView tvField11;

  @NonNull
  public final View viewFooter;

  /**
   * The 39 view arguments follow the field order exactly. Runs of the same type (eight buttons,
   * eight ItemFuncView, eleven TextView fields) would still compile if shifted by one position.
   * Every later field would then silently bind to its neighbour's view.
   */
  public ActivityNewOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction1, MaterialButton btnAction2,
      MaterialButton btnAction3, MaterialButton btnAction4, MaterialButton btnAction5,
      MaterialButton btnAction6, MaterialButton btnAction7, MaterialButton btnAction8,
      ConstraintLayout clSection1, ConstraintLayout clSection2, ConstraintLayout clSection3,
      ConstraintLayout clSection4, ItemFuncView itemFunc1, ItemFuncView itemFunc2,
      ItemFuncView itemFunc3, ItemFuncView itemFunc4, ItemFuncView itemFunc5,
      ItemFuncView itemFunc6, ItemFuncView itemFunc7, ItemFuncView itemFunc8, ImageView ivImage,
      View viewDivider, TextView tvStatus, ConstraintLayout clBottom, RecyclerView rvGoods,
      ScrollView svContent, TitleBar titleBar, TextView tvField1, TextView tvField2,
      TextView tvField3, TextView tvField4, TextView tvField5, TextView tvField6, TextView tvField7,
      TextView tvField8, TextView tvField9, TextView tvField10, TextView tvField11,
      View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnAction4 = btnAction4;
    this.btnAction5 = btnAction5;
    this.btnAction6 = btnAction6;
    this.btnAction7 = btnAction7;
    this.btnAction8 = btnAction8;
    this.clSection1 = clSection1;
    this.clSection2 = clSection2;
    this.clSection3 = clSection3;
    this.clSection4 = clSection4;
    this.itemFunc1 = itemFunc1;
    this.itemFunc2 = itemFunc2;
    this.itemFunc3 = itemFunc3;
    this.itemFunc4 = itemFunc4;
    this.itemFunc5 = itemFunc5;
    this.itemFunc6 = itemFunc6;
    this.itemFunc7 = itemFunc7;
    this.itemFunc8 = itemFunc8;
    this.ivImage = ivImage;
    this.viewDivider = viewDivider;
    this.tvStatus = tvStatus;
    this.clBottom = clBottom;
    this.rvGoods = rvGoods;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvField3 = tvField3;
    this.tvField4 = tvField4;
    this.tvField5 = tvField5;
    this.tvField6 = tvField6;
    this.tvField7 = tvField7;
    this.tvField8 = tvField8;
    this.tvField9 = tvField9;
    this.tvField10 = tvField10;
    this.tvField11 = tvField11;
    this.viewFooter = viewFooter;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root, and
   * this binding is still returned.
   */
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. The caller is responsible for adding the root view, for example as an
   * activity's content.
   */
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for activity_new_order_detail is of this type.
    // Otherwise it throws ClassCastException.
    return ((ActivityNewOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_detail, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityNewOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_detail, null, false, component));
  }

  /**
   * The view must be the root of an activity_new_order_detail layout.
   */
  public static ActivityNewOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOrderDetailBinding)bind(component, view, R.layout.activity_new_order_detail);
  }
}
