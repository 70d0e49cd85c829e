package com.jalriza.business.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_flower (the older gift dialog, FlowerDialog): its balance, recharge,
 * list, quantity and give views.
 */
public final class DialogFlowerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout clMain;

  public final TextView btnGiving;

  public final LinearLayout clNum;

  public final EditText etNum;

  public final ImageView ivAdd;

  public final ImageView ivMinus;

  public final RecyclerView rvList;

  public final TextView tvAccountMoney;

  public final TextView tvRecharge;

  private DialogFlowerBinding(LinearLayout rootView, LinearLayout clMain, TextView btnGiving,
      LinearLayout clNum, EditText etNum, ImageView ivAdd, ImageView ivMinus, RecyclerView rvList,
      TextView tvAccountMoney, TextView tvRecharge) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.btnGiving = btnGiving;
    this.clNum = clNum;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.rvList = rvList;
    this.tvAccountMoney = tvAccountMoney;
    this.tvRecharge = tvRecharge;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFlowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFlowerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFlowerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_giving;
      TextView btnGiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGiving == null) {
        break missingId;
      }

      id = R.id.cl_num;
      LinearLayout clNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      LinearLayout clMain = (LinearLayout) rootView;
      return new DialogFlowerBinding((LinearLayout) rootView, clMain, btnGiving, clNum, etNum,
          ivAdd, ivMinus, rvList, tvAccountMoney, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
