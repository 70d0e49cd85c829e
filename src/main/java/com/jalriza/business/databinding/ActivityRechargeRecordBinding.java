/*
 * Exposes thirteen typed views of the recharge-record layout, among them the title bar, the delete
 * and cancel texts, the type selector card with its list, and a page-loading container. The static
 * entry points build a binding either by inflating the layout or by wrapping an inflated view.
 * Each passes this layout's id to the library, which creates the concrete subclass that fills
 * every field.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;
import com.jalriza.business.widget.PageLoadingLayout;

public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  public final View bgMark;

  public final ConstraintLayout clParent;

  public final ConstraintLayout clType;

  public final MaterialCardView cvType;

  public final ImageView ivArrow;

  public final PageLoadingLayout pageLoading;

  public final RecyclerView rvType;

  public final View statusBar;

  public final TitleBar titleBar;

  public final TextView tvCancel;

  public final TextView tvDelete;

  public final TextView tvDeleteFinish;

  public final TextView tvType;

  /**
   * Parameter order is alphabetical by field name, and the subclass passes views from its slot
   * array in exactly that order. Swapping two arguments of the same type, such as the TextViews,
   * would compile yet bind the wrong view.
   */
  public ActivityRechargeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgMark, ConstraintLayout clParent, ConstraintLayout clType,
      MaterialCardView cvType, ImageView ivArrow, PageLoadingLayout pageLoading, RecyclerView rvType,
      View statusBar, TitleBar titleBar, TextView tvCancel, TextView tvDelete,
      TextView tvDeleteFinish, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMark = bgMark;
    this.clParent = clParent;
    this.clType = clType;
    this.cvType = cvType;
    this.ivArrow = ivArrow;
    this.pageLoading = pageLoading;
    this.rvType = rvType;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDeleteFinish = tvDeleteFinish;
    this.tvType = tvType;
  }

  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() precedes every non-deprecated inflate and bind. The component overloads do not call
    // it.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload, so the root and
    // attach flag travel on unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityRechargeRecordBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
  }

  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, which inflates with no parent and attaches nothing.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityRechargeRecordBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
  }

  public static ActivityRechargeRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRechargeRecordBinding bind(View view, Object component) {
    // Shares the layout id with the inflate paths, so both routes produce the same concrete class.
    return (ActivityRechargeRecordBinding)bind(component, view, R.layout.activity_recharge_record);
  }
}
