/*
 * Holds typed references to the sixteen identified views of the activity_me_setting layout,
 * provides static factories for it, and is built through the concrete subclass that
 * ViewDataBinding creates. The views are twelve SessionFuncView rows, two TextViews, a
 * SwitchButton and a TitleBar. The inflate overloads create a fresh tree from
 * R.layout.activity_me_setting, and the bind overloads wrap an existing one. Each short overload
 * forwards a null component to its deprecated counterpart.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.business.widget.SessionFuncView;
import com.jalriza.main.R;

public abstract class ActivityMeSettingBinding extends ViewDataBinding {
  public final TextView btnLogOff;

  public final TextView btnLogOut;

  public final SessionFuncView sfAbout;

  public final SessionFuncView sfAgreement;

  public final SessionFuncView sfAuthentication;

  public final SessionFuncView sfBlockAuthor;

  public final SessionFuncView sfClearCache;

  public final SessionFuncView sfDark;

  public final SessionFuncView sfMobileBinding;

  public final SessionFuncView sfPolicy;

  public final SessionFuncView sfRecommend;

  public final SessionFuncView sfShieldNote;

  public final SessionFuncView sfTeenageModel;

  public final SessionFuncView sfUserInfo;

  public final SwitchButton switchRecommend;

  public final TitleBar titleBar;

  /**
   * Only assigns the sixteen final fields. The subclass passes them in this exact order, so a
   * mismatch between the two parameter lists would put a view into the wrong field, or into a
   * field of the wrong type.
   */
  public ActivityMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogOff, TextView btnLogOut, SessionFuncView sfAbout, SessionFuncView sfAgreement,
      SessionFuncView sfAuthentication, SessionFuncView sfBlockAuthor,
      SessionFuncView sfClearCache, SessionFuncView sfDark, SessionFuncView sfMobileBinding,
      SessionFuncView sfPolicy, SessionFuncView sfRecommend, SessionFuncView sfShieldNote,
      SessionFuncView sfTeenageModel, SessionFuncView sfUserInfo, SwitchButton switchRecommend,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOff = btnLogOff;
    this.btnLogOut = btnLogOut;
    this.sfAbout = sfAbout;
    this.sfAgreement = sfAgreement;
    this.sfAuthentication = sfAuthentication;
    this.sfBlockAuthor = sfBlockAuthor;
    this.sfClearCache = sfClearCache;
    this.sfDark = sfDark;
    this.sfMobileBinding = sfMobileBinding;
    this.sfPolicy = sfPolicy;
    this.sfRecommend = sfRecommend;
    this.sfShieldNote = sfShieldNote;
    this.sfTeenageModel = sfTeenageModel;
    this.sfUserInfo = sfUserInfo;
    this.switchRecommend = switchRecommend;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When it is false, root only lends layout
   * parameters and the caller adds getRoot() itself.
   */
  public static ActivityMeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Hands the activity_me_setting layout id and the component to ViewDataBinding, which returns
   * the concrete binding already filled with its views.
   */
  @Deprecated
  public static ActivityMeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with no attachment. The top view of the result is unattached.
   */
  public static ActivityMeSettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMeSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_me_setting.
   */
  public static ActivityMeSettingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id selects which concrete binding ViewDataBinding builds. The cast narrows its
   * general result to this class.
   */
  @Deprecated
  public static ActivityMeSettingBinding bind(View view, Object component) {
    return (ActivityMeSettingBinding)bind(component, view, R.layout.activity_me_setting);
  }
}
