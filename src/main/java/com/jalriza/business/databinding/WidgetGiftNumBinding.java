/*
 * Declares the data-binding fields for the widget_gift_num layout: a ConstraintLayout, a
 * RecyclerView and a title TextView. The public inflate and bind methods call
 * DataBindingUtil.getDefaultComponent and then reach deprecated overloads with a null component.
 * Those overloads pass the widget_gift_num layout ID to ViewDataBinding and cast what it returns
 * to this type. The three view fields are final and are set only through the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class WidgetGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views already located; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public WidgetGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNum, RecyclerView rvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNum = clNum;
    this.rvNum = rvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the deprecated (inflater, Object) overload, so there is no parent and
    // the component is null.
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards the parent and attach flag unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetGiftNumBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses bind(View, Object) with null as the component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static WidgetGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates widget_gift_num detached from any parent.
    return (WidgetGiftNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_gift_num, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WidgetGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root argument is used for attachment only when attachToRoot is true.
    return (WidgetGiftNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_gift_num, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WidgetGiftNumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with the component, the view and then this layout's ID,
    // and casts the result to this type.
    return (WidgetGiftNumBinding)bind(bindingComponent, view, R.layout.widget_gift_num);
  }
}
