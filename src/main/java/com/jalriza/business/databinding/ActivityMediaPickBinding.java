/*
 * Exposes the views of the activity_media_pick layout as typed final fields and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to their component-taking twins. Those twins pass the layout id to
 * ViewDataBinding.inflateInternal or to the parent's bind. The concrete subclass then locates each
 * view and hands it to the constructor in a fixed parameter order.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class ActivityMediaPickBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBucket;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBucketName;

  @NonNull
  public final TextView tvPreview;

  /**
   * Views arrive in the order the subclass casts them; the four ConstraintLayouts, two
   * RecyclerViews and two TextViews share types, so swapping any pair would still compile yet
   * point fields at the wrong widgets.
   */
  public ActivityMediaPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, MaterialButton btnFinish, ConstraintLayout clBottom, ConstraintLayout clBucket,
      ConstraintLayout clMenu, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvMedia,
      RecyclerView rvMenu, TextView tvBucketName, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnFinish = btnFinish;
    this.clBottom = clBottom;
    this.clBucket = clBucket;
    this.clMenu = clMenu;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvMedia = rvMedia;
    this.rvMenu = rvMenu;
    this.tvBucketName = tvBucketName;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static ActivityMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPickBinding>inflateInternal(inflater, R.layout.activity_media_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPickBinding>inflateInternal(inflater, R.layout.activity_media_pick, null, false, component);
  }

  public static ActivityMediaPickBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated activity_media_pick layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaPickBinding)bind(component, view, R.layout.activity_media_pick);
  }
}
