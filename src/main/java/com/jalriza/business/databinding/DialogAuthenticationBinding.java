/*
 * Exposes the views of the authentication dialog layout as typed fields. There are two
 * ConstraintLayout groups, clInfo and clSuccess: clInfo holds name and number inputs with their
 * labels and a submit button, and clSuccess holds an icon with a title and description. The
 * constructor fills every field from views a subclass has already resolved. The static inflate and
 * bind overloads delegate to ViewDataBinding for R.layout.dialog_authentication. The variants
 * without a component fetch the default component and still pass null.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

/**
 * Abstract because the data binding runtime supplies the concrete subclass that maps views into
 * these fields.
 */
public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  public final ImageButton btnBack;

  public final MaterialButton btnSubmit;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clSuccess;

  public final EditText etName;

  public final EditText etNumber;

  public final ImageView ivSuccess;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvRemind;

  public final TextView tvSuccessDesc;

  public final TextView tvSuccessTitle;

  public final TextView tvTitle;

  /**
   * The view parameters follow field order and must match the order the subclass passes them in. A
   * mismatch would put a view in the wrong field or fail the cast.
   */
  public DialogAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, MaterialButton btnSubmit,
      ConstraintLayout clInfo, ConstraintLayout clSuccess, EditText etName, EditText etNumber,
      ImageView ivSuccess, TextView tvDesc, TextView tvName, TextView tvNumber,
      TextView tvRemind, TextView tvSuccessDesc, TextView tvSuccessTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.clInfo = clInfo;
    this.clSuccess = clSuccess;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivSuccess = ivSuccess;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemind = tvRemind;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
  }

  public static DialogAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The fetched default component is ignored, and the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts the binding that inflateInternal returns for dialog_authentication. attachToRoot
    // decides whether the result is added to root.
    return (DialogAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_authentication, root, attachToRoot, component);
  }

  public static DialogAuthenticationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogAuthenticationBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the root keeps only its own layout params.
    return (DialogAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_authentication, null, false, component);
  }

  public static DialogAuthenticationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Routes into the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogAuthenticationBinding bind(View view, Object component) {
    // ViewDataBinding.bind maps an existing view of this layout to its binding. The view must come
    // from dialog_authentication for the cast to hold.
    return (DialogAuthenticationBinding)bind(component, view, R.layout.dialog_authentication);
  }
}
