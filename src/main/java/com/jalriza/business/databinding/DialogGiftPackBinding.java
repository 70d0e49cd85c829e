package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.jalriza.business.R;

/**
 * The views of dialog_gift_pack.
 */
public abstract class DialogGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vpPack;

  protected DialogGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clError, ImageView ivBack, ViewPager vpPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.ivBack = ivBack;
    this.vpPack = vpPack;
  }

  @NonNull
  public static DialogGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogGiftPackBinding>inflateInternal(inflater, R.layout.dialog_gift_pack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftPackBinding bind(@NonNull View view) {
    return (DialogGiftPackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_pack);
  }
}
