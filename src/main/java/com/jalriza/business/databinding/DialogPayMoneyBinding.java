/*
 * Base type for the pay-money dialog layout. It exposes the eight views that have ids as final
 * public fields. Static factories either inflate R.layout.dialog_pay_money or bind a view that is
 * already inflated. Each non-deprecated overload fills in a null component and delegates to a
 * deprecated one, which calls the ViewDataBinding helpers. A concrete subclass supplies the lookup
 * that produces the views passed to the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;
import com.jalriza.business.widget.PayWayView;

public abstract class DialogPayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final PayWayView viewPayWay;

  /**
   * Stores the views exactly as given. A subclass must pass them in this parameter order, and the
   * local field count goes to the superclass unchanged.
   */
  public DialogPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ImageButton btnClose, ConstraintLayout clBody,
      ConstraintLayout clMain, TextView tvMoney, TextView tvTitle, View vLine,
      PayWayView viewPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.clBody = clBody;
    this.clMain = clMain;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewPayWay = viewPayWay;
  }

  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but the result is dropped. Only the null passed below
    // reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayMoneyBinding>inflateInternal(inflater, R.layout.dialog_pay_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPayMoneyBinding>inflateInternal(inflater, R.layout.dialog_pay_money, null, false, component);
  }

  public static DialogPayMoneyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.dialog_pay_money through the library and casts the general
    // result back to this type.
    return (DialogPayMoneyBinding)bind(component, view, R.layout.dialog_pay_money);
  }
}
