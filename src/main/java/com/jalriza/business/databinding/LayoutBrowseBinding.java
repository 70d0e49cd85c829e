/*
 * Creates and checks the view handles for a media-browse layout: a photo view, a play icon, a
 * TikTokView, a frame container and a plain view inside a ConstraintLayout. inflate builds the
 * hierarchy, adds it to the parent if asked and then calls bind. bind looks up each child by id
 * and throws if one is absent, so a returned binding never holds a null child. The root is kept
 * and is also returned as flParent.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalriza.business.R;
import com.jalriza.business.widget.TikTokView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBrowseBinding implements ViewBinding {
  /**
   * The same object as flParent, kept separately to serve getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final FrameLayout container;

  public final ConstraintLayout flParent;

  public final PhotoView imageView;

  public final ImageView ivPlay;

  public final TikTokView tiktokView;

  public final View view;

  private LayoutBrowseBinding(ConstraintLayout rootView,
      ConstraintLayout clParent, FrameLayout container,
      ConstraintLayout flParent, PhotoView imageView, ImageView ivPlay,
      TikTokView tiktokView, View view) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.container = container;
    this.flParent = flParent;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.tiktokView = tiktokView;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_browse, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Even when the parent is null, bind still checks that every child is present.
    return bind(root);
  }

  public static LayoutBrowseBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_parent;
      // clParent is searched for below the root, so it is a different layout from the root.
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed here: flParent is the root itself, and this cast fails if the root is
      // not a ConstraintLayout.
      ConstraintLayout flParent = (ConstraintLayout) rootView;

      id = R.id.image_view;
      PhotoView imageView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The id is spelled with a capital V, and the lookup must use that exact spelling.
      id = R.id.tiktok_View;
      TikTokView tiktokView = (TikTokView) ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six children were found, so no field passed here is null.
      return new LayoutBrowseBinding((ConstraintLayout) rootView, clParent, container, flParent,
          imageView, ivPlay, tiktokView, view);
    }
    // id still holds the id of the lookup that failed, so the message names that view. For
    // example, a missing play icon reports the resource name of iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
