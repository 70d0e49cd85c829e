/*
 * Exposes the page loading layout and title bar of activity_good_wish as final fields. An instance
 * comes either from inflating the layout (the inflate overloads) or from a view that is already
 * inflated (the bind overloads). Each path hands R.layout.activity_good_wish to ViewDataBinding
 * and casts the result to this abstract type. ActivityGoodWishBindingImpl is the subclass that
 * supplies both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.store.R;

public abstract class ActivityGoodWishBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingLayout pageLoading;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the two views as given. ActivityGoodWishBindingImpl passes 0 as _localFieldCount
   * because it observes no fields.
   */
  public ActivityGoodWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingLayout pageLoading, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoading = pageLoading;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component through to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoodWishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodWishBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityGoodWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller is responsible for placing the returned
    // root.
    return (ActivityGoodWishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_wish, null, false, component);
  }

  public static ActivityGoodWishBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityGoodWishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodWishBinding)bind(component, view, R.layout.activity_good_wish);
  }
}
