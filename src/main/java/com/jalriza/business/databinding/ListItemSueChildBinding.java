/*
 * Binds the list_item_sue_child layout, whose ConstraintLayout root serves as clBody, and looks up
 * only the tv_title TextView. The inflate overloads inflate without attaching, add the row to the
 * parent when asked, and then call bind.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSueChildBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBody;

  public final TextView tvTitle;

  private ListItemSueChildBinding(ConstraintLayout rootView, ConstraintLayout clBody,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemSueChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSueChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_sue_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSueChildBinding bind(View rootView) {
    // clBody is the root itself rather than a child lookup, so it cannot be missing; the cast
    // fails only if the root is not a ConstraintLayout.
    ConstraintLayout clBody = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only tv_title is checked; when it is absent, id holds R.id.tv_title and the thrown message
      // names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clBody are the same object, passed twice.
      return new ListItemSueChildBinding((ConstraintLayout) rootView, clBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
