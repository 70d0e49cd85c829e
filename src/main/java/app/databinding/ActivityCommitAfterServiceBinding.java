/*
 * Holds typed references to the thirteen views of the activity_commit_after_service layout and
 * offers static factories that inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When the caller
 * gives no component, DataBindingUtil's default component is passed. The object returned is
 * whatever the data binding mapper builds for that id, and a subclass fills the final fields once
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.ItemFuncView;
import com.jalriza.store.widget.TitlebarView;

public abstract class ActivityCommitAfterServiceBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final ItemFuncView ifApplyPrice;

  @NonNull
  public final ItemFuncView ifGoodsIssues;

  @NonNull
  public final ItemFuncView ifMobile;

  @NonNull
  public final ItemFuncView ifReason;

  @NonNull
  public final ItemFuncView ifShippingMethod;

  @NonNull
  public final ItemFuncView ifUser;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvTextView42;

  @NonNull
  public final TitlebarView titleBar;

  /**
   * Arguments must arrive in exactly this order. Several parameters share a type (six
   * ItemFuncViews, two ConstraintLayouts), so swapping two of them would compile yet wire the
   * wrong view to a field. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * table of observed fields.
   */
  public ActivityCommitAfterServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCommit, ConstraintLayout clContactInfo,
      ConstraintLayout clRefundInfo, ItemFuncView ifApplyPrice, ItemFuncView ifGoodsIssues,
      ItemFuncView ifMobile, ItemFuncView ifReason, ItemFuncView ifShippingMethod,
      ItemFuncView ifUser, LinearLayout llImage, RecyclerView rvImage, TextView tvTextView42,
      TitlebarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.clContactInfo = clContactInfo;
    this.clRefundInfo = clRefundInfo;
    this.ifApplyPrice = ifApplyPrice;
    this.ifGoodsIssues = ifGoodsIssues;
    this.ifMobile = ifMobile;
    this.ifReason = ifReason;
    this.ifShippingMethod = ifShippingMethod;
    this.ifUser = ifUser;
    this.llImage = llImage;
    this.rvImage = rvImage;
    this.tvTextView42 = tvTextView42;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommitAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. If root is non-null and attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitAfterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper registered for this layout id produces this type or one
    // of its subclasses.
    return ((ActivityCommitAfterServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_commit_after_service, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityCommitAfterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ((ActivityCommitAfterServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_commit_after_service, null, false, component));
  }

  /**
   * Expects view to be the root of an inflated activity_commit_after_service layout, because the
   * binding is looked up by that layout id.
   */
  public static ActivityCommitAfterServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitAfterServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and the layout id to ViewDataBinding.bind and casts the
    // binding it returns.
    return (ActivityCommitAfterServiceBinding)bind(component, view, R.layout.activity_commit_after_service);
  }
}
