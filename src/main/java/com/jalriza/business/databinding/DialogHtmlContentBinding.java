/*
 * Declares the eleven views of the dialog_html_content layout as public fields and creates
 * bindings for that layout through the data-binding library. Callers either inflate
 * R.layout.dialog_html_content, optionally into a parent, or bind an already inflated tree. In
 * both cases ViewDataBinding builds the concrete subclass, which locates each view and passes it
 * to the constructor here. The fields are final, so a binding always refers to the views found
 * when it was created.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class DialogHtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivLike;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, not in the order of the subclass's ID table, so
   * callers must pass each view in exactly this position. Several parameters share a type, which
   * means a swap would still compile.
   */
  public DialogHtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout clBottom, ConstraintLayout clInfo,
      ConstraintLayout clLike, ImageFilterView ivAvatar, ImageFilterView ivLike, View statusBar,
      TextView tvContent, TextView tvLike, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.clLike = clLike;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.statusBar = statusBar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with a null component, and when attachToParent is true the inflated root is added to
   * parent.
   */
  public static DialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogHtmlContentBinding>inflateInternal(inflater, R.layout.dialog_html_content, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so root layout attributes that need a parent are not applied and
   * the view stays detached.
   */
  public static DialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHtmlContentBinding>inflateInternal(inflater, R.layout.dialog_html_content, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_html_content, and the result is cast to this type.
   */
  public static DialogHtmlContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogHtmlContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHtmlContentBinding)bind(component, view, R.layout.dialog_html_content);
  }
}
