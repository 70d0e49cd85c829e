/*
 * Binds the loading-state layout, which has a progress bar and a loading message under a
 * RelativeLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view. Both paths meet in bind, which resolves progressBar and then
 * tv_loading_msg. bind throws naming the first id it cannot find.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Loading state view
 * 加載狀態佈局;
 */
public final class CommonLayoutLoadingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public static CommonLayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true it is added to the parent just below.
    View root = inflater.inflate(R.layout.common_layout_loading_state, parent, false);
    // parent may only be null when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CommonLayoutLoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @NonNull
  public static CommonLayoutLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore leaves it set to the failing view's id,
    // e.g. tv_loading_msg when only the progress bar was found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a RelativeLayout.
      return new CommonLayoutLoadingStateBinding((RelativeLayout) rootView, progressBar,
          tvLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
