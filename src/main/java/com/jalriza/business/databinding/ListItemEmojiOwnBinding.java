/*
 * Gives typed access to a list row layout with a ConstraintLayout parent, two ImageFilterViews
 * (ivAdd, ivPhoto) and a ProgressBar named loading. The inflate overloads create the tree from
 * R.layout.list_item_emoji_own, and the bind overloads wrap a view already inflated from it. The
 * forms without a component argument forward to the deprecated ones with a null component. Every
 * path ends in ViewDataBinding.inflateInternal or bind, which select the concrete subclass for
 * this layout id.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ListItemEmojiOwnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageFilterView ivAdd;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ProgressBar loading;

  /**
   * The subclass fills these four views from its mapped array: clParent from slot 0, the root, and
   * the other three from slots 1 to 3.
   */
  public ListItemEmojiOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageFilterView ivAdd, ImageFilterView ivPhoto,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.loading = loading;
  }

  @NonNull
  public static ListItemEmojiOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEmojiOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row;
    // with true, the row is added to root immediately.
    return ViewDataBinding.<ListItemEmojiOwnBinding>inflateInternal(inflater, R.layout.list_item_emoji_own, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmojiOwnBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemEmojiOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout parameters from a container.
    return ViewDataBinding.<ListItemEmojiOwnBinding>inflateInternal(inflater, R.layout.list_item_emoji_own, null, false, component);
  }

  public static ListItemEmojiOwnBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemEmojiOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose tree comes from list_item_emoji_own.
    return (ListItemEmojiOwnBinding)bind(component, view, R.layout.list_item_emoji_own);
  }
}
