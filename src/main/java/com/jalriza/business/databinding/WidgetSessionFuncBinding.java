/*
 * Declares the data-binding base type for the widget_session_func layout, holding ten views: a
 * ConstraintLayout body, a guideline, an icon, name, value and marker texts, an arrow, an edit
 * field and a line view. The constructor stores each view once in a final field. The three public
 * factories pass a null component to the deprecated overloads, which give the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. WidgetSessionFuncBindingImpl
 * supplies the views from its mapped array.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class WidgetSessionFuncBinding extends ViewDataBinding {
  /**
   * Body container; the concrete subclass passes the root view here.
   */
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Text input view; tvValue is a separate TextView.
   */
  @NonNull
  public final EditText etValue;

  /**
   * Layout guideline, kept so callers can reach it; it draws nothing itself.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Function icon, an ImageFilterView from the ConstraintLayout utilities.
   */
  @NonNull
  public final ImageFilterView ivFuncIcon;

  @NonNull
  public final TextView tvFuncName;

  @NonNull
  public final TextView tvFuncRedPoint;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  /**
   * Arguments arrive in field order, not binding-index order; the concrete subclass does the
   * index-to-parameter mapping.
   */
  public WidgetSessionFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, EditText etValue, Guideline glMiddle, ImageView ivArrow,
      ImageFilterView ivFuncIcon, TextView tvFuncName, TextView tvFuncRedPoint,
      TextView tvRedPoint, TextView tvValue, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.etValue = etValue;
    this.glMiddle = glMiddle;
    this.ivArrow = ivArrow;
    this.ivFuncIcon = ivFuncIcon;
    this.tvFuncName = tvFuncName;
    this.tvFuncRedPoint = tvFuncRedPoint;
    this.tvRedPoint = tvRedPoint;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WidgetSessionFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetSessionFuncBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetSessionFuncBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static WidgetSessionFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, both naming the widget_session_func
    // layout.
    return (WidgetSessionFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_session_func, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetSessionFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetSessionFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_session_func, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetSessionFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a widget_session_func layout, since the result is cast to
    // this type.
    return (WidgetSessionFuncBinding)bind(component, view, R.layout.widget_session_func);
  }
}
