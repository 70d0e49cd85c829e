/*
 * View-binding holder for the view_photo layout, without data binding. It keeps final references
 * to the root ConstraintLayout, an inner container, an image, a price and a title. Both inflate
 * overloads build the tree unattached and pass it to bind. bind finds each of the four children in
 * a fixed order and throws on the first one that is missing.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added
    // afterwards, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates after the root may already have been added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull ImageView ivGoods, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the holder is built; unlike
   * list_item_sue_group, clBody here is a child found by ID.
   */
  @NonNull
  public static ViewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order cl_body, iv_goods, tv_price, tv_title; if, for example, iv_goods is
    // missing, the block breaks with id equal to R.id.iv_goods and no later lookups run.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPhotoBinding((ConstraintLayout) rootView, clBody, ivGoods, tvPrice, tvTitle);
    }
    // Only the first missing view is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
