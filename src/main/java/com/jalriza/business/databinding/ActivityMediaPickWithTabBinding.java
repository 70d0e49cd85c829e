/*
 * Holds typed references to the four views of activity_media_pick_with_tab (a finish button, a
 * TitleBar, a TabLayout and a ViewPager2) and provides the static factories that inflate or bind
 * that layout. Calls without a component take DataBindingUtil's default and route into the
 * component-taking versions. Those versions pass the layout id to inflateInternal or to the
 * parent's bind.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;

public abstract class ActivityMediaPickWithTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tlMedia;

  @NonNull
  public final ViewPager2 vpMedia;

  /**
   * Each argument is stored unchanged, in the order the subclass reads them from its binding
   * slots.
   */
  public ActivityMediaPickWithTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFinish, TitleBar titleBar, TabLayout tlMedia,
      ViewPager2 vpMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.titleBar = titleBar;
    this.tlMedia = tlMedia;
    this.vpMedia = vpMedia;
  }

  @NonNull
  public static ActivityMediaPickWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the inflated view is not attached, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPickWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPickWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPickWithTabBinding>inflateInternal(inflater, R.layout.activity_media_pick_with_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPickWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPickWithTabBinding>inflateInternal(inflater, R.layout.activity_media_pick_with_tab, null, false, component);
  }

  public static ActivityMediaPickWithTabBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_media_pick_with_tab layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPickWithTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class from this same layout id.
    return (ActivityMediaPickWithTabBinding)bind(component, view, R.layout.activity_media_pick_with_tab);
  }
}
