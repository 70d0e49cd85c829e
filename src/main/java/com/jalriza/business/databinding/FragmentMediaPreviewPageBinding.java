/*
 * Exposes the ConstraintLayout body, a play ImageView and a platform VideoView from
 * fragment_media_preview_page. Instances are built either by inflating that layout or by binding a
 * view that already came from it. Each convenience overload defaults the component through
 * DataBindingUtil and forwards to a deprecated overload that names the layout resource, so the
 * layout id appears in one place per path.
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

import com.jalriza.business.R;

public abstract class FragmentMediaPreviewPageBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, the layout's root, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView vv;

  /**
   * Arguments come in alphabetical field order, not layout order; the concrete subclass maps array
   * indices to these parameters.
   */
  public FragmentMediaPreviewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ImageView ivPlay, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivPlay = ivPlay;
    this.vv = vv;
  }

  @NonNull
  public static FragmentMediaPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaPreviewPageBinding>inflateInternal(inflater, R.layout.fragment_media_preview_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaPreviewPageBinding>inflateInternal(inflater, R.layout.fragment_media_preview_page, null, false, component);
  }

  public static FragmentMediaPreviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPreviewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMediaPreviewPageBinding)bind(component, view, R.layout.fragment_media_preview_page);
  }
}
