/*
 * Holds typed, final references to the 19 views of the account-ban screen layout: two buttons,
 * three containers, two text inputs, two images, two lists, the title bar and seven labels. Static
 * inflate and bind factories without a component argument pass null to their deprecated siblings,
 * which delegate to ViewDataBinding with R.layout.activity_account_ban. Only view storage lives
 * here; rebinding is left to a concrete subclass.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.main.R;

public abstract  class ActivityAccountBanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAppeal;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final ConstraintLayout clAppealing;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivAppeal;

  @NonNull
  public final ImageView ivAppealing;

  @NonNull
  public final RecyclerView rvAppealingList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppealingDesc;

  @NonNull
  public final TextView tvAppealingImage;

  @NonNull
  public final TextView tvAppealingTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRemind;

  /**
   * Every field is set from its parameter by position, so a subclass must pass the views in this
   * exact order; same-typed neighbours such as etDesc and etMobile, or rvAppealingList and rvList,
   * would still compile if swapped but would then refer to each other's widgets.
   */
  public ActivityAccountBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAppeal, MaterialButton btnApply, ConstraintLayout clAppeal,
      ConstraintLayout clAppealing, ConstraintLayout clInput, EditText etDesc, EditText etMobile,
      ImageView ivAppeal, ImageView ivAppealing, RecyclerView rvAppealingList, RecyclerView rvList,
      TitleBar titleBar, TextView tvAppealingDesc, TextView tvAppealingImage,
      TextView tvAppealingTitle, TextView tvDesc, TextView tvImage, TextView tvMobile,
      TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.btnApply = btnApply;
    this.clAppeal = clAppeal;
    this.clAppealing = clAppealing;
    this.clInput = clInput;
    this.etDesc = etDesc;
    this.etMobile = etMobile;
    this.ivAppeal = ivAppeal;
    this.ivAppealing = ivAppealing;
    this.rvAppealingList = rvAppealingList;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAppealingDesc = tvAppealingDesc;
    this.tvAppealingImage = tvAppealingImage;
    this.tvAppealingTitle = tvAppealingTitle;
    this.tvDesc = tvDesc;
    this.tvImage = tvImage;
    this.tvMobile = tvMobile;
    this.tvRemind = tvRemind;
  }

  /**
   * The returned root has no parent and is not attached; the caller must place it, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityAccountBanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_ban, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_ban instead of creating a new one; the
   * cast throws ClassCastException when the binding found for the view is of another type.
   */
  public static ActivityAccountBanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBanBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_ban);
  }

  /**
   * Passing a parent lets the inflated root receive that parent's layout parameters; attachToRoot
   * decides whether it is also added to the parent right away.
   */
  @NonNull
  public static ActivityAccountBanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component argument, when not null, is forwarded unchanged to inflateInternal together with
   * the chosen parent and attach choice.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_ban, root, attachToRoot, component);
  }
}
