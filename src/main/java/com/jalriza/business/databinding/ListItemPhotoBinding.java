/*
 * Binds the list_item_photo layout, a ConstraintLayout root with an ImageFilterView photo and a
 * play ImageView. The inflate overloads inflate the row without attaching it, add it to the parent
 * only when asked, then call bind. bind looks up each id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageFilterView ivPhoto;

  public final ImageView ivPlay;

  private ListItemPhotoBinding(ConstraintLayout rootView, ImageFilterView ivPhoto, ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching separately means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPhotoBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view not found, for example
    // R.id.iv_play when only the photo exists.
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new ListItemPhotoBinding((ConstraintLayout) rootView, ivPhoto, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
