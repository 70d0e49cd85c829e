/*
 * Holds typed references to the views of the list_item_sue_group layout, so callers don't repeat
 * view lookups. Both inflate overloads build the view tree and pass it to bind. bind checks the
 * one required child and builds an immutable holder. The root ConstraintLayout is returned by
 * getRoot and is also exposed as clBody.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSueGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ListItemSueGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to the parent afterwards. Passing
    // attachToParent as true requires a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.list_item_sue_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemSueGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemSueGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the ID that was not
    // found, so all lookups share one error path.
    missingId: {
      // clBody is the root view itself, not a child, so it needs no lookup and can never be the
      // missing view.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemSueGroupBinding((ConstraintLayout) rootView, clBody, tvTitle);
    }
    // Converts the numeric ID into its resource name so the message is readable; if tv_title is
    // absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
