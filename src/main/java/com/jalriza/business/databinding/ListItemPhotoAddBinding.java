/*
 * Declares the views of the list_item_photo_add layout and the static inflate and bind factories
 * that return a typed binding. The views are an ImageFilterView photo, play and delete ImageViews,
 * a ProgressBar, and a failure ConstraintLayout with its TextView. Factories without a component
 * fetch DataBindingUtil's default one and forward to the deprecated variants. Those variants pass
 * R.layout.list_item_photo_add to inflateInternal or bind. The concrete subclass fills each field
 * from its bindings array, so the constructor's parameter order must match that subclass's casts.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemPhotoAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvFailure;

  public ListItemPhotoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFailure, ImageView ivDelete, ImageFilterView ivPhoto, ImageView ivPlay,
      ProgressBar loading, TextView tvFailure) {
    // Each field is final and set once here, so a binding's views do not change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFailure = clFailure;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.loading = loading;
    this.tvFailure = tvFailure;
  }

  @NonNull
  public static ListItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoAddBinding>inflateInternal(inflater, R.layout.list_item_photo_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ListItemPhotoAddBinding>inflateInternal(inflater, R.layout.list_item_photo_add, null, false, component);
  }

  public static ListItemPhotoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhotoAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_photo_add.
    return (ListItemPhotoAddBinding)bind(component, view, R.layout.list_item_photo_add);
  }
}
