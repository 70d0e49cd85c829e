/*
 * Gives typed access to a local media row: a checkbox-like ImageView, a ConstraintLayout body, an
 * ImageFilterView for the media, a duration TextView and three plain Views. The inflate overloads
 * build the tree from R.layout.list_item_media_local, and the bind overloads wrap a view already
 * inflated from it. The forms without a component forward to the deprecated ones with a null
 * component. All of them end in ViewDataBinding.inflateInternal or bind, which return the concrete
 * subclass for this layout.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemMediaLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbMedia;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageFilterView ivMedia;

  @NonNull
  public final TextView tvDuration;

  /**
   * viewBg, viewImage and viewLayer are typed only as View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewLayer;

  /**
   * The argument order differs from the subclass's slot order. cbMedia is first but comes from
   * slot 4, and clBody is the root from slot 0, so both places must change together.
   */
  public ListItemMediaLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbMedia, ConstraintLayout clBody, ImageFilterView ivMedia, TextView tvDuration,
      View viewBg, View viewImage, View viewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMedia = cbMedia;
    this.clBody = clBody;
    this.ivMedia = ivMedia;
    this.tvDuration = tvDuration;
    this.viewBg = viewBg;
    this.viewImage = viewImage;
    this.viewLayer = viewLayer;
  }

  @NonNull
  public static ListItemMediaLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so no custom binding component is involved.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemMediaLocalBinding>inflateInternal(inflater, R.layout.list_item_media_local, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaLocalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent.
    return ViewDataBinding.<ListItemMediaLocalBinding>inflateInternal(inflater, R.layout.list_item_media_local, null, false, component);
  }

  public static ListItemMediaLocalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemMediaLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_media_local.
    return (ListItemMediaLocalBinding)bind(component, view, R.layout.list_item_media_local);
  }
}
