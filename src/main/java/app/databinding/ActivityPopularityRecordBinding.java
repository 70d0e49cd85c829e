/*
 * Carries the twelve views of activity_popularity_record as public final fields: three
 * ConstraintLayouts, two ImageViews, two plain Views, a RecyclerView and four TextViews. Instances
 * come from inflate, which builds the layout, or from bind, which wraps an existing root. Both
 * hand R.layout.activity_popularity_record to ViewDataBinding and cast the result.
 * ActivityPopularityRecordBindingImpl supplies the views to the constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class ActivityPopularityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTask;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRvParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPopularity;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPopularityTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and several share a type (two Views, three
   * ConstraintLayouts, four TextViews). Reordering among same-typed arguments still compiles but
   * points fields at the wrong views.
   */
  public ActivityPopularityRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgTask, ConstraintLayout clHeader,
      ConstraintLayout clRvParent, ImageView ivBack, View line, View line2,
      ConstraintLayout rootLayout, RecyclerView rvPopularity, TextView tvExchange,
      TextView tvPopularity, TextView tvPopularityTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTask = bgTask;
    this.clHeader = clHeader;
    this.clRvParent = clRvParent;
    this.ivBack = ivBack;
    this.line = line;
    this.line2 = line2;
    this.rootLayout = rootLayout;
    this.rvPopularity = rvPopularity;
    this.tvExchange = tvExchange;
    this.tvPopularity = tvPopularity;
    this.tvPopularityTitle = tvPopularityTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPopularityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPopularityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityPopularityRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_popularity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPopularityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the root's layout parameters from the XML are not applied
    // until it is added to a parent.
    return (ActivityPopularityRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_popularity_record, null, false, component);
  }

  public static ActivityPopularityRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityPopularityRecordBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated activity_popularity_record.
    return (ActivityPopularityRecordBinding)bind(component, view, R.layout.activity_popularity_record);
  }
}
