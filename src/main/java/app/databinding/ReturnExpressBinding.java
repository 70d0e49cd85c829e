/*
 * Declares final fields for the ten views of layout activity_return_express: a button, two
 * ConstraintLayouts, five ItemFuncViews, a TitleBar and a TextView. It provides static inflate and
 * bind methods for that layout. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, and those reach ViewDataBinding. Because the
 * class is abstract, a subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.store.R;
import com.jalriza.store.widget.ItemFuncView;

public abstract class ReturnExpressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clExpress;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ItemFuncView itemFuncOne;

  @NonNull
  public final ItemFuncView itemFuncTwo;

  @NonNull
  public final ItemFuncView itemFuncThree;

  @NonNull
  public final ItemFuncView itemFuncFour;

  @NonNull
  public final ItemFuncView itemFuncFive;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * The five ItemFuncViews share a type and differ only by position. A subclass must pass them in
   * the order One to Five, or the fields will point at the wrong rows with no error.
   */
  public ReturnExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, ConstraintLayout clExpress, ConstraintLayout clAddress,
      ItemFuncView itemFuncOne, ItemFuncView itemFuncTwo, ItemFuncView itemFuncThree,
      ItemFuncView itemFuncFour, ItemFuncView itemFuncFive, TitleBar titleBar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clExpress = clExpress;
    this.clAddress = clAddress;
    this.itemFuncOne = itemFuncOne;
    this.itemFuncTwo = itemFuncTwo;
    this.itemFuncThree = itemFuncThree;
    this.itemFuncFour = itemFuncFour;
    this.itemFuncFive = itemFuncFive;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ReturnExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the new tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReturnExpressBinding>inflateInternal(inflater, R.layout.activity_return_express, root, attachToRoot, component);
  }

  @NonNull
  public static ReturnExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is returned detached without
    // parent layout parameters.
    return ViewDataBinding.<ReturnExpressBinding>inflateInternal(inflater, R.layout.activity_return_express, null, false, component);
  }

  public static ReturnExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnExpressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding with the layout id activity_return_express and casts the result to this
    // type.
    return (ReturnExpressBinding)bind(component, view, R.layout.activity_return_express);
  }
}
