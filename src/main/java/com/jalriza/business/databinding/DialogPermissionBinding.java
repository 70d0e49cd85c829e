/*
 * Declares the permission dialog binding. It holds two buttons, a body layout, a divider and two
 * text views as public final fields. Static factories inflate or bind R.layout.dialog_permission.
 * Each convenience overload passes a null component to a deprecated overload that does the actual
 * inflateInternal or bind call. The constructor only stores what a subclass has already looked up
 * and cast.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is a contract with the subclass, which passes slots 4, 6, 1, 5, 3 and 2 in
   * this sequence.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnKnow, MaterialButton btnSetting, ConstraintLayout clBody, View divider,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.btnSetting = btnSetting;
    this.clBody = clBody;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component result is discarded. A null component is what the four-argument overload
    // receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_permission into the given parent, attaching only if attachToRoot is
    // true. The library returns the matching binding.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view inflated elsewhere. The view must come from the dialog_permission layout for
    // the lookup to yield this type.
    return bind(view, null);
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
