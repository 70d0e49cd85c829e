/*
 * Declares the typed views of the own-photo preview layout, covering the back icon, the title and
 * choose texts, and the pager inside a TouchCloseLayout. It also offers the static entry points
 * that create a binding for them. Every path reaches inflateInternal or bind with this layout's
 * id, and the library builds the concrete subclass that fills the fields. The non-deprecated
 * overloads always pass a null component.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.jalriza.business.R;

public abstract class ActivityPhotoPreviewOwnBinding extends ViewDataBinding {
  public final FrameLayout flTouchView;

  public final ImageView ivBack;

  public final TouchCloseLayout touchCloseLayout;

  public final TextView tvChoose;

  public final TextView tvTitle;

  public final View vBg;

  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same order as the fields, alphabetical by name, and the subclass must
   * match that order position by position.
   */
  public ActivityPhotoPreviewOwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTouchView, ImageView ivBack,
      TouchCloseLayout touchCloseLayout, TextView tvChoose, TextView tvTitle, View vBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTouchView = flTouchView;
    this.ivBack = ivBack;
    this.touchCloseLayout = touchCloseLayout;
    this.tvChoose = tvChoose;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  public static ActivityPhotoPreviewOwnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is called before delegating. The deprecated overloads below do not call it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated, yet every inflate with a parent ends here. The root and attachToRoot go unchanged
   * to inflateInternal.
   */
  @Deprecated
  public static ActivityPhotoPreviewOwnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityPhotoPreviewOwnBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_photo_preview_own, root, attachToRoot, component);
  }

  public static ActivityPhotoPreviewOwnBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPhotoPreviewOwnBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityPhotoPreviewOwnBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_photo_preview_own, null, false, component);
  }

  public static ActivityPhotoPreviewOwnBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // bind wraps an already inflated view instead of creating one. The layout id tells the library
    // which concrete class to build.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotoPreviewOwnBinding bind(View view, Object component) {
    return (ActivityPhotoPreviewOwnBinding)bind(component, view, R.layout.activity_photo_preview_own);
  }
}
