/*
 * Holds references for the include_empty_view_1 layout: a ConstraintLayout container, a top
 * Guideline, an image, a message TextView and a MaterialButton. Instances are built by inflating
 * that layout or by binding a view already inflated from it. Each short overload supplies
 * DataBindingUtil's default component and defers to a deprecated overload that names the layout
 * resource for ViewDataBinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class IncludeEmptyView1Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnControl;

  @NonNull
  public final ConstraintLayout clEmptyView;

  /**
   * A Guideline is a layout-only helper that ConstraintLayout uses to place siblings; it draws
   * nothing, so moving it moves the views constrained to it.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Fields are final and assigned only here, so they refer to the same views for the binding's
   * whole lifetime.
   */
  public IncludeEmptyView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnControl, ConstraintLayout clEmptyView, Guideline glTop, ImageView ivNoContent,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControl = btnControl;
    this.clEmptyView = clEmptyView;
    this.glTop = glTop;
    this.ivNoContent = ivNoContent;
    this.tvNoContent = tvNoContent;
  }

  @NonNull
  public static IncludeEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyView1Binding>inflateInternal(inflater, R.layout.include_empty_view_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyView1Binding>inflateInternal(inflater, R.layout.include_empty_view_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_empty_view_1, using the default component, without
   * inflating anything new.
   */
  public static IncludeEmptyView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeEmptyView1Binding)bind(component, view, R.layout.include_empty_view_1);
  }
}
