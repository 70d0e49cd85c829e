/*
 * Declares the protect dialog binding. It exposes cancel and define buttons, a body layout, a line
 * view and two text views. Factory methods inflate or bind R.layout.dialog_protect. Convenience
 * overloads forward a null component to deprecated overloads that call the library. The
 * constructor assigns the views that a subclass supplies in parameter order.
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

public abstract class DialogProtectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDefine;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final View lineH;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is kept as passed. The superclass receives only the component, the root and the
   * local field count.
   */
  public DialogProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnDefine, ConstraintLayout clBody, View lineH,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDefine = btnDefine;
    this.clBody = clBody;
    this.lineH = lineH;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is dropped, and null travels to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogProtectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_protect under root, attaching only when attachToRoot is true, and returns
    // the layout's binding.
    return ViewDataBinding.<DialogProtectBinding>inflateInternal(inflater, R.layout.dialog_protect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<DialogProtectBinding>inflateInternal(inflater, R.layout.dialog_protect, null, false, component);
  }

  public static DialogProtectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component, relying on the view having been inflated from
    // dialog_protect.
    return bind(view, null);
  }

  @Deprecated
  public static DialogProtectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtectBinding)bind(component, view, R.layout.dialog_protect);
  }
}
