/*
 * Holds the two views of the list_item_media_preview_select layout, a select ImageView and a
 * background View, and offers static inflate and bind factories. Overloads without a component
 * parameter take DataBindingUtil's default component and delegate to the deprecated variants.
 * Those variants call inflateInternal with the layout id. The one without a parent passes null and
 * false, so its root is left unattached. bind wraps an already inflated view against the same
 * layout id.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemMediaPreviewSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View viewBg;

  public ListItemMediaPreviewSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ListItemMediaPreviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMediaPreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMediaPreviewSelectBinding>inflateInternal(inflater, R.layout.list_item_media_preview_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMediaPreviewSelectBinding>inflateInternal(inflater, R.layout.list_item_media_preview_select, null, false, component);
  }

  public static ListItemMediaPreviewSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaPreviewSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_media_preview_select.
    return (ListItemMediaPreviewSelectBinding)bind(component, view, R.layout.list_item_media_preview_select);
  }
}
