/*
 * Holds typed references to the twelve identified views of the activity_dark_setting layout, and
 * provides static factories that either inflate that layout or wrap an already inflated view.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.activity_dark_setting, which
 * creates the concrete subclass, and that subclass hands the views to the constructor here. The
 * short overloads forward a null component to the deprecated longer ones.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.main.R;

public abstract class ActivityDarkSettingBinding extends ViewDataBinding {
  public final ConstraintLayout clFollowSystem;

  public final ConstraintLayout clManualMode;

  public final ImageView ivDark;

  public final ImageView ivLight;

  public final View line;

  public final SwitchButton switchFollowSystem;

  public final TitleBar titleBar;

  public final TextView tvDark;

  public final TextView tvFollowSystem;

  public final TextView tvFollowSystemDesc;

  public final TextView tvLight;

  public final TextView tvManualMode;

  /**
   * Only stores the views it is given. The subclass takes them out of its mapped view array and
   * passes them in exactly this parameter order, so adding or removing a view means changing both
   * parameter lists together.
   */
  public ActivityDarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFollowSystem, ConstraintLayout clManualMode, ImageView ivDark,
      ImageView ivLight, View line, SwitchButton switchFollowSystem, TitleBar titleBar,
      TextView tvDark, TextView tvFollowSystem, TextView tvFollowSystemDesc, TextView tvLight,
      TextView tvManualMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowSystem = clFollowSystem;
    this.clManualMode = clManualMode;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.line = line;
    this.switchFollowSystem = switchFollowSystem;
    this.titleBar = titleBar;
    this.tvDark = tvDark;
    this.tvFollowSystem = tvFollowSystem;
    this.tvFollowSystemDesc = tvFollowSystemDesc;
    this.tvLight = tvLight;
    this.tvManualMode = tvManualMode;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  public static ActivityDarkSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityDarkSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDarkSettingBinding>inflateInternal(inflater, R.layout.activity_dark_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view has no layout parameters until it
   * is placed somewhere.
   */
  public static ActivityDarkSettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityDarkSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDarkSettingBinding>inflateInternal(inflater, R.layout.activity_dark_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_dark_setting instead of inflating a new
   * one. The view is expected to be the root of that layout.
   */
  public static ActivityDarkSettingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDarkSettingBinding bind(View view, Object component) {
    return (ActivityDarkSettingBinding)bind(component, view, R.layout.activity_dark_setting);
  }
}
