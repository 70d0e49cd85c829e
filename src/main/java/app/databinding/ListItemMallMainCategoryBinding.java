/*
 * Exposes the single named view of the list_item_mall_main_category layout, an ImageFilterView for
 * a category icon. It also provides static entry points that inflate that layout or attach to an
 * inflated view. The short overloads pass a null component to the longer ones. Those give
 * R.layout.list_item_mall_main_category to ViewDataBinding.inflateInternal or bind. The root view
 * is not a field here and is reached through getRoot() from ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ListItemMallMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCategoryIcon;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-field tracking.
   * ivCategoryIcon is set once.
   */
  public ListItemMallMainCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivCategoryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryIcon = ivCategoryIcon;
  }

  @NonNull
  public static ListItemMallMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no caller-supplied DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemMallMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemMallMainCategoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ListItemMallMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root. With false, root only supplies layout
    // parameters, the usual case for RecyclerView items.
    return ViewDataBinding.<ListItemMallMainCategoryBinding>inflateInternal(inflater, R.layout.list_item_mall_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMallMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated without parent layout parameters and must be
    // added by the caller.
    return ViewDataBinding.<ListItemMallMainCategoryBinding>inflateInternal(inflater, R.layout.list_item_mall_main_category, null, false, component);
  }

  @NonNull
  public static ListItemMallMainCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_mall_main_category layout for the cast to hold.
    return (ListItemMallMainCategoryBinding)bind(component, view, R.layout.list_item_mall_main_category);
  }
}
