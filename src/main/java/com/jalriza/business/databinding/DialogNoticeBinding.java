/*
 * Declares the button, body layout and text view of the dialog_notice layout and creates bindings
 * for it through the data-binding library. Inflating goes through ViewDataBinding.inflateInternal
 * with R.layout.dialog_notice, and binding an existing tree goes through ViewDataBinding.bind.
 * Both produce the concrete subclass, which finds the three views and hands them to this
 * constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDefine;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDefine, ConstraintLayout clBody, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefine = btnDefine;
    this.clBody = clBody;
    this.tvContent = tvContent;
  }

  /**
   * Passes a null component to the deprecated overload, which does the inflation.
   */
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  /**
   * The view must come from dialog_notice, and the returned binding is cast to this type.
   */
  public static DialogNoticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
