/*
 * Declares the data-binding view fields for the list_recharge_footer layout (a container, a price
 * EditText and a title TextView) and the static ways to get an instance. The non-deprecated
 * inflate and bind overloads call DataBindingUtil.getDefaultComponent and then forward to a
 * deprecated overload with a null component. That overload calls ViewDataBinding with this
 * layout's resource ID and casts the result to this type. The fields are final and are set only in
 * the constructor.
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

import com.jalriza.business.R;

public abstract class ListRechargeFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that have already been located; _localFieldCount goes straight to
   * ViewDataBinding, and ListRechargeFooterBindingImpl passes 0.
   */
  public ListRechargeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, EditText etPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.etPrice = etPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListRechargeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the deprecated (inflater, bindingComponent) overload, so
    // no parent is used and the component is null.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards the parent and attach choice unchanged; a null component is what the deprecated
    // overload receives.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRechargeFooterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated bind(View, Object) overload, again with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ListRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates list_recharge_footer with no parent and never attaches it.
    return (ListRechargeFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_recharge_footer, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListRechargeFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_recharge_footer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListRechargeFooterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with the component first and this layout's ID last,
    // which is the reverse of this method's parameter order.
    return (ListRechargeFooterBinding)bind(bindingComponent, view, R.layout.list_recharge_footer);
  }
}
