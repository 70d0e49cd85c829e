/*
 * Holds the views of the nickname edit dialog layout as final fields and offers inflate and bind
 * factories for R.layout.dialog_edit_nickname. Every public overload funnels into one of the two
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and a binding component that may be null. A concrete subclass finds the views and
 * passes them to the constructor, which assigns each field once, so callers then reach views such
 * as etValue or btnConfirm directly.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.main.R;

public abstract class DialogEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views by position in this alphabetical order. Swapping two arguments of the
   * same type, such as glEnd and glStart, still compiles but points each guideline field at the
   * other view.
   */
  public DialogEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnConfirm, ConstraintLayout clBody,
      ConstraintLayout clMain, EditText etValue, Guideline glEnd, Guideline glStart,
      ImageView ivDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clBody = clBody;
    this.clMain = clMain;
    this.etValue = etValue;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and discarded. The call forwards null as the component, so
    // inflation runs with root null and attachToRoot false.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogEditNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_nickname, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogEditNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_nickname, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The layout id passed along is
   * dialog_edit_nickname, so the view is expected to be that layout's root.
   */
  public static DialogEditNicknameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogEditNicknameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogEditNicknameBinding)bind(bindingComponent, view, R.layout.dialog_edit_nickname);
  }
}
