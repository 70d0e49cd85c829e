/*
 * Binds the list_item_pay_way layout. It inflates the row, finds a CheckBox, two ImageViews and
 * two TextViews under a ConstraintLayout root, and exposes them as final fields. Both inflate
 * overloads end in bind. bind looks up the ids in a fixed order inside a labeled block and stops
 * at the first one it does not find. A missing view becomes a NullPointerException naming that
 * resource, so a layout change that drops one of these ids fails at bind time.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 支付方式
 */
public final class ListItemPayWayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbWay;

  public final ImageView ivPhoto;

  public final ImageView ivSelect;

  public final TextView tvMoney;

  public final TextView tvTitle;

  private ListItemPayWayBinding(ConstraintLayout rootView, CheckBox cbWay, ImageView ivPhoto,
      ImageView ivSelect, TextView tvMoney, TextView tvTitle) {
    this.rootView = rootView;
    this.cbWay = cbWay;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPayWayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPayWayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards; parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.list_item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPayWayBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing one; for
    // example, if tv_money is absent, id equals R.id.tv_money and the message names it.
    missingId: {
      id = R.id.cb_way;
      CheckBox cbWay = ViewBindings.findChildViewById(rootView, id);
      if (cbWay == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ListItemPayWayBinding((ConstraintLayout) rootView, cbWay, ivPhoto, ivSelect,
          tvMoney, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
