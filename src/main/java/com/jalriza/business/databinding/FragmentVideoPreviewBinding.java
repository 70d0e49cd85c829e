/*
 * Gives typed access to the views of fragment_video_preview: a ConstraintLayout body, five icon
 * ImageViews, a PhotoView preview, a thumbnail, a LoadingView and a player VideoView. Static
 * helpers inflate the layout or attach to one already inflated. The non-deprecated helpers supply
 * DataBindingUtil's default component and pass through to the deprecated overloads, where the
 * layout id R.layout.fragment_video_preview is fixed.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.jalriza.business.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
  /**
   * The concrete binding takes this from slot 1, so it is a child of the FrameLayout root rather
   * than the root itself.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This type comes from the xyz.doikki.videoplayer library, not android.widget.VideoView, so
   * callers use that library's player API on it.
   */
  @NonNull
  public final VideoView vv;

  public FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ImageView ivClose, ImageView ivDownload, ImageView ivForward,
      ImageView ivLocate, ImageView ivPlay, PhotoView ivPreview, ImageView ivThumb,
      LoadingView loadingView, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivLocate = ivLocate;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.ivThumb = ivThumb;
    this.loadingView = loadingView;
    this.vv = vv;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from the three-argument inflate; the one-argument inflate goes instead through the
   * two-argument overload below, which passes a null root and false.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  public static FragmentVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoPreviewBinding)bind(component, view, R.layout.fragment_video_preview);
  }
}
