/*
 * Binds the error-state layout: a retry button, an error icon and a message text under a
 * RelativeLayout root. Inflation always ends in bind, which resolves the three children in a fixed
 * order and hands them to the private constructor. If a child is absent, bind throws instead of
 * returning a partly filled binding. The public final fields are then used directly by callers,
 * for example to show an error message or set a retry listener.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exception view
 * 異常佈局;
 */
public final class CommonLayoutErrorStateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public static CommonLayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root rather than the parent. The
    // parent, if any, is only used to build layout params.
    View root = inflater.inflate(R.layout.common_layout_error_state, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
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

  private CommonLayoutErrorStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static CommonLayoutErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit path for every failed lookup. The id variable then holds
    // the id of the lookup that failed, which is turned into a resource name for the message.
    missingId: {
      id = R.id.bt_retry;
      AppCompatButton btRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a RelativeLayout.
      return new CommonLayoutErrorStateBinding((RelativeLayout) rootView, btRetry, ivErrorIcon,
          tvErrorMsg);
    }
    // getResourceName yields the full package:type/entry name of the missing id, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
