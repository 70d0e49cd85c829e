/*
 * View binding, without the data-binding runtime, for the list_item_popularity_record layout: it
 * finds the root ConstraintLayout and four child views by id and keeps them in final fields. The
 * inflate overloads inflate the layout and pass the root to bind, which looks each child up in
 * turn and throws as soon as one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.store.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopularityRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ivGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPopularityRecord;

  public PopularityRecordItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView ivGift, @NonNull TextView tvDesc, @NonNull TextView tvPopularity,
      @NonNull TextView tvPopularityRecord) {
    this.root = root;
    this.ivGift = ivGift;
    this.tvDesc = tvDesc;
    this.tvPopularity = tvPopularity;
    this.tvPopularityRecord = tvPopularityRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopularityRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularityRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; the view is
    // added by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_popularity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularityRecordItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; the return inside
    // is reached only when all four views were found.
    missingId: {
      id = R.id.iv_gift;
      ImageFilterView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_popularity_record;
      TextView tvPopularityRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityRecord == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new PopularityRecordItemBinding((ConstraintLayout) rootView, ivGift, tvDesc,
          tvPopularity, tvPopularityRecord);
    }
    // Turns the id that failed into its full resource name, of the form package:id/tv_desc, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
