/*
 * Binds the widget_tab_layout_icon layout with plain view binding: a ConstraintLayout root and one
 * ImageView. inflate creates the tree without attaching, adds it to the parent if asked, then
 * calls bind. bind looks up the image by id and throws NullPointerException naming the resource
 * when it is absent. The root view serves both as getRoot() and as clMain.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTabLayoutIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLogo;

  private WidgetTabLayoutIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabLayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself comes back; parent still supplies
    // layout parameters, and must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.widget_tab_layout_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabLayoutIconBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its resource name.
    int id;
    // Leaving this labeled block through break skips the return and falls through to the error,
    // with id holding the failed lookup.
    missingId: {
      // The root itself is clMain; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new WidgetTabLayoutIconBinding((ConstraintLayout) rootView, clMain, ivLogo);
    }
    // Turns the numeric id into its resource name, so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
