package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;

import com.jalriza.chat.R;

/** The binding of dialog_share_order_detail (its Impl passes the views in this order). */
public abstract class BehalfPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final View layoutBackground;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final MaterialCardView cvGood;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final LinearLayout llRemainTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBehalfPayDesc;

  @NonNull
  public final TextView tvBehalfPayDescTitle;

  @NonNull
  public final TextView viewAccent;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvNickname;

  public BehalfPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutBackground, MaterialButton btnPay, ConstraintLayout clContent, ConstraintLayout clOrder, MaterialCardView cvGood, Guideline gl1, ImageFilterView ivAvatar, ImageFilterView ivGoods, LinearLayout llRemainTime, TitleBar titleBar, TextView tvBehalfPayDesc, TextView tvBehalfPayDescTitle, TextView viewAccent, TextView tvPayPrice, TextView tvGoodsName, TextView tvGoodsCount, TextView tvGoodsPrice, TextView tvGuige, TextView tvHour, TextView tvMinute, TextView tvRemainTime, TextView tvSecond, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.btnPay = btnPay;
    this.clContent = clContent;
    this.clOrder = clOrder;
    this.cvGood = cvGood;
    this.gl1 = gl1;
    this.ivAvatar = ivAvatar;
    this.ivGoods = ivGoods;
    this.llRemainTime = llRemainTime;
    this.titleBar = titleBar;
    this.tvBehalfPayDesc = tvBehalfPayDesc;
    this.tvBehalfPayDescTitle = tvBehalfPayDescTitle;
    this.viewAccent = viewAccent;
    this.tvPayPrice = tvPayPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGuige = tvGuige;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRemainTime = tvRemainTime;
    this.tvSecond = tvSecond;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static BehalfPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BehalfPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BehalfPayOrderBinding>inflateInternal(inflater, R.layout.dialog_share_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BehalfPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BehalfPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BehalfPayOrderBinding>inflateInternal(inflater, R.layout.dialog_share_order_detail, null, false, component);
  }

  public static BehalfPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BehalfPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BehalfPayOrderBinding) bind(component, view, R.layout.dialog_share_order_detail);
  }
}
