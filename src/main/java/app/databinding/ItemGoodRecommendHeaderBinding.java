/*
 * Holds the views of item_good_recommend_header, found by id rather than by data binding. inflate
 * always inflates without attaching, adds the root to the parent itself if asked, and then hands
 * the view to bind. bind looks up four child views in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoodRecommendHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The same object as root, since bind casts rootView once for each field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLovelyTitle;

  public ItemGoodRecommendHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvEmpty, @NonNull TextView tvLovelyTitle) {
    this.root = root;
    this.ivEmpty = ivEmpty;
    this.rootContainer = rootContainer;
    this.rvRecommend = rvRecommend;
    this.tvEmpty = tvEmpty;
    this.tvLovelyTitle = tvLovelyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoodRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_recommend_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodRecommendHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id that failed. For
      // example, a missing rv_recommend puts its resource name in the message.
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lovely_title;
      TextView tvLovelyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLovelyTitle == null) {
        break missingId;
      }

      return new ItemGoodRecommendHeaderBinding((ConstraintLayout) rootView, ivEmpty, rootContainer,
          rvRecommend, tvEmpty, tvLovelyTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
