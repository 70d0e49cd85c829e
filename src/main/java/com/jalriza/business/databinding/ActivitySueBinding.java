/*
 * Declares the views of the sue screen layout: a title bar, a user text, the group and child texts
 * with their two RecyclerViews, and a submit button. It provides the static entry points that
 * create a binding for them. Every path passes this layout's id to inflateInternal or bind, and
 * the library returns the concrete subclass whose constructor fills the fields. Only the
 * deprecated overloads accept a component.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;

public abstract class ActivitySueBinding extends ViewDataBinding {
  public final MaterialButton btnSubmit;

  public final RecyclerView rvListChild;

  public final RecyclerView rvListGroup;

  public final TitleBar titleBar;

  public final TextView tvItemChild;

  public final TextView tvItemGroup;

  public final TextView tvUser;

  /**
   * Fields are final and are set once here, in alphabetical order. The root layout has no field in
   * this class.
   */
  public ActivitySueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, RecyclerView rvListChild, RecyclerView rvListGroup,
      TitleBar titleBar, TextView tvItemChild, TextView tvItemGroup, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvListChild = rvListChild;
    this.rvListGroup = rvListGroup;
    this.titleBar = titleBar;
    this.tvItemChild = tvItemChild;
    this.tvItemGroup = tvItemGroup;
    this.tvUser = tvUser;
  }

  public static ActivitySueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating with a null component. The deprecated overloads skip it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySueBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both non-deprecated inflate overloads arrive here with a null component; this method itself
    // adds nothing before inflateInternal.
    return (ActivitySueBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_sue, root, attachToRoot, component);
  }

  public static ActivitySueBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySueBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivitySueBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_sue, null, false, component);
  }

  public static ActivitySueBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySueBinding bind(View view, Object component) {
    // Takes an already inflated view rather than inflating one; the layout id selects the concrete
    // class.
    return (ActivitySueBinding)bind(component, view, R.layout.activity_sue);
  }
}
