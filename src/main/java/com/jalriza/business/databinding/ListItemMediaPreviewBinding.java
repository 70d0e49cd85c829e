/*
 * Declares typed fields for the list_item_media_preview layout and the static factories that build
 * a binding for it. The views are a ConstraintLayout body, a zoomable PhotoView, a VideoView and
 * two ImageViews. Every inflate overload ends in inflateInternal with that layout resource, and
 * overloads that take no component fill in DataBindingUtil's default one. The bind overloads wrap
 * a view that is already inflated, using the same layout id. A concrete subclass supplies the
 * views in constructor order.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalriza.business.R;

public abstract class ListItemMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final VideoView vv;

  public ListItemMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ImageView ivPlay, PhotoView ivPreview, ImageView ivThumb,
      VideoView vv) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.ivThumb = ivThumb;
    this.vv = vv;
  }

  @NonNull
  public static ListItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which passes a null parent and false, so
    // the returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMediaPreviewBinding>inflateInternal(inflater, R.layout.list_item_media_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMediaPreviewBinding>inflateInternal(inflater, R.layout.list_item_media_preview, null, false, component);
  }

  public static ListItemMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_media_preview, which is the
    // layout id passed to bind.
    return (ListItemMediaPreviewBinding)bind(component, view, R.layout.list_item_media_preview);
  }
}
