/*
 * Typed handle on fragment_photo_preview that exposes three PhotoView layers, a LoadingView, an
 * original-image label and three action icons. It also offers static factories for inflating the
 * layout or binding an existing view. The inflate(inflater, root, attachToRoot) and
 * inflate(inflater) overloads and bind(view) add DataBindingUtil's default component. They then
 * call the deprecated overloads, which hand R.layout.fragment_photo_preview to the library's
 * inflateInternal or bind. The views are final and fixed at construction, so pointing at different
 * views takes a new binding.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.jalriza.business.R;

public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivCoverFg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PhotoView photoViewOriginal;

  @NonNull
  public final TextView tvOriginal;

  /**
   * Each parameter is stored as given, and nothing here checks it; the concrete subclass is
   * responsible for passing the correctly cast view to each one.
   */
  public FragmentPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivCoverFg, ImageView ivDownload, ImageView ivForward,
      ImageView ivLocate, LoadingView loadingView, PhotoView photoView, PhotoView photoViewOriginal,
      TextView tvOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverFg = ivCoverFg;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivLocate = ivLocate;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.photoViewOriginal = photoViewOriginal;
    this.tvOriginal = tvOriginal;
  }

  /**
   * When attachToRoot is true the layout is added to root, yet the returned binding still refers
   * to the layout's own root view, not to root.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, null, false, component);
  }

  public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPhotoPreviewBinding)bind(component, view, R.layout.fragment_photo_preview);
  }
}
