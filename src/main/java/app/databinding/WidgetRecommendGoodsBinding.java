/*
 * Holds references for the widget_recommend_goods layout: a NestedScrollView, a RecyclerView and a
 * header that is itself a binding of type ItemGoodRecommendHeaderBinding. It also provides static
 * entry points that inflate that layout or attach to an inflated view. The short overloads pass a
 * null component to the longer ones. Those give R.layout.widget_recommend_goods to
 * ViewDataBinding.inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class WidgetRecommendGoodsBinding extends ViewDataBinding {
  /**
   * header is a nested binding rather than a view, so the header's views are reached through its
   * own fields, and getRoot() on it gives the header's root.
   */
  @NonNull
  public final ItemGoodRecommendHeaderBinding header;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView svRecommend;

  /**
   * The positional order is header, list, scroll view. _localFieldCount goes to ViewDataBinding to
   * size its observed-field tracking.
   */
  public WidgetRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGoodRecommendHeaderBinding header, RecyclerView rvRecommend,
      NestedScrollView svRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvRecommend = rvRecommend;
    this.svRecommend = svRecommend;
  }

  @NonNull
  public static WidgetRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no caller-supplied DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetRecommendGoodsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static WidgetRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WidgetRecommendGoodsBinding>inflateInternal(inflater, R.layout.widget_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached until the caller adds it.
    return ViewDataBinding.<WidgetRecommendGoodsBinding>inflateInternal(inflater, R.layout.widget_recommend_goods, null, false, component);
  }

  @NonNull
  public static WidgetRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a widget_recommend_goods layout for the cast to hold.
    return (WidgetRecommendGoodsBinding)bind(component, view, R.layout.widget_recommend_goods);
  }
}
