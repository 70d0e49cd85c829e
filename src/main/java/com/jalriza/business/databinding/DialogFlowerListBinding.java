package com.jalriza.business.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.jalriza.store.widget.MallCategoryIndicatorView;
import com.jalriza.business.R;

/**
 * The views of dialog_flower_list.
 */
public abstract class DialogFlowerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGiving;

  @NonNull
  public final ConstraintLayout clNumValue;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final MallCategoryIndicatorView giftIndicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvGiftPack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 vpGift;

  protected DialogFlowerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGiving, ConstraintLayout clNumValue, ConstraintLayout clRecharge, MallCategoryIndicatorView giftIndicator, ImageView ivArrow, ImageView ivAvatar, TextView tvAccountMoney, TextView tvGiftPack, TextView tvNum, TextView tvPopularity, TextView tvUserName, ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiving = btnGiving;
    this.clNumValue = clNumValue;
    this.clRecharge = clRecharge;
    this.giftIndicator = giftIndicator;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvAccountMoney = tvAccountMoney;
    this.tvGiftPack = tvGiftPack;
    this.tvNum = tvNum;
    this.tvPopularity = tvPopularity;
    this.tvUserName = tvUserName;
    this.vpGift = vpGift;
  }

  @NonNull
  public static DialogFlowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFlowerListBinding>inflateInternal(inflater, R.layout.dialog_flower_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFlowerListBinding bind(@NonNull View view) {
    return (DialogFlowerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_flower_list);
  }
}
