/*
 * Exposes typed references to the twenty-two identified views of the activity_info layout: seven
 * SessionFuncView rows, two SwitchButtons, an EditText, a ProgressBar, a RecyclerView, an
 * ImageFilterView and several TextViews and containers. Callers get an instance from one of the
 * static factories. The inflate overloads build the tree from R.layout.activity_info, and the bind
 * overloads wrap a tree that already exists. In both cases ViewDataBinding creates the concrete
 * subclass, which supplies every view to the constructor.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.business.widget.SessionFuncView;
import com.jalriza.main.R;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  public final ConstraintLayout clAvatar;

  public final ConstraintLayout clFailure;

  public final EditText etSign;

  public final SessionFuncView fcBirthday;

  public final SessionFuncView fcConcern;

  public final SessionFuncView fcEducation;

  public final SessionFuncView fcFans;

  public final SessionFuncView fcIncome;

  public final SessionFuncView fcIp;

  public final SessionFuncView fcSex;

  public final ImageFilterView ivAvatar;

  public final ImageView ivTake;

  public final LinearLayoutCompat llBase;

  public final ProgressBar loading;

  public final RecyclerView rvImpression;

  public final SwitchButton switchConcern;

  public final SwitchButton switchFans;

  public final TitleBar titleBar;

  public final TextView tvEmpty;

  public final TextView tvFailure;

  public final TextView tvImpression;

  public final TextView tvSign;

  /**
   * Each field is assigned once here and is final. It stays tied to the view tree this binding was
   * built for, so a re-inflated layout needs a new binding rather than reuse of this one.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ConstraintLayout clFailure, EditText etSign,
      SessionFuncView fcBirthday, SessionFuncView fcConcern, SessionFuncView fcEducation,
      SessionFuncView fcFans, SessionFuncView fcIncome, SessionFuncView fcIp,
      SessionFuncView fcSex, ImageFilterView ivAvatar, ImageView ivTake,
      LinearLayoutCompat llBase, ProgressBar loading, RecyclerView rvImpression,
      SwitchButton switchConcern, SwitchButton switchFans, TitleBar titleBar, TextView tvEmpty,
      TextView tvFailure, TextView tvImpression, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clFailure = clFailure;
    this.etSign = etSign;
    this.fcBirthday = fcBirthday;
    this.fcConcern = fcConcern;
    this.fcEducation = fcEducation;
    this.fcFans = fcFans;
    this.fcIncome = fcIncome;
    this.fcIp = fcIp;
    this.fcSex = fcSex;
    this.ivAvatar = ivAvatar;
    this.ivTake = ivTake;
    this.llBase = llBase;
    this.loading = loading;
    this.rvImpression = rvImpression;
    this.switchConcern = switchConcern;
    this.switchFans = switchFans;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvFailure = tvFailure;
    this.tvImpression = tvImpression;
    this.tvSign = tvSign;
  }

  /**
   * Forwards to the four-argument overload with a null component. With attachToRoot false, root
   * only lends layout parameters and the caller adds getRoot() itself.
   */
  public static ActivityInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the layout id and the given component to ViewDataBinding, which returns the concrete
   * binding for activity_info already filled with its views.
   */
  @Deprecated
  public static ActivityInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and false. getRoot() of the result is the unattached top
   * view of activity_info.
   */
  public static ActivityInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent and hands the component straight to ViewDataBinding together with
   * the activity_info layout id.
   */
  @Deprecated
  public static ActivityInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_info. A null component is
   * forwarded to the deprecated overload.
   */
  public static ActivityInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id tells ViewDataBinding which concrete binding to construct. The cast narrows its
   * general return type to this class.
   */
  @Deprecated
  public static ActivityInfoBinding bind(View view, Object component) {
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
