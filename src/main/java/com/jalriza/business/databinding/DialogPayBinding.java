/*
 * Declares the five views of the dialog_pay layout (a MaterialButton, an ImageButton, an ImageView
 * and two TextViews) and creates bindings through the data-binding library. inflate and bind route
 * to ViewDataBinding with R.layout.dialog_pay. ViewDataBinding builds the concrete subclass, which
 * locates the views and passes them to this constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order. tvContent and tvTitle share a type, so only
   * position tells them apart.
   */
  public DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ImageButton btnClose, ImageView ivStatus, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with a null component to the deprecated overload.
   */
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * inflateInternal inflates the layout into parent when attachToParent is true and returns the
   * binding for it.
   */
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and does not attach.
   */
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  /**
   * For a tree already inflated from dialog_pay, and the result is cast to this type.
   */
  public static DialogPayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
