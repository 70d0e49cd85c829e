/*
 * Declares the typed views of the add-friend status dialog layout on top of the data binding
 * runtime. The fields are set only through the constructor, which subclasses call after mapping
 * views. The static inflate and bind methods all route into ViewDataBinding, which inflates or
 * maps R.layout.dialog_add_friend_status and returns the binding created for it. The
 * non-deprecated overloads fetch the default component and then pass null as the component.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class DialogAddFriendStatusBinding extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final ImageButton btnClose;

  public final ConstraintLayout clBody;

  public final ConstraintLayout clMain;

  public final ImageView ivStatus;

  public final TextView tvContent;

  public final TextView tvDesc;

  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding. Each
   * view argument arrives already resolved and cast by the subclass.
   */
  public DialogAddFriendStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ImageButton btnClose, ConstraintLayout clBody,
      ConstraintLayout clMain, ImageView ivStatus, TextView tvContent, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.clBody = clBody;
    this.clMain = clMain;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static DialogAddFriendStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used. Null is passed on, so inflation runs without
    // a binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogAddFriendStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding runtime creates
    // for it. The cast depends on that binding being of this type.
    return (DialogAddFriendStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_friend_status, root, attachToRoot, component);
  }

  public static DialogAddFriendStatusBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogAddFriendStatusBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null root and false for attachToRoot, so the layout gets no parent layout params and
    // is not attached.
    return (DialogAddFriendStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_friend_status, null, false, component);
  }

  public static DialogAddFriendStatusBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogAddFriendStatusBinding bind(View view, Object component) {
    // Binds an already inflated view against dialog_add_friend_status. The view is expected to
    // come from that layout.
    return (DialogAddFriendStatusBinding)bind(component, view, R.layout.dialog_add_friend_status);
  }
}
