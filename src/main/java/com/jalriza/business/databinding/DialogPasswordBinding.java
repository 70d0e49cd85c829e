/*
 * Declares the six views of the dialog_password layout (two MaterialButtons, a ConstraintLayout,
 * an EditText, a plain View and a TextView) and creates bindings through the data-binding library.
 * Callers inflate R.layout.dialog_password or bind an existing tree. ViewDataBinding constructs
 * the concrete subclass, which finds each view and passes it to the constructor, after which the
 * fields never change.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDefine;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View lineH;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in alphabetical field order, and a subclass must pass them in exactly this
   * order. btnCancel and btnDefine share a type, so a swap would still compile.
   */
  public DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDefine, ConstraintLayout clBody, EditText etPwd,
      View lineH, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDefine = btnDefine;
    this.clBody = clBody;
    this.etPwd = etPwd;
    this.lineH = lineH;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses a null component, and with attachToParent true the root is added to parent.
   */
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, parent, attachToParent, component);
  }

  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  /**
   * The view tree must come from dialog_password, and the result is cast to this type.
   */
  public static DialogPasswordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordBinding)bind(component, view, R.layout.dialog_password);
  }
}
