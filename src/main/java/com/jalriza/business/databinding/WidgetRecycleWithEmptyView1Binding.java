/*
 * Declares the data-binding base type for the widget_recycle_with_empty_view_1 layout, exposing
 * the binding of an included empty-view layout and a RecyclerView as final fields set once by the
 * constructor. The three public factories pass a null component to the deprecated overloads, which
 * hand the layout resource id to ViewDataBinding.inflateInternal or bind and return the concrete
 * binding. WidgetRecycleWithEmptyView1BindingImpl fills these fields.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class WidgetRecycleWithEmptyView1Binding extends ViewDataBinding {
  /**
   * Binding of the included layout; the concrete subclass registers it as a contained binding so
   * its changes reach this one.
   */
  @NonNull
  public final IncludeEmptyView1Binding includeEmptyView;

  @NonNull
  public final RecyclerView rvListDefault;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks; the concrete subclass
   * passes 1, for the included binding.
   */
  public WidgetRecycleWithEmptyView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeEmptyView1Binding includeEmptyView,
      RecyclerView rvListDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.rvListDefault = rvListDefault;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static WidgetRecycleWithEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetRecycleWithEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WidgetRecycleWithEmptyView1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static WidgetRecycleWithEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id is named in this method and the next one
    // only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_recycle_with_empty_view_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetRecycleWithEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_recycle_with_empty_view_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetRecycleWithEmptyView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a widget_recycle_with_empty_view_1 layout, since the result
    // is cast to this type.
    return (WidgetRecycleWithEmptyView1Binding)bind(component, view, R.layout.widget_recycle_with_empty_view_1);
  }
}
