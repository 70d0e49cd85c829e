/*
 * Declares the typed view fields for the photo-preview-by-history layout and the static ways to
 * create them. Each entry point ends in the data binding library, with inflateInternal for fresh
 * inflation or bind for an existing view, always passing this layout's id. The library then builds
 * the concrete subclass, whose constructor fills these fields. The non-deprecated overloads pass a
 * null component; the deprecated ones let a caller supply one.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.jalriza.business.R;

public abstract class ActivityPhotoPreviewByHistoryBinding extends ViewDataBinding {
  public final FrameLayout flTouchView;

  public final TouchCloseLayout touchCloseLayout;

  public final View vBg;

  public final ViewPager2 viewPager;

  /**
   * The concrete subclass calls this with the views already located and cast. _localFieldCount is
   * the number of observable fields it tracks, which it passes as zero.
   */
  public ActivityPhotoPreviewByHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTouchView, TouchCloseLayout touchCloseLayout, View vBg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTouchView = flTouchView;
    this.touchCloseLayout = touchCloseLayout;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  public static ActivityPhotoPreviewByHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs first in every non-deprecated entry point. The deprecated overloads with a
    // component skip it.
    DataBindingUtil.getDefaultComponent();
    // The component returned above is discarded; the four-argument overload receives null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPhotoPreviewByHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityPhotoPreviewByHistoryBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_photo_preview_by_history, root, attachToRoot, component);
  }

  public static ActivityPhotoPreviewByHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, which inflates without a parent, so the root's layout
    // parameters are not applied to any container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPhotoPreviewByHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityPhotoPreviewByHistoryBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_photo_preview_by_history, null, false, component);
  }

  public static ActivityPhotoPreviewByHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotoPreviewByHistoryBinding bind(View view, Object component) {
    return (ActivityPhotoPreviewByHistoryBinding)bind(component, view, R.layout.activity_photo_preview_by_history);
  }
}
