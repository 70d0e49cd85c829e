/*
 * Holds typed references to the empty-state layout's button, image and message text, so callers
 * need no findViewById or casts. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and then builds the instance through the private
 * constructor. A root whose children lack an expected id fails inside bind, not on later use.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Empty state view
 * 空數據狀態佈局;
 */
public final class CommonLayoutEmptyStateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private because getRoot exposes it through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public static CommonLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and attaching separately below means the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.common_layout_empty_state, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CommonLayoutEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView imgEmpty, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.button = button;
    this.imgEmpty = imgEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the first view not
    // found. For example, if button is found but img_empty is not, the message names img_empty.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonLayoutEmptyStateBinding((LinearLayout) rootView, button, imgEmpty,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
