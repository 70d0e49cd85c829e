/*
 * Declares the data-binding fields for the snack_voice_call layout: an inner ConstraintLayout,
 * three ImageFilterViews (avatar, hang-on and hang-up) and a description TextView. Callers get an
 * instance from inflate or bind. Each overload first calls DataBindingUtil.getDefaultComponent and
 * then reaches a deprecated overload, which passes the layout ID to ViewDataBinding and casts the
 * result. clParent is an inner container, not the layout root; the root is held only by
 * SnackVoiceCallBindingImpl.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class SnackVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivHangOn;

  @NonNull
  public final ImageFilterView ivHangUp;

  @NonNull
  public final TextView tvDesc;

  /**
   * The parameter order (container, avatar, hang-on, hang-up, description) must match the slot
   * order SnackVoiceCallBindingImpl passes: 1, 2, 4, 5, 3.
   */
  public SnackVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageFilterView ivAvatar, ImageFilterView ivHangOn,
      ImageFilterView ivHangUp, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.ivHangOn = ivHangOn;
    this.ivHangUp = ivHangUp;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static SnackVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Only the (inflater, Object) overload takes two arguments, so this inflates without a parent
    // using a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SnackVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Adds a null component and keeps the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SnackVoiceCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to bind(View, Object) with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SnackVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachment is off, so the view comes back detached.
    return (SnackVoiceCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_voice_call, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SnackVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates snack_voice_call with the caller's parent and attach choice.
    return (SnackVoiceCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_voice_call, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SnackVoiceCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind takes the component before the view, then this layout's ID.
    return (SnackVoiceCallBinding)bind(bindingComponent, view, R.layout.snack_voice_call);
  }
}
