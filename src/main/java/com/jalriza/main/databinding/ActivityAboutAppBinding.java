/*
 * Gives typed, final references to the views of the about-app screen layout, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload without a component argument passes null to its sibling, and the sibling hands the work
 * to ViewDataBinding together with R.layout.activity_about_app. The abstract class only stores
 * views; a concrete subclass supplies the rebinding logic.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.jalriza.main.R;

public abstract  class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clStandard;

  @NonNull
  public final ConstraintLayout clSue;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvSue;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateTag;

  @NonNull
  public final TextView tvVersion;

  /**
   * Fields are assigned purely by position, so a caller must pass the views in exactly this order;
   * two arguments of the same type, such as tvSue and tvUpdate, could be swapped without any
   * compile error and would then point at the wrong widgets.
   */
  public ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCertificate, ConstraintLayout clStandard, ConstraintLayout clSue,
      ConstraintLayout clUpdate, ImageView ivLogo, LinearLayout llFunc, TitleBar titleBar,
      TextView tvAppName, TextView tvCertificate, TextView tvStandard, TextView tvSue,
      TextView tvUpdate, TextView tvUpdateTag, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCertificate = clCertificate;
    this.clStandard = clStandard;
    this.clSue = clSue;
    this.clUpdate = clUpdate;
    this.ivLogo = ivLogo;
    this.llFunc = llFunc;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvCertificate = tvCertificate;
    this.tvStandard = tvStandard;
    this.tvSue = tvSue;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTag = tvUpdateTag;
    this.tvVersion = tvVersion;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * window or container itself.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_about_app; the explicit cast throws
   * ClassCastException if the binding returned for that view is of another type.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_app);
  }

  /**
   * Unlike the single-argument form, this lets the caller choose a parent for layout parameters
   * and whether the root is attached to it at once.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }
}
