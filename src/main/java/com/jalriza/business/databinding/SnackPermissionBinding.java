/*
 * Exposes the two TextViews of the snack_permission layout, a title and a description, as a
 * data-binding class. Instances come from three non-deprecated static entry points. Each one calls
 * DataBindingUtil.getDefaultComponent and then delegates to a deprecated overload that takes a
 * nullable component. That overload hands the snack_permission layout ID to ViewDataBinding and
 * casts the result back to this type.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class SnackPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc comes before tvTitle here; SnackPermissionBindingImpl fills them from slots 2 and 1, in
   * that order.
   */
  public SnackPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SnackPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the deprecated overload that takes an Object component; null is passed,
    // so no custom component is used.
    return inflate(inflater, null);
  }

  @NonNull
  public static SnackPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SnackPermissionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated bind(View, Object) overload with null as the component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SnackPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SnackPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_permission, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SnackPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root is only used to shape the inflated view's layout
    // parameters.
    return (SnackPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_permission, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SnackPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The argument order to ViewDataBinding.bind is component, view, layout ID.
    return (SnackPermissionBinding)bind(bindingComponent, view, R.layout.snack_permission);
  }
}
