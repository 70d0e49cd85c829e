/*
 * Gives typed access to five views of the activity_user_impression layout: a button, a list, a
 * plain status bar view, a swipe-to-refresh container and a title bar. The inflate and bind
 * overloads without a component pass null to the overloads with one. Those overloads hand
 * R.layout.activity_user_impression to ViewDataBinding, which returns the concrete subclass.
 * ActivityUserImpressionBindingImpl is that subclass here, and it fills the five fields from its
 * binding slots.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class ActivityUserImpressionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnImpression;

  @NonNull
  public final RecyclerView rvImpression;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments come in the order button, list, status bar, refresh, title bar, and
   * ActivityUserImpressionBindingImpl passes slots 5, 4, 1, 3 and 2 in that order. A new view must
   * therefore be added at matching positions in both places.
   */
  public ActivityUserImpressionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton btnImpression,
      @NonNull RecyclerView rvImpression, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImpression = btnImpression;
    this.rvImpression = rvImpression;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is discarded, and the overload below gets null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityUserImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityUserImpressionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityUserImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Parent and attachToRoot pass through unchanged, and a null parent makes attachToRoot
    // irrelevant to the inflater.
    return ViewDataBinding.<ActivityUserImpressionBinding>inflateInternal(inflater, R.layout.activity_user_impression, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityUserImpressionBinding>inflateInternal(inflater, R.layout.activity_user_impression, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserImpressionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the mapper builds an ActivityUserImpressionBinding for this layout
    // id.
    return (ActivityUserImpressionBinding)bind(bindingComponent, view, R.layout.activity_user_impression);
  }
}
