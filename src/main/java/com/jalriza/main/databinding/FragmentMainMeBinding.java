/*
 * Gives typed access to the views of the fragment_main_me layout: text and image views, several
 * ConstraintLayouts, an AppBarLayout with a Toolbar, a CoordinatorLayout, a NestedScrollView, a
 * RecyclerView, a TabLayout, a ViewPager2 and a CustomSwipeRefreshLayout. Instances come from the
 * inflate and bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_main_me. The binding component is null unless a
 * caller passes one to a deprecated overload. The constructor assigns all 42 fields once, and
 * after that callers read views from the fields directly.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jalriza.business.widget.CustomSwipeRefreshLayout;
import com.jalriza.main.R;

public abstract class FragmentMainMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnEdit is typed as a TextView, so only TextView and View methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * btnSetting is typed as an ImageView, so click handling goes through the plain View listener
   * methods.
   */
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clToolBarAvatar;

  @NonNull
  public final CoordinatorLayout colBody;

  /**
   * glBottom is declared as a plain View while glInfo1 and glTop1 are Guideline, so calling
   * Guideline methods on glBottom needs a cast.
   */
  @NonNull
  public final View glBottom;

  @NonNull
  public final Guideline glInfo1;

  @NonNull
  public final Guideline glTop1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivMorePoint;

  /**
   * ivToolBarAvatar is an ImageFilterView from the ConstraintLayout utilities, whereas ivAvatar is
   * a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivToolBarAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svFunc;

  /**
   * CustomSwipeRefreshLayout comes from the com.jalriza.business.widget package rather than
   * AndroidX, so this binding needs that class at compile time.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvViewMeCount;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewRound;

  @NonNull
  public final ViewPager2 vpMine;

  /**
   * Arguments must follow this alphabetical order of field names. Many share a type, such as the
   * nine ConstraintLayout, eleven TextView and seven ImageView parameters, so a swapped pair still
   * compiles but points two fields at the wrong views.
   */
  public FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView btnEdit, MaterialButton btnLogin, ImageView btnSetting,
      ConstraintLayout clBase, ConstraintLayout clCount, ConstraintLayout clData,
      ConstraintLayout clInfo, ConstraintLayout clLogin, ConstraintLayout clParent,
      ConstraintLayout clRefresh, ConstraintLayout clTab, ConstraintLayout clToolBarAvatar,
      CoordinatorLayout colBody, View glBottom, Guideline glInfo1, Guideline glTop1,
      ImageView ivAvatar, ImageView ivBg, ImageView ivCopyId, ImageView ivEditName,
      ImageView ivMorePoint, ImageFilterView ivToolBarAvatar, ImageView ivVip, RecyclerView rvFunc,
      View statusBar, NestedScrollView svFunc, CustomSwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout, Toolbar toolbar, TextView tvCount, TextView tvFansCount,
      TextView tvFollowCount, TextView tvId, TextView tvLikeCount, TextView tvName,
      TextView tvRemind, TextView tvTips, TextView tvViewMeCount, TextView tvVip, View viewRound,
      ViewPager2 vpMine) {
    // The caller has to find the views beforehand, because this class only stores what it receives
    // and does no lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnEdit = btnEdit;
    this.btnLogin = btnLogin;
    this.btnSetting = btnSetting;
    this.clBase = clBase;
    this.clCount = clCount;
    this.clData = clData;
    this.clInfo = clInfo;
    this.clLogin = clLogin;
    this.clParent = clParent;
    this.clRefresh = clRefresh;
    this.clTab = clTab;
    this.clToolBarAvatar = clToolBarAvatar;
    this.colBody = colBody;
    this.glBottom = glBottom;
    this.glInfo1 = glInfo1;
    this.glTop1 = glTop1;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCopyId = ivCopyId;
    this.ivEditName = ivEditName;
    this.ivMorePoint = ivMorePoint;
    this.ivToolBarAvatar = ivToolBarAvatar;
    this.ivVip = ivVip;
    this.rvFunc = rvFunc;
    this.statusBar = statusBar;
    this.svFunc = svFunc;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvId = tvId;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvTips = tvTips;
    this.tvViewMeCount = tvViewMeCount;
    this.tvVip = tvVip;
    this.viewRound = viewRound;
    this.vpMine = vpMine;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflate(inflater, null), the deprecated two-argument form, so the layout is inflated
    // with no parent and is not attached. The default component fetched here is discarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged. With attachToRoot false, root still supplies
    // layout parameters to the inflated view without becoming its parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMainMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMainMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was inflated elsewhere from fragment_main_me, forwarding a null component to
   * ViewDataBinding.bind together with that layout id.
   */
  public static FragmentMainMeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMainMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMainMeBinding)bind(bindingComponent, view, R.layout.fragment_main_me);
  }
}
