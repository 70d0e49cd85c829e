/*
 * Gives typed access to an image preview row: a ConstraintLayout body holding a PhotoView, the
 * zoomable image view from the PhotoView library. The inflate overloads build the tree from
 * R.layout.list_item_html_image_preview, and the bind overloads wrap a view inflated from it. The
 * forms without a component forward to the deprecated ones with null. Those call
 * ViewDataBinding.inflateInternal or bind, which choose the concrete subclass for this layout.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalriza.business.R;

public abstract class ListItemHtmlImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final PhotoView ivThumb;

  /**
   * The subclass passes the root ConstraintLayout from slot 0 as clBody and the PhotoView from
   * slot 1 as ivThumb.
   */
  public ListItemHtmlImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, PhotoView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ListItemHtmlImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHtmlImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the row is added
    // to it.
    return ViewDataBinding.<ListItemHtmlImagePreviewBinding>inflateInternal(inflater, R.layout.list_item_html_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHtmlImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHtmlImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<ListItemHtmlImagePreviewBinding>inflateInternal(inflater, R.layout.list_item_html_image_preview, null, false, component);
  }

  public static ListItemHtmlImagePreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemHtmlImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_html_image_preview; the layout id decides
    // which binding class is created.
    return (ListItemHtmlImagePreviewBinding)bind(component, view, R.layout.list_item_html_image_preview);
  }
}
