/*
 * Holds final references to twenty-one views of the activity_popularity_exchange layout: a submit
 * button, four ConstraintLayout sections, an input field, three icons, a list, a title bar, nine
 * text views and a divider. It also provides static entry points that inflate that layout or
 * attach to an inflated view. The short overloads pass a null component to the longer ones. Those
 * give R.layout.activity_popularity_exchange to ViewDataBinding.inflateInternal or bind, which
 * return the binding the library resolves for that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityPopularityExchangeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so an instance keeps pointing
   * at the same views for its whole life.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters are positional and follow a different order from the assignments below: btnSubmit,
   * clTop, clMiddle, clBottom, clContent, then etInput, ivIcon, ivClose and ivArrow, and so on. A
   * subclass that swaps two same-typed arguments, such as tvTitle and tvSubtitle or clTop and
   * clMiddle, still compiles but binds the wrong views.
   */
  public ActivityPopularityExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, ConstraintLayout clTop,
      ConstraintLayout clMiddle, ConstraintLayout clBottom, ConstraintLayout clContent,
      EditText etInput, ImageView ivIcon, ImageView ivClose, ImageView ivArrow,
      RecyclerView rvList, View viewDivider, TextView tvTitle, TextView tvSubtitle,
      TextView tvDesc, TitleBar titleBar, TextView tvPriceLabel, TextView tvPrice,
      TextView tvPoints, TextView tvTime, TextView tvStatus, TextView tvNote) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking with
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clMiddle = clMiddle;
    this.etInput = etInput;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityPopularityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This passes null as the component, so no caller-supplied DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPopularityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPopularityExchangeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityPopularityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPopularityExchangeBinding>inflateInternal(inflater, R.layout.activity_popularity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the result is detached and must be added to a parent
    // by the caller.
    return ViewDataBinding.<ActivityPopularityExchangeBinding>inflateInternal(inflater, R.layout.activity_popularity_exchange, null, false, component);
  }

  @NonNull
  public static ActivityPopularityExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_popularity_exchange layout for the cast to hold.
    return (ActivityPopularityExchangeBinding)bind(component, view, R.layout.activity_popularity_exchange);
  }
}
