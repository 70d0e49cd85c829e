/*
 * Gives typed access to a row layout with an ImageFilterView thumbnail, ivThumb, and a TextView,
 * tvBuket. The inflate overloads build the tree from R.layout.list_item_media_pick_menu_pop, and
 * the bind overloads wrap a view inflated from it. The forms without a component argument forward
 * to the deprecated component-taking forms with null. Those call ViewDataBinding.inflateInternal
 * or bind, which supply the concrete subclass registered for this layout id.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemMediaPickMenuPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final TextView tvBuket;

  /**
   * Takes the two views already located in the inflated tree; neither is the root, so the root is
   * reached through the binding's root view.
   */
  public ListItemMediaPickMenuPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivThumb, TextView tvBuket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvBuket = tvBuket;
  }

  @NonNull
  public static ListItemMediaPickMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no custom binding component is applied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPickMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false root only supplies layout parameters.
    return ViewDataBinding.<ListItemMediaPickMenuPopBinding>inflateInternal(inflater, R.layout.list_item_media_pick_menu_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaPickMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPickMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is built with no parent and is left unattached.
    return ViewDataBinding.<ListItemMediaPickMenuPopBinding>inflateInternal(inflater, R.layout.list_item_media_pick_menu_pop, null, false, component);
  }

  public static ListItemMediaPickMenuPopBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemMediaPickMenuPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's tree was inflated from list_item_media_pick_menu_pop.
    return (ListItemMediaPickMenuPopBinding)bind(component, view, R.layout.list_item_media_pick_menu_pop);
  }
}
