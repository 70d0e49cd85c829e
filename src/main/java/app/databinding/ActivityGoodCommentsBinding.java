/*
 * Exposes final references to the two named views of the activity_good_comments layout, a
 * RecyclerView and a TitleBar, and provides static entry points that either inflate that layout or
 * attach to a view already inflated from it. The three short overloads pass a null component to
 * the longer ones. Those hand R.layout.activity_good_comments to ViewDataBinding.inflateInternal
 * or bind and return the binding the library builds for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class ActivityGoodCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view reference is set once here. _localFieldCount is forwarded to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  public ActivityGoodCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvComments, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComments = rvComments;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means the caller supplies no DataBindingComponent of its own on this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGoodCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityGoodCommentsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null, as in the overload below.
    return ViewDataBinding.<ActivityGoodCommentsBinding>inflateInternal(inflater, R.layout.activity_good_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodCommentsBinding>inflateInternal(inflater, R.layout.activity_good_comments, null, false, component);
  }

  @NonNull
  public static ActivityGoodCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving a binding for activity_good_comments, so view must
    // be the root of that layout.
    return (ActivityGoodCommentsBinding)bind(component, view, R.layout.activity_good_comments);
  }
}
