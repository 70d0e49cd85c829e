package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.jalriza.main.R;

/**
 * Typed handles for the views of activity_apply_log_off.
 */
public abstract class ActivityApplyLogOffBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogOff;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTips;

  protected ActivityApplyLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogOff, ConstraintLayout clCheck, ImageView ivCheck, TextView tvContent, TextView tvProtocol, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOff = btnLogOff;
    this.clCheck = clCheck;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.tvProtocol = tvProtocol;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_log_off, null, false, null);
  }

  @NonNull
  public static ActivityApplyLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_log_off, root, attachToRoot, null);
  }

  public static ActivityApplyLogOffBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityApplyLogOffBinding) ViewDataBinding.bind(null, view, R.layout.activity_apply_log_off);
  }
}
