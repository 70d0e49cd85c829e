/*
 * Binds the widget_tab_layout_text layout with plain view binding: a ConstraintLayout root holding
 * a logo image, a marker image and a TextView that uses the platform text1 id. inflate builds the
 * tree unattached, optionally adds it to the parent, and delegates to bind. bind resolves the
 * three children in a fixed order and throws NullPointerException naming the first missing id.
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

public final class WidgetTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * Uses the platform id android.R.id.text1, not an app id.
   */
  @NonNull
  public final TextView text1;

  private WidgetTabLayoutTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRedPoint, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRedPoint = ivRedPoint;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent supplies layout
    // parameters and must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.widget_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabLayoutTextBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its resource name.
    int id;
    // Lookups run in order iv_logo, iv_red_point, text1; each assigns id before searching, so
    // after a break id names the first view not found, e.g. a missing iv_red_point gives its name
    // even if text1 is also absent.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      // Platform resource id, so getResourceName below reports it under the android package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new WidgetTabLayoutTextBinding((ConstraintLayout) rootView, ivLogo, ivRedPoint,
          text1);
    }
    // Reached only through a break; converts the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
