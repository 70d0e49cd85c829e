/*
 * Exposes the six views of the update-app dialog layout as public final fields and builds bindings
 * for R.layout.dialog_update_app. The two inflate overloads without a component forward null to
 * the deprecated pair, which call ViewDataBinding.inflateInternal. bind(view) forwards null in the
 * same way to ViewDataBinding.bind. The constructor stores the views its caller found, so each
 * field refers to the same view for the life of the binding.
 */
package com.jalriza.main.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.jalriza.main.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and DialogUpdateAppBindingImpl passes 0 for
   * it. The views arrive in alphabetical field order, from btnUpdate to tvTitle, and arguments of
   * the same type must not be swapped.
   */
  public DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, ConstraintLayout clBody, ImageView ivBg, ImageView ivClose,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.clBody = clBody;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The default component
    // fetched above is not used, because null is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogUpdateAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_app, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogUpdateAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_app, root, attachToRoot, bindingComponent);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogUpdateAppBinding)bind(bindingComponent, view, R.layout.dialog_update_app);
  }
}
