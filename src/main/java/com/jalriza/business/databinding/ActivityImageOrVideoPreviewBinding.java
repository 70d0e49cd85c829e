package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.jalriza.business.R;

/**
 * The views of activity_image_or_video_preview.
 */
public abstract class ActivityImageOrVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMedia;

  protected ActivityImageOrVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, TextView tvTitle, ViewPager2 vpMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpMedia = vpMedia;
  }

  @NonNull
  public static ActivityImageOrVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityImageOrVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_image_or_video_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageOrVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageOrVideoPreviewBinding bind(@NonNull View view) {
    return (ActivityImageOrVideoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_or_video_preview);
  }
}
