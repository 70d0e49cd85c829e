/*
 * Binds the list_item_recharge_record layout. Under its ConstraintLayout root it finds a check
 * ImageView and date, title and value TextViews. The inflate overloads inflate the row unattached
 * and add it to the parent only when attachToParent is true. bind then checks the four ids in a
 * fixed order and throws at the first one missing, so a binding is returned only when all four
 * views exist.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRechargeRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvDate;

  public final TextView tvTitle;

  public final TextView tvValue;

  private ListItemRechargeRecordBinding(ConstraintLayout rootView, ImageView ivCheck,
      TextView tvDate, TextView tvTitle, TextView tvValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemRechargeRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRechargeRecordBinding bind(View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup; if tv_date is missing, the loop breaks with id equal to
      // R.id.tv_date and the message names that resource.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to ConstraintLayout.
      return new ListItemRechargeRecordBinding((ConstraintLayout) rootView, ivCheck, tvDate,
          tvTitle, tvValue);
    }
    // The numeric id is turned into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
