/*
 * Wraps the inflated photo-browse layout in an object whose final fields point straight at its
 * views, so callers avoid repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id, treats the root itself as the main container, and fails fast with the
 * missing view's resource name. getRoot hands back that same root.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;
import com.jalriza.business.adapter.ScaleViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoBrowseBinding implements ViewBinding {
  /**
   * Same object as clMain: bind casts the one root view into both fields.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBack;

  public final ConstraintLayout clDownload;

  public final ConstraintLayout clMain;

  public final ImageView ivBack;

  public final ImageView ivDownload;

  public final TextView tvIndicator;

  public final ScaleViewPager viewpager;

  private ActivityPhotoBrowseBinding(ConstraintLayout rootView,
      ConstraintLayout clBack, ConstraintLayout clDownload,
      ConstraintLayout clMain, ImageView ivBack, ImageView ivDownload,
      TextView tvIndicator, ScaleViewPager viewpager) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clDownload = clDownload;
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.tvIndicator = tvIndicator;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoBrowseBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // layout itself. With attach true, LayoutInflater would return the parent instead, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoBrowseBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first absent view. For example, if cl_download is missing, id equals
    // R.id.cl_download and the exception message reports that name.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ScaleViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six child lookups found a view.
      return new ActivityPhotoBrowseBinding((ConstraintLayout) rootView, clBack, clDownload,
          clMain, ivBack, ivDownload, tvIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
