package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

/**
 * Views of R.layout.activity_media_history. tvEmpty is filled from the constructor parameter named
 * textView.
 */
public abstract class ActivityMediaHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final RecyclerView rvMedia;

  public final TitleBar titleBar;

  public final TextView tvTitle;

  public final TextView tvEmpty;

  /**
   * The last two parameters are both TextViews: tvTitle comes first, then the one stored as
   * tvEmpty. Swapping them still compiles but swaps the two fields.
   */
  public ActivityMediaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      RecyclerView rvMedia, TitleBar titleBar, TextView tvTitle, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvMedia = rvMedia;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvEmpty = textView;
  }

  /**
   * root supplies layout params. attachToRoot decides whether the view is added.
   */
  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMediaHistoryBinding>inflateInternal(inflater, R.layout.activity_media_history, root, attachToRoot, component);
  }

  /**
   * With no parent, root-level layout_ attributes are not applied.
   */
  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMediaHistoryBinding>inflateInternal(inflater, R.layout.activity_media_history, null, false, component);
  }

  /**
   * view must be the root of an activity_media_history layout.
   */
  public static ActivityMediaHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityMediaHistoryBinding bind(View view, Object component) {
    return (ActivityMediaHistoryBinding)bind(component, view, R.layout.activity_media_history);
  }
}
