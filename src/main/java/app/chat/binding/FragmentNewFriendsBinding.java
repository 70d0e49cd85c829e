/*
 * Holds typed references to the new friends layout's apply notice RecyclerView and its TitleBar.
 * Static factories inflate R.layout.fragment_new_friends or attach to a view already inflated from
 * it. Every overload funnels into inflateInternal or bind with that layout id, and the returned
 * binding carries these two fields, set once by the constructor.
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

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class FragmentNewFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvApplyNotice;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores both views once; _localFieldCount is the number of observable fields the base class
   * watches.
   */
  public FragmentNewFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvApplyNotice, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApplyNotice = rvApplyNotice;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component. attachToRoot decides whether the new view is added to root or only
    // takes its layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_new_friends layout and returns the binding for it.
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root stays detached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, null, false, component);
  }

  public static FragmentNewFriendsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view. The cast requires view to be the root of
    // that layout.
    return (FragmentNewFriendsBinding)bind(component, view, R.layout.fragment_new_friends);
  }
}
