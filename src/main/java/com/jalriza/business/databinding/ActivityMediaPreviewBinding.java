/*
 * Gives typed access to six views of activity_media_preview (a finish button, a bottom
 * ConstraintLayout, a RecyclerView, a TitleBar, a plain View and a ViewPager2) and supplies the
 * static factories for this layout. Component-free overloads insert DataBindingUtil's default
 * component and delegate to the deprecated component-taking versions. Those versions pass the
 * layout id to inflateInternal or bind.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the subclass's cast order, not the layout's id order: viewPager2 comes last
   * here, though its id takes the first slot.
   */
  public ActivityMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFinish, ConstraintLayout clBottom, RecyclerView rvSelect,
      TitleBar titleBar, View viewLine, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.clBottom = clBottom;
    this.rvSelect = rvSelect;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the result stays detached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.activity_media_preview, null, false, component);
  }

  public static ActivityMediaPreviewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_media_preview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same layout id is used as for inflation, so the returned binding is this class's
    // subclass and the cast holds.
    return (ActivityMediaPreviewBinding)bind(component, view, R.layout.activity_media_preview);
  }
}
