/*
 * Keeps final references to the eight views of the media-history screen, each set once by the
 * constructor, and offers static factories that inflate R.layout.activity_media_history or wrap a
 * view already inflated from it. Every overload without a component argument forwards to its
 * sibling with a null component. Those siblings do the work through the ViewDataBinding base and
 * cast its result to this type.
 */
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
 * Views of R.layout.activity_media_history. tvFloatView is filled from the constructor parameter named
 * tvFloatView.
 */
public abstract class ActivityMediaHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout clControl;

  public final ImageView ivDelete;

  public final ImageView ivDownload;

  public final ImageView ivForward;

  public final RecyclerView rvMedia;

  public final TitleBar titleBar;

  public final TextView tvCheckCount;

  public final TextView tvFloatView;

  /**
   * The last two parameters are both TextViews: tvCheckCount comes first, then the one stored as
   * tvFloatView. Swapping them still compiles but swaps the two fields.
   */
  public ActivityMediaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clControl, ImageView ivDelete, ImageView ivDownload, ImageView ivForward,
      RecyclerView rvMedia, TitleBar titleBar, TextView tvCheckCount, TextView tvFloatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControl = clControl;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.rvMedia = rvMedia;
    this.titleBar = titleBar;
    this.tvCheckCount = tvCheckCount;
    this.tvFloatView = tvFloatView;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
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

  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * No parent is given, so the inflated root is attached nowhere and the caller must add
   * binding.getRoot() to a container itself.
   */
  public static ActivityMediaHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMediaHistoryBinding>inflateInternal(inflater, R.layout.activity_media_history, null, false, component);
  }

  public static ActivityMediaHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.activity_media_history; the base returns that
   * view's binding, which is cast to this type.
   */
  public static ActivityMediaHistoryBinding bind(View view, Object component) {
    return (ActivityMediaHistoryBinding)bind(component, view, R.layout.activity_media_history);
  }
}
