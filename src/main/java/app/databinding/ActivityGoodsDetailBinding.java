/*
 * Exposes the forty-eight views of the activity_goods_detail layout as final fields and supplies
 * the factory methods that produce the binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_goods_detail, and the bind overloads go
 * through the base class's static bind on an existing view. Each overload that lacks a component
 * substitutes DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass
 * resolves the views and hands them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriza.store.R;
import com.jalriza.store.widget.ErrorPageView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {

  /**
   * A Guideline is an invisible layout helper, so this field is for reading or moving its position
   * rather than for showing anything.
   */
  @NonNull
  public final Guideline bottomGl;

  @NonNull
  public final TextView btnAddCar;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clGoodComment;

  @NonNull
  public final ConstraintLayout clGoodDetail;

  @NonNull
  public final ConstraintLayout clGoodRecommend;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clVipGood;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollection2;

  @NonNull
  public final ImageFilterView ivCount;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  /**
   * lineComment and statusBar are typed as plain View, so only View methods are reachable through
   * them without a cast.
   */
  @NonNull
  public final View lineComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svGood;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvAllRating;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodOriginalPrice;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSpecTitle;

  @NonNull
  public final TextView tvSpecValue;

  @NonNull
  public final TextView tvVipGoodName;

  @NonNull
  public final TextView tvVipGoodPrice;

  @NonNull
  public final TextView tvVipGoodTips;

  @NonNull
  public final ViewPager2 vpCarousel;

  /**
   * Forty-eight view arguments follow the three base arguments, and many share a type (nine
   * ConstraintLayouts and nineteen TextViews), so a caller that swaps two of them still compiles
   * but binds fields to the wrong views; a subclass must match this parameter order exactly.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGl, TextView btnAddCar, TextView btnBuy, ConstraintLayout clBody,
      ConstraintLayout clBtn, ConstraintLayout clGood, ConstraintLayout clGoodComment,
      ConstraintLayout clGoodDetail, ConstraintLayout clGoodRecommend, ConstraintLayout clGoods,
      ConstraintLayout clRoot, ConstraintLayout clVipGood, ErrorPageView errorPage,
      ImageView ivArrow, ImageView ivBack, ImageView ivBack2, ImageView ivCar, ImageView ivCollection,
      ImageView ivCollection2, ImageFilterView ivCount, ImageView ivShare, ImageView ivShare2,
      View lineComment, LinearLayout llComment, LinearLayout llImage, LinearLayout llRecommend,
      RecyclerView rvRecommend, View statusBar, NestedScrollView svGood, TabLayout tlType,
      TextView tvAllRating, TextView tvCommentTitle, TextView tvGoodName,
      TextView tvGoodOriginalPrice, TextView tvGoodPrice, TextView tvImageTitle,
      TextView tvIndicator, TextView tvNoComment, TextView tvOriginalPrice,
      TextView tvRecommendTitle, TextView tvSales, TextView tvSpecName, TextView tvSpecTitle,
      TextView tvSpecValue, TextView tvVipGoodName, TextView tvVipGoodPrice,
      TextView tvVipGoodTips, ViewPager2 vpCarousel) {
    // The base constructor runs first and receives _localFieldCount, the number of observable
    // fields the subclass will watch; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGl = bottomGl;
    this.btnAddCar = btnAddCar;
    this.btnBuy = btnBuy;
    this.clBody = clBody;
    this.clBtn = clBtn;
    this.clGood = clGood;
    this.clGoodComment = clGoodComment;
    this.clGoodDetail = clGoodDetail;
    this.clGoodRecommend = clGoodRecommend;
    this.clGoods = clGoods;
    this.clRoot = clRoot;
    this.clVipGood = clVipGood;
    this.errorPage = errorPage;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCar = ivCar;
    this.ivCollection = ivCollection;
    this.ivCollection2 = ivCollection2;
    this.ivCount = ivCount;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.lineComment = lineComment;
    this.llComment = llComment;
    this.llImage = llImage;
    this.llRecommend = llRecommend;
    this.rvRecommend = rvRecommend;
    this.statusBar = statusBar;
    this.svGood = svGood;
    this.tlType = tlType;
    this.tvAllRating = tvAllRating;
    this.tvCommentTitle = tvCommentTitle;
    this.tvGoodName = tvGoodName;
    this.tvGoodOriginalPrice = tvGoodOriginalPrice;
    this.tvGoodPrice = tvGoodPrice;
    this.tvImageTitle = tvImageTitle;
    this.tvIndicator = tvIndicator;
    this.tvNoComment = tvNoComment;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSales = tvSales;
    this.tvSpecName = tvSpecName;
    this.tvSpecTitle = tvSpecTitle;
    this.tvSpecValue = tvSpecValue;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
    this.tvVipGoodTips = tvVipGoodTips;
    this.vpCarousel = vpCarousel;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
    // returns the binding the runtime created; the cast throws ClassCastException if that binding
    // is not of this type.
    return (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this passes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean the layout_ attributes on the top-level element
    // are not turned into layout params, and the caller must add the returned root to a hierarchy.
    return (ActivityGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflation of activity_goods_detail for this type to come
    // back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base static bind takes the component first and the layout id last, the reverse of this
    // method's argument order.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
