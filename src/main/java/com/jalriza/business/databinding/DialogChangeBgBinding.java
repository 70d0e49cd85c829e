/*
 * Gives typed access to the change-background dialog layout: a title text, three buttons, a
 * divider view line2 and a spacer view viewSpace. The constructor assigns every field from views
 * already resolved by a subclass. The static factories inflate R.layout.dialog_change_bg, or bind
 * an existing view of it, through ViewDataBinding. line2 and viewSpace are typed as plain View, so
 * only View methods apply to them without a cast.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class DialogChangeBgBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnChoose;

  public final Button btnSelect;

  public final View line2;

  public final TextView tvChange;

  public final View viewSpace;

  /**
   * Arguments must follow the field order shown here. The subclass casts each slot to match it.
   */
  public DialogChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnChoose, Button btnSelect, View line2, TextView tvChange,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChoose = btnChoose;
    this.btnSelect = btnSelect;
    this.line2 = line2;
    this.tvChange = tvChange;
    this.viewSpace = viewSpace;
  }

  public static DialogChangeBgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Gets the default component without using it, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogChangeBgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the binding inflateInternal creates for dialog_change_bg, cast to this type.
    return (DialogChangeBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bg, root, attachToRoot, component);
  }

  public static DialogChangeBgBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogChangeBgBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached with no parent, so the caller adds the root where it is needed.
    return (DialogChangeBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bg, null, false, component);
  }

  public static DialogChangeBgBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds with no component by delegating to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static DialogChangeBgBinding bind(View view, Object component) {
    // The view passed in must come from dialog_change_bg for the returned binding to be of this
    // type.
    return (DialogChangeBgBinding)bind(component, view, R.layout.dialog_change_bg);
  }
}
