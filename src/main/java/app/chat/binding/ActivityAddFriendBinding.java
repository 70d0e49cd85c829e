/*
 * Holds typed references to four views of the activity_add_friend layout, plus static factories
 * that inflate that layout or bind to a view already inflated from it. The three overloads without
 * a component argument call the overloads that take one and pass null. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_friend, so the object
 * returned is the concrete binding the data binding mapper creates for that layout. The
 * constructor sets the view fields once.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.chat.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final PageLoadingLayout pageLoading;

  /**
   * The constructor does not take or set this, so it starts as false until a caller assigns it.
   */
  public boolean mEnabled;

  public ActivityAddFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnAdd, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull PageLoadingLayout pageLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.pageLoading = pageLoading;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is not kept, because the call below passes null as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Parent and attachToRoot go to the layout inflater unchanged, and the inflater ignores
    // attachToRoot when the parent is null.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the new tree stays detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The layout id tells the mapper which binding to build, so the view passed in should be the
    // root of an activity_add_friend layout.
    return (ActivityAddFriendBinding)bind(bindingComponent, view, R.layout.activity_add_friend);
  }
}
