/*
 * Binding for fragment_media_pick, whose only exposed view is a RecyclerView, with static helpers
 * that inflate the layout or wrap an existing view. The two-argument and one-argument inflate
 * overloads and the one-argument bind fill in the library's default component. They then forward
 * to the deprecated forms, which pass R.layout.fragment_media_pick to ViewDataBinding.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class FragmentMediaPickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedia;

  public FragmentMediaPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedia = rvMedia;
  }

  /**
   * Unlike the one-argument form, this lets a non-null parent supply layout parameters for the
   * root; with attachToRoot true the inflated view is also added to that parent.
   */
  @NonNull
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaPickBinding>inflateInternal(inflater, R.layout.fragment_media_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaPickBinding>inflateInternal(inflater, R.layout.fragment_media_pick, null, false, component);
  }

  public static FragmentMediaPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to the library's bind, and null is accepted, as the
   * annotation shows.
   */
  @Deprecated
  public static FragmentMediaPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMediaPickBinding)bind(component, view, R.layout.fragment_media_pick);
  }
}
