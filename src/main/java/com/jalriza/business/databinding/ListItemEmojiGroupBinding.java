/*
 * Gives typed access to a list row layout that holds one TextView, tvSort, and provides static
 * ways to get it. The inflate overloads build a new view tree from R.layout.list_item_emoji_group.
 * The bind overloads wrap a view tree that has already been inflated. The forms without a
 * component argument forward to the deprecated component-taking forms with null. Those forms end
 * in ViewDataBinding.inflateInternal or bind, which return the concrete subclass registered for
 * this layout.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemEmojiGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSort;

  /**
   * The subclass supplies tvSort from slot 1 of the view array it mapped out of the inflated tree,
   * so no findViewById lookup happens here.
   */
  public ListItemEmojiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  @NonNull
  public static ListItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is forwarded, so the row is inflated without any custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ListItemEmojiGroupBinding>inflateInternal(inflater, R.layout.list_item_emoji_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached row that has no parent layout
    // parameters applied.
    return ViewDataBinding.<ListItemEmojiGroupBinding>inflateInternal(inflater, R.layout.list_item_emoji_group, null, false, component);
  }

  public static ListItemEmojiGroupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemEmojiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from list_item_emoji_group, since the layout
    // id chooses which binding class is built.
    return (ListItemEmojiGroupBinding)bind(component, view, R.layout.list_item_emoji_group);
  }
}
