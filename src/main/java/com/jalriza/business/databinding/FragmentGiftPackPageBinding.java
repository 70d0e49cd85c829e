/*
 * Holds typed references to the two identified views of the fragment_gift_pack_page layout. Static
 * entry points either inflate that layout or attach to a view that was already inflated from it.
 * Every inflate and bind overload funnels into the library's inflateInternal or bind with the
 * layout resource fixed, so callers only choose the inflater, the parent and the component.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class FragmentGiftPackPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftPack;

  @NonNull
  public final View viewClick;

  /**
   * Receives views that a concrete subclass has already looked up; _localFieldCount is the number
   * of observable fields that subclass will track.
   */
  public FragmentGiftPackPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftPack, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPack = ivGiftPack;
    this.viewClick = viewClick;
  }

  @NonNull
  public static FragmentGiftPackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static FragmentGiftPackPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPackPageBinding>inflateInternal(inflater, R.layout.fragment_gift_pack_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPackPageBinding>inflateInternal(inflater, R.layout.fragment_gift_pack_page, null, false, component);
  }

  public static FragmentGiftPackPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library builds a binding for fragment_gift_pack_page, and the
   * cast relies on the view really having come from that layout.
   */
  @Deprecated
  public static FragmentGiftPackPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftPackPageBinding)bind(component, view, R.layout.fragment_gift_pack_page);
  }
}
