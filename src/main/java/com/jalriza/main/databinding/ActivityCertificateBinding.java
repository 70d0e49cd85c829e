package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.jalriza.main.R;

/**
 * Typed handles for the views of activity_certificate.
 */
public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFunc;

  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFunc = llFunc;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate, null, false, null);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, null);
  }

  public static ActivityCertificateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityCertificateBinding) ViewDataBinding.bind(null, view, R.layout.activity_certificate);
  }
}
