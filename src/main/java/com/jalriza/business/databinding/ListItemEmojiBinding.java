/*
 * Creates and checks the view handles for an emoji list item: one ImageView, ivPhoto, inside a
 * ConstraintLayout root that also serves as clParent. inflate builds the layout, attaches it to
 * the parent only on request and calls bind. If the photo view is absent, bind throws a
 * NullPointerException naming that view's resource id.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemEmojiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final ImageView ivPhoto;

  private ListItemEmojiBinding(ConstraintLayout rootView,
      ConstraintLayout clParent, ImageView ivPhoto) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivPhoto = ivPhoto;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the item's own root. The parent, if given, still sets its
    // layout parameters.
    View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemEmojiBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as clParent, so the root must be a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      // Only the root's descendants are searched for iv_photo.
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ListItemEmojiBinding((ConstraintLayout) rootView, clParent, ivPhoto);
    }
    // id can only be iv_photo here, the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
