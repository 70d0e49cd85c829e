package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.jalriza.main.R;

/**
 * Typed handles for the views of activity_app_sue.
 */
public abstract class ActivityAppSueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContentCount;

  protected ActivityAppSueBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnConfirm, EditText etContent, EditText etMobile, RecyclerView rvImage, TextView tvContentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.rvImage = rvImage;
    this.tvContentCount = tvContentCount;
  }

  @NonNull
  public static ActivityAppSueBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_sue, null, false, null);
  }

  @NonNull
  public static ActivityAppSueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_sue, root, attachToRoot, null);
  }

  public static ActivityAppSueBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityAppSueBinding) ViewDataBinding.bind(null, view, R.layout.activity_app_sue);
  }
}
