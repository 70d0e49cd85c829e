/*
 * Creates and checks the view handles for a video-controller layout: a thumbnail, a play button
 * and a title inside a ConstraintLayout. inflate builds the views without attaching them, adds the
 * root to the parent if asked and calls bind. bind casts the root to clTikTok, then looks up the
 * three children in order. The first one missing causes a NullPointerException that names its
 * resource id.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * The same object as clTikTok; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTikTok;

  public final ImageFilterView ivThumb;

  public final ImageView playBtn;

  public final TextView tvTitle;

  private LayoutTiktokControllerBinding(ConstraintLayout rootView,
      ConstraintLayout clTikTok, ImageFilterView ivThumb,
      ImageView playBtn, TextView tvTitle) {
    this.rootView = rootView;
    this.clTikTok = clTikTok;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTiktokControllerBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static LayoutTiktokControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the controller root itself. The parent,
    // when given, still sets layout parameters.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTiktokControllerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root serves as clTikTok, so the root view must be a ConstraintLayout or the cast
      // fails.
      ConstraintLayout clTikTok = (ConstraintLayout) rootView;

      id = R.id.iv_thumb;
      // ImageFilterView comes from the ConstraintLayout library, so the view with id iv_thumb must
      // be of that type.
      ImageFilterView ivThumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new LayoutTiktokControllerBinding((ConstraintLayout) rootView, clTikTok, ivThumb,
          playBtn, tvTitle);
    }
    // id names whichever lookup failed last; for example, a layout without a title reports
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
