/*
 * Declares the typed views of the choose-friend dialog: two guidelines, a user list, a title bar
 * from the com.hjq.bar library and a plain view vUnableArea. Fields are fixed at construction from
 * views a subclass has resolved. The static methods inflate R.layout.dialog_choose_friend, or bind
 * an existing view of it, via ViewDataBinding and cast the result to this type. Overloads without
 * a component look up the default component and then pass null.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.business.R;

public abstract class DialogChooseFriendBinding extends ViewDataBinding {
  public final Guideline glEnd;

  public final Guideline glStart;

  public final RecyclerView rvUser;

  public final TitleBar toolbar;

  public final View vUnableArea;

  /**
   * The order of the view parameters fixes which resolved view lands in which field.
   */
  public DialogChooseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, RecyclerView rvUser, TitleBar toolbar, View vUnableArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rvUser = rvUser;
    this.toolbar = toolbar;
    this.vUnableArea = vUnableArea;
  }

  public static DialogChooseFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up but not passed. The next overload gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogChooseFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates dialog_choose_friend through the runtime. When attachToRoot is true, the result is
    // attached to root.
    return (DialogChooseFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_friend, root, attachToRoot, component);
  }

  public static DialogChooseFriendBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogChooseFriendBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the layout is inflated unattached and without parent layout params.
    return (DialogChooseFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_friend, null, false, component);
  }

  public static DialogChooseFriendBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogChooseFriendBinding bind(View view, Object component) {
    // Requires a view inflated from dialog_choose_friend so the runtime returns a binding of this
    // type.
    return (DialogChooseFriendBinding)bind(component, view, R.layout.dialog_choose_friend);
  }
}
