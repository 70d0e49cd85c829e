package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.hjq.bar.TitleBar;
import com.jalriza.main.R;

/**
 * Typed handles for the views of activity_certificate_preview.
 */
public abstract class ActivityCertificatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityCertificatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCertificate, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificate = ivCertificate;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate_preview, null, false, null);
  }

  @NonNull
  public static ActivityCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate_preview, root, attachToRoot, null);
  }

  public static ActivityCertificatePreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityCertificatePreviewBinding) ViewDataBinding.bind(null, view, R.layout.activity_certificate_preview);
  }
}
