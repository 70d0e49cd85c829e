package com.jalriza.business.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for list_item_flower (FlowerGiveAdapter's row): the gift's image, title, price,
 * popularity and give button.
 */
public final class ListItemFlowerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnGiving;

  public final ImageView ivPhoto;

  public final TextView tvCount;

  public final TextView tvDesc;

  public final TextView tvTitle;

  private ListItemFlowerBinding(LinearLayout rootView, TextView btnGiving, ImageView ivPhoto,
      TextView tvCount, TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.btnGiving = btnGiving;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemFlowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFlowerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFlowerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_giving;
      TextView btnGiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGiving == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemFlowerBinding((LinearLayout) rootView, btnGiving, ivPhoto, tvCount, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
