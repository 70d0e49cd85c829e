/*
 * Gives typed access to a list row with seven views: parent and price ConstraintLayouts, photo and
 * star ImageViews, and title, count and remain-number TextViews. The inflate overloads build the
 * tree from R.layout.list_item_flower_give, and the bind overloads wrap one already inflated. The
 * forms without a component forward to the deprecated forms with a null component. All of them end
 * in ViewDataBinding.inflateInternal or bind, which return the concrete subclass for this layout.
 */
package com.jalriza.business.databinding;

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

import com.jalriza.business.R;

public abstract class ListItemFlowerGiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in a fixed order that differs from the slot order used by the subclass. For
   * example, clPrice is the second argument but is read from slot 3, so a new view must be added
   * at matching positions in both places.
   */
  public ListItemFlowerGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clPrice, ImageView ivPhoto, ImageView ivStar,
      TextView tvCount, TextView tvRemainNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clPrice = clPrice;
    this.ivPhoto = ivPhoto;
    this.ivStar = ivStar;
    this.tvCount = tvCount;
    this.tvRemainNum = tvRemainNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemFlowerGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so no custom binding component takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemFlowerGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only takes layout parameters from root.
    return ViewDataBinding.<ListItemFlowerGiveBinding>inflateInternal(inflater, R.layout.list_item_flower_give, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFlowerGiveBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemFlowerGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is built without a parent and is not attached anywhere.
    return ViewDataBinding.<ListItemFlowerGiveBinding>inflateInternal(inflater, R.layout.list_item_flower_give, null, false, component);
  }

  public static ListItemFlowerGiveBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemFlowerGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's tree was inflated from list_item_flower_give.
    return (ListItemFlowerGiveBinding)bind(component, view, R.layout.list_item_flower_give);
  }
}
